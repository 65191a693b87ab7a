/*
 * Runs a form for issuing a physical member card: the staff member fills in personal details,
 * picks a recharge plan and a payment method, and submits. Submission is a two-step server
 * exchange, an open-card request followed by a submit request. Card data arrives through
 * setEventBusData, which fills memberInfo, and the enter button refuses to proceed until it is
 * set. The CRM client, POS user and payment lists are reused whenever the field is non-null.
 * Payment results that are not immediate are polled through the static queryCardResult and
 * requeryCrmBiz pair, which the shared requerying flag guards. Dialogs are kept in static slots
 * (PosUtils.loadingDialog, DialogHelper), so opening one replaces whichever was showing.
 */
package app.crm.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.member.bean.GetCrmClientsBean;
import com.garsalia.member.bean.GetMemberPaymentsBean;
import com.garsalia.member.bean.OpenActualCardDirectResultBean;
import com.garsalia.member.bean.OpenActualCardDirectSubmitResultBean;
import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.bean.OpenActualCardDirectRequestBean;
import com.dorritor.common.bean.OpenActualCardDirectSubmitRequestBean;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.db.bean.PosUsersData;
import com.dorritor.common.db.dao.PosUsersDataDao;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.REUtil;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;
import com.dorritor.common.views.EasyDialog;

import app.text.AppUtils;
import app.desk.listener.ServiceCancelClickListener;
import app.desk.listener.PosUtils;
import app.desk.listener.TableCancelClickListener;
import app.member.adapters.ClientListAdapter;
import app.member.adapters.UserSelectAdapter;
import app.crm.binding.FormBinding;
import app.listener.ProgressCallback;
import app.core.LayoutRes;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.common.callback.VoidAction;
import app.common.callback.ValueCallback;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import crm.listener.ClientSearchClickListener;
import crm.listener.UserSearchClickListener;
import app.dialog.DialogHelper;
import app.dialog.PollDialogListener;
import app.dialog.CountDownHelper;
import app.datepicker.DateUtils;
import app.print.PrintHelper;
import app.pos.common.event.EventMessage;
import app.reflect.CouponListTypeToken;

import java.text.ParseException;
import java.util.List;

import org.json.JSONObject;

/**
 * Selection state lives in the public fields below, and buildOpenCardRequest reads it when the
 * enter button fires.
 */
public class OpenCardFragment extends MVVMFragment<FormBinding> {
    /**
     * Card being issued, set from event code 506. While it is null, the enter button stops with a
     * toast and the plan dialog will not open.
     */
    public GetMemberInfoBean memberInfo;
    /**
     * When non-null, loadMemberPayments hands this list straight back without a request. It does
     * not store a fetched list here itself.
     */
    public List<GetMemberPaymentsBean> memberPayments;
    public GetMemberPaymentsBean selectedPayment;
    /**
     * When non-null, buildOpenCardRequest attaches a recharge block built from this detail plus
     * the plan ID taken from memberInfo.
     */
    public MemberRechargePlanBean.RechargePlanDetail selectedRechargePlan;
    /**
     * Besides feeding the client dialog, a non-null list makes resetForm(false) lock the personal
     * fields instead of clearing them.
     */
    public List<GetCrmClientsBean> crmClients;
    /**
     * Read from the local POS user table on a worker thread the first time the operator picker
     * opens, then kept for later openings.
     */
    public List<PosUsersData> posUsers;
    /**
     * Static, so it is shared by every instance. It is true while a requery request is
     * outstanding, and requeryCrmBiz skips new calls until a response or an exception clears it.
     */
    public static boolean requerying = false;
    /**
     * An empty value hides the result-query button. It is cleared when a new card arrives or the
     * form resets, and a non-empty restored value shows the button again.
     */
    public String bizId="";

    @Override
    public void getDataFromServer() {
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.fragment_open_card;
    }

    @Override
    public void setData(Object values) {
    }


    @Override
    public void initView() {

        // Client picker: with a cached list the runnable runs at once; otherwise the list is
        // fetched first and the same runnable is handed to the load callback.
        binding.nameLayout.setOnClickListener(view -> {
            VoidAction runnable = new RefreshRunnable(this);

            if (crmClients != null) {
                runnable.call();
            } else {
                getmContext().progressDialog.showProgressDislog(null, "请求数据中..");

                ClientListLoadCallback callback = new ClientListLoadCallback(this, getmContext(), String.class, runnable);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.GetCrmClients";
                // The request header is built for the same action name, so the two strings must
                // stay in step.
                requestParams.header.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetCrmClients", true));
            
                ApiClient.getInstance().postRequest(requestParams).execute(callback);
            }
        });

        // Opens a date picker bound to birthdayEdit, starting at today's date. If formatting
        // throws, dayTime stays null and is passed on as null.
        binding.dateLayout.setOnClickListener(view -> {
            DateSelectDialog dateDialog = new DateSelectDialog(getmContext()).setShowType("show_date");
            String dayTime = null;
            try {
                dayTime = DateUtils.toDateString(DateUtils.currentDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateDialog.setDate(dayTime).bindView(binding.birthdayEdit).setOnDateSelectedListener(new DateSelectCallback(this)).show();
        });

        binding.checkPhoneBox.setOnCheckedChangeListener(new CheckPhoneVisibilityListener(this));
        binding.kpCheckBox.setOnCheckedChangeListener(new RowVisibilityListener(this));

        // validatePhone accepts an empty number, so emptiness is checked separately before an SMS
        // code is requested.
        binding.sendButton.setOnClickListener(view -> {
            String phoneNum;
            if (validatePhone()) {
                phoneNum = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.show("手机号不能为空");
                } else {
                    getmContext().progressDialog.showProgressDislog();
                    // ActualCardCallback receives this fragment together with the activity and
                    // handles the SMS request's response.
                    PosUtils.sendMobileSmsCode(2, phoneNum, new ActualCardCallback(this, getmContext(), String.class));
                }
            }
        });

        binding.passwordEdit.setOnFocusChangeListener(new FocusLostListener(this));
        binding.passwordConfirmEdit.setOnFocusChangeListener(new FieldFocusLostListener(this));



        binding.kkrLayout.setOnClickListener(v -> {
            // Always posts to the UI thread, because it may be called from the worker thread
            // started below.
            VoidAction runnable = () -> getmContext().runOnUiThread(() -> {
                AbsActivity activity = getmContext();
                List<PosUsersData> users = posUsers;
                // The chosen user's name goes into kkrEdit, which buildOpenCardRequest later sends
                // as the operator.
                ValueCallback<PosUsersData> callback = data -> ((FormBinding)binding).kkrEdit.setText(data.getUser_Name());
                // Cancels any dialog still showing in the shared static slot before replacing it.
                if(PosUtils.loadingDialog != null && PosUtils.loadingDialog.isAlertShowing()){
                    PosUtils.loadingDialog.cancel();
                }
                PosUtils.loadingDialog = new MyDialog(activity);
                View dialogContent = LayoutInflater.from(activity).inflate(AppResourceLayouts.dialog_select_kkr, null);
                PosUtils.loadingDialog.showEditTextDialog("", dialogContent, "", "");
                RecyclerView recyclerView = dialogContent.findViewById(ViewIds.rcy_data);
                UserSelectAdapter adapter = new UserSelectAdapter();
                adapter.items = users;
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                dialogContent.findViewById(ViewIds.btn_cancel).setOnClickListener(ServiceCancelClickListener.INSTANCE);
                dialogContent.findViewById(ViewIds.btn_enter).setOnClickListener(it -> PosUtils.onUserSelected(recyclerView, callback, it));
                // Searches over the same users list that was given to the adapter.
                dialogContent.findViewById(ViewIds.btn_search).setOnClickListener(new UserSearchClickListener(dialogContent, recyclerView, users));
                PosUtils.loadingDialog.setCancelable(false);
            });

            if (posUsers != null) {
                runnable.call();
            } else {
                // The database read runs off the main thread. posUsers is assigned there, and the
                // runnable then moves the dialog work back to the UI thread.
                new Thread(()->{
                    posUsers = new PosUsersDataDao(getmContext()).getDataList();
                    runnable.call();
                }).start();
            }
        });
        // The plan dialog needs a looked-up card with a recharge plan; picking a detail sets
        // selectedRechargePlan.
        binding.payAmountLayout.setOnClickListener(view -> {
            if (memberInfo != null && memberInfo.getMemberRechargePlan() != null) {
                PosUtils.showRechargePlanDialog(getmContext(), memberInfo.getMemberRechargePlan(), new AssetsPlanCallback(this));
            } else {
                ToastUtil.show("请先获取卡号信息!");
            }

        });
        binding.payModeLayout.setOnClickListener(view -> loadMemberPayments(getmContext(), memberPayments, new MemberPaymentsCallback(this)));
        // Passing true clears every field regardless of crmClients.
        binding.cancelButton.setOnClickListener(view -> resetForm(true));
        // Both request steps are defined first and run in reverse order. The checks below lead to
        // resultCallback (open-card request), whose response handler is given resultCallback2
        // (submit request).
        binding.enterButton.setOnClickListener(view -> {
            // Second step: submits the business ID returned by the first step together with the
            // chosen pay code.
            ValueCallback<OpenActualCardDirectResultBean> resultCallback2 = resultBean -> {
                getmContext().progressDialog.showProgressDislog();
                OpenActualCardDirectSubmitRequestBean params = new OpenActualCardDirectSubmitRequestBean();
                params.setOpenCard_BizID(resultBean.getOpenCard_BizID());
                // With no payment selected, the pay code keeps the bean's default.
                if (selectedPayment != null)
                    params.setOpenCard_PayCode(selectedPayment.getPAY_CODE());
                params.setWX_Pay_SerialNo(resultBean.getWX_Pay_MchID());
                ResultCallback resultCallback3 = new ResultCallback(this, getmContext(), String.class);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.OpenActualCardDirectSubmit";
                // The helpers are nested. The innermost adds the encrypted header, and each
                // helper's return value becomes the value argument of the next outer call; the
                // outermost result is stored as Operate_PosName.
                requestParams.body.addProperty("Operate_PosName", AppUtils.addPropertyWithConfigI(requestParams.body, "Operate_User", AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", AppUtils.addEncryptedWithUuid("Bestech.CloudPos.OpenActualCardDirectSubmit", true, requestParams.header, "RequestHeader"), false))));
                requestParams.body.addProperty("OpenCard_BizID", params.getOpenCard_BizID());
                requestParams.body.addProperty("OpenCard_PayCode", params.getOpenCard_PayCode());
                requestParams.body.addProperty("WX_Pay_SerialNo", params.getWX_Pay_SerialNo());
                // Is_OpenCardOnly is never set here, so the bean's default value is sent.
                requestParams.body.addProperty("Is_OpenCardOnly", params.isIs_OpenCardOnly());

                ApiClient.getInstance().postRequest(requestParams).execute(resultCallback3);
            };
            // First step: code is the scanned QR string, or "" when the payment needs no scan.
            ValueCallback<String> resultCallback = code -> {
                getmContext().progressDialog.showProgressDislog();
                OpenActualCardDirectRequestBean params = buildOpenCardRequest(code);
                OpenCardResultCallback resultCallback1 = new OpenCardResultCallback(this, getmContext(), OpenActualCardDirectResultBean.class, resultCallback2);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.OpenActualCardDirect";
                // Same nested header and body-ID chain as the submit step, ending at User_ID.
                requestParams.body.addProperty("User_ID", AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", AppUtils.addEncryptedWithUuid("Bestech.CloudPos.OpenActualCardDirect", true, requestParams.header, "RequestHeader"), false));
                requestParams.body.addProperty("Card_No", params.getCard_No());
                requestParams.body.addProperty("Card_SN", params.getCard_SN());
                requestParams.body.addProperty("Is_CheckSMS", params.isIs_CheckSMS());
                requestParams.body.addProperty("Mobile", params.getMobile());
                requestParams.body.addProperty("SMS_CheckCode", params.getSMS_CheckCode());
                requestParams.body.addProperty("Member_Name", params.getMember_Name());
                requestParams.body.addProperty("BodyCard_ID", params.getBodyCard_ID());
                requestParams.body.addProperty("Gender", params.getGender());
                requestParams.body.addProperty("Birthday", params.getBirthday());
                requestParams.body.addProperty("Rpt_Date", params.getRpt_Date());
                requestParams.body.addProperty("OpenCard_Czy", params.getOpenCard_Czy());
                requestParams.body.addProperty("OpenCard_PosName", params.getOpenCard_PosName());
                requestParams.body.addProperty("OpenCard_CostMoney", params.getOpenCard_CostMoney());
                // Added as an object and null when no recharge plan was chosen.
                requestParams.addObject("OpenCardRecharge", params.getOpenCardRecharge());
                requestParams.body.addProperty("OpenCard_PayType", params.getOpenCard_PayType());
                requestParams.body.addProperty("OpenCard_PayCode", params.getOpenCard_PayCode());
                requestParams.body.addProperty("SsPay_QrCode", params.getSsPay_QrCode());
                requestParams.body.addProperty("Invoice_Money", params.getInvoice_Money());
                requestParams.body.addProperty("Invoice_No", params.getInvoice_No());
                requestParams.body.addProperty("Card_PWD", params.getCard_PWD());

                ApiClient.getInstance().postRequest(requestParams).execute(resultCallback1);
            };
            // Checks run in order and the first failure stops with a toast; phone and ID checks
            // accept empty fields.
            if (validatePhone() && validateIdCard()) {
                if (binding.checkPhoneBox.isChecked() && TextUtils.isEmpty(binding.smsEdit.getText().toString())) {
                    ToastUtil.show("请输入手机验证码!");
                } else {
                    // "-1" means the passwords are unusable. getTradePassword has already toasted
                    // on a mismatch, so the empty branch below just stops.
                    String tradePassword = getTradePassword();
                    if ("-1".equals(tradePassword)) {
                    } else if (memberInfo == null) {
                        ToastUtil.show("请先查询卡号信息!");
                    } else if ((!TextUtils.isEmpty(binding.payAmountEdit.getText().toString()) || !TextUtils.isEmpty(binding.bondAmountEdit.getText().toString())) && this.selectedPayment == null) {
                        ToastUtil.show("请选择支付方式!");
                    } else if (selectedPayment != null && selectedPayment.isNeedScan()) {
                        // Scan payments go through the QR scanner (request code 6666), and the
                        // scanned text reaches resultCallback through the adapter.
                        PosUtils.startQrScan(getmContext(), 6666, new StringCallbackAdapter(this, resultCallback));
                    } else {
                        // Without a scan the code is empty; buildOpenCardRequest uses the code
                        // only for scan payments.
                        resultCallback.accept("");
                    }
                }
            }
        });

        binding.phoneEdit.setOnFocusChangeListener(new FocusLostListener2(this));
        binding.idCardEdit.setOnFocusChangeListener(new FocusLostListener3(this));

        // Manual result check in the short polling mode, with "Open_Card" selecting the open-card
        // success flag.
        binding.getCrmBizResultButton.setOnClickListener(view -> {
            queryCardResult(getmContext(), false, bizId, "Open_Card", new MemberSearchCallbackAdapter(this));

        });

    }



    @Override
    public void setEventBusData(EventMessage eventMessage) {
        // Events are ignored while the fragment is hidden or before its view is initialised.
        if (isVisibleToUser && isViewInitiated) {
            if (eventMessage.code == 506) {
                try {
                    // A data object of another type makes the cast throw, and the card is then
                    // treated as null.
                    memberInfo = (GetMemberInfoBean) eventMessage.data;
                } catch (Exception e) {
                    e.printStackTrace();
                    memberInfo = null;
                }
                // Only status 0 is accepted. A null card or any other status, for example 1, gives
                // a toast and a full reset.
                if (memberInfo == null || memberInfo.getCard_StatusEnum() != 0) {
                    ToastUtil.show("该卡号已发卡!");
                    resetForm(true);
                } else {
                    // A fresh card drops any earlier business ID, so the result-query button is
                    // hidden.
                    bizId="";
                    binding.getCrmBizResultButton.setVisibility(View.GONE);
                    binding.rankEdit.setText(memberInfo.getBestech_Card_KindName());
                }
            }
        }
    }

    /**
     * Static so other screens can reuse it. A non-null list is returned synchronously; otherwise
     * the list is fetched and parsed before the callback fires.
     */
    public static void loadMemberPayments(AbsActivity activity, List<GetMemberPaymentsBean> memberPayments, ValueCallback<List<GetMemberPaymentsBean>> resultCallback) {
        if (memberPayments != null ) {
            resultCallback.accept(memberPayments);
        } else {
            activity.progressDialog.showProgressDislog();
            ActivityCallback<String> callback = new ActivityCallback(activity, String.class) {
                @Override
                public void handleSuccessMessage(Object msg, String data) {
                    try {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic List element type for
                        // Gson.
                        List<GetMemberPaymentsBean> payments =gson.fromJson(data, new CouponListTypeToken<List<GetMemberPaymentsBean>>() {
                        }.getType());
                        // A null parse result or a parse exception leaves the callback uncalled.
                        if (payments!=null){
                            resultCallback.accept(payments);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void handleMessage(String msg) {
                }
            };

            RequestParams requestParams = new RequestParams();
            requestParams.actionName = "Bestech.CloudPos.GetMemberPayments";
            requestParams.header.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetMemberPayments", true));
            ApiClient.getInstance().postRequest(requestParams).execute(callback);
        }
    }

    /**
     * Shows a full-screen, non-cancelable progress dialog whose PollDialogListener repeatedly runs
     * a requery. In the short mode it gets 2 and 1 second; in the long mode, 60 and 5 seconds.
     */
    public static void queryCardResult(AbsActivity activity, boolean longRunnning, String bizId, String tiketFrom, ValueCallback<String> resultCallback) {
        LOG.error("show getCrmBiz");
        int maxCount;
        int delayInSeconds;
        if (!longRunnning) {
            maxCount = 2;
            delayInSeconds = 1;
        } else {
            maxCount = 60;
            delayInSeconds = 5;
        }
        VoidAction runnable = new VoidAction() {
            @Override
            public void call() {
                // On each run, a result accepted by requeryCrmBiz dismisses every dialog before
                // the caller's callback sees the data.
                OpenCardFragment.requeryCrmBiz(activity, bizId, tiketFrom, new ValueCallback<String>() {
                    @Override
                    public void accept(String it) {
                        DialogHelper.dismissAll();
                        resultCallback.accept(it);
                    }


                });
            }
        };
        // Existing dialogs are dismissed first, because the new one is stored in the shared
        // DialogHelper slot.
        DialogHelper.dismissAll();
        DialogHelper.easyDialog = new EasyDialog(activity).setLayout(LayoutRes.dialog_progress).setMessage2("支付结果查询中..").bindContent(new PollDialogListener(delayInSeconds, longRunnning, maxCount, runnable)).setCancelable(false).showFullScreen().show();
    }

    /**
     * Sends one result query for the business ID and, on an OK flag for the ticket type, passes
     * the raw JSON to resultCallback.
     */
    public static void requeryCrmBiz(AbsActivity activity, String id, String ticketFrom, ValueCallback<String> resultCallback) {
        try {
            if (!requerying) {
                requerying = true;
                PosUtils.requeryCrmBizResult(id, new ActivityCallback(activity, String.class) {

                    @Override
                    public void handleFailure(int ret, String msg, Object data) {
                        handleSuccessMessage(ret, data.toString());
                    }

                    @Override
                    public void handleSuccessMessage(Object msg, String data) {
                        // The flag is cleared first so that the next poll can send again, even
                        // when the result below is ignored.
                        requerying = false;
                        LOG.error(String.format("requeryCrmBiz msg: %s data: %s", msg, data));
                        try {
                            // Code 4001, logged as waiting for the payment result, returns without
                            // a callback and leaves the dialog up for further polls.
                            if (msg instanceof Integer && ((Integer) msg) == 4001) {
                                LOG.error("4001 等待支付结果");
                                return;
                            }
                            Gson gson = new Gson();
                            OpenActualCardDirectSubmitResultBean result = gson.fromJson(data, OpenActualCardDirectSubmitResultBean.class);

                            // ticketFrom chooses which OK flag is read. Values other than the two
                            // cases do nothing, and failures show a toast and dismiss the dialogs.
                            switch (ticketFrom) {
                                case "Open_Card":
                                    if (result.getOpenCardOK()) {
                                        LOG.error("opencard ok");
                                        resultCallback.accept(data);
                                        return;
                                    } else {
                                        ToastUtil.show("开卡失败!");
                                        DialogHelper.dismissAll();
                                    }
                                    break;
                                case "Card_Recharge":
                                    if (result.getRechargeOK()) {
                                        LOG.error("recharge ok");
                                        resultCallback.accept(data);
                                    } else {
                                        ToastUtil.show("充值失败!");
                                        DialogHelper.dismissAll();
                                    }
                            }


                        } catch (Exception e) {
                            LOG.error(e.getMessage());
                        }
                    }

                    @Override
                    public void handleMessage(String msg) {
                        // A message response ends polling: the flag is cleared and all dialogs are
                        // closed.
                        requerying = false;
                        DialogHelper.dismissAll();
                    }
                });
            }
        } catch (Exception e) {
            // Resets the flag when starting the request throws, so later polls are not blocked.
            requerying = false;
            LOG.error("requeryCrmBiz:" + e.getMessage());
        }
    }

    /**
     * Static wrapper that lets other classes start the SMS button countdown on a given fragment.
     */
    public static void startCountdownFor(OpenCardFragment fragment) {
        fragment.startSmsCountdown();
    }

    /**
     * Static entry point used by the print-retry action below to print the same JSON again.
     */
    public static void printOpenCardReceipt(OpenCardFragment fragment, String json) {
        fragment.printReceipts(json);
    }

    public static AbsActivity getActivityOf(OpenCardFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Precondition: memberInfo is non-null, which the enter handler checks. It also needs
     * memberInfo's recharge plan whenever selectedRechargePlan is set.
     */
    public OpenActualCardDirectRequestBean buildOpenCardRequest(String code) {
        OpenActualCardDirectRequestBean params = new OpenActualCardDirectRequestBean();
        params.setCard_No(memberInfo.getCard_No());
        params.setCard_SN("");
        params.setIs_CheckSMS(binding.checkPhoneBox.isChecked());
        params.setSMS_CheckCode(binding.smsEdit.getText().toString());
        params.setMember_Name(binding.nameEdit.getText().toString());
        params.setBodyCard_ID(binding.idCardEdit.getText().toString());
        // Male maps to 0; any other state, including neither button checked, maps to 1.
        params.setGender(binding.maleRadio.isChecked() ? 0 : 1);
        params.setBirthday(binding.birthdayEdit.getText().toString());
        params.setMobile(binding.phoneEdit.getText().toString());
        // An empty birthday is replaced by a fixed default date.
        if (TextUtils.isEmpty(binding.birthdayEdit.getText().toString())) {
            params.setBirthday("1900-01-01");
        }
        // The report date comes from shared preferences and is not taken from the form.
        params.setRpt_Date(SpUtil.getInstance().getStringValue("Rpt_Date"));
        params.setOpenCard_Czy(binding.kkrEdit.getText().toString());
        // With no operator picked, the logged-in user's name is sent.
        if (TextUtils.isEmpty(binding.kkrEdit.getText().toString())) {
            params.setOpenCard_Czy(CommonAppConfig.getInstance().getLoginName());
        }
        params.setOpenCard_PosName(CommonAppConfig.getInstance().getPosName());
        // Prefixing "0" makes empty text parse as 0: "" gives "0" → 0.0, "12.5" gives "012.5" →
        // 12.5, ".5" gives "0.5".
        params.setOpenCard_CostMoney(Double.parseDouble(0 + binding.bondAmountEdit.getText().toString()));
        OpenActualCardDirectRequestBean.OpenCardRechargeBean openCardRecharge = null;
        if (selectedRechargePlan != null) {
            openCardRecharge = new OpenActualCardDirectRequestBean.OpenCardRechargeBean();
            // The plan ID comes from the card's plan, while the detail fields come from the
            // selected row.
            openCardRecharge.setPlan_ID(memberInfo.getMemberRechargePlan().getPlan_ID());
            openCardRecharge.setPlan_DetailID(selectedRechargePlan.getPlan_DetailID());
            openCardRecharge.setIs_Diy_ChargeMoney(selectedRechargePlan.isIs_Diy_ChargeMoney());
            openCardRecharge.setRecharge_Money((double) Double.parseDouble(selectedRechargePlan.getRecharge_Money()));
            openCardRecharge.setRecharge_GiftMoney(selectedRechargePlan.getGift());
            openCardRecharge.setRecharge_GiftPoint(selectedRechargePlan.getPoint());
            openCardRecharge.setRecharge_GiftCouponsNum(selectedRechargePlan.getCouponsCount());
            openCardRecharge.setIs_Invoice(binding.kpCheckBox.isChecked());
            Double payAmount = Double.parseDouble(0 + binding.payAmountEdit.getText().toString());
            payAmount = Double.parseDouble(0 + binding.payAmountEdit.getText().toString());
            // Invoice amount and number are copied into the recharge block only when the invoice
            // box is checked.
            if (binding.kpCheckBox.isChecked()) {
                openCardRecharge.setInvoice_Money(Double.parseDouble(0 + binding.kpAmountEdit.getText().toString()));
                openCardRecharge.setInvoice_No(binding.invoiceNoEdit.getText().toString());
            }
        }
        params.setOpenCardRecharge(openCardRecharge);
        if (selectedPayment != null) {
            params.setOpenCard_PayType(selectedPayment.getINTERFACE_TYPE());
            params.setOpenCard_PayCode(selectedPayment.getPAY_CODE());
            // The scanned code is sent only for payments that require a scan; otherwise
            // SsPay_QrCode stays at the bean's default.
            if (selectedPayment.isNeedScan()) {
                params.setSsPay_QrCode(code);
            }
        }
        // Invoice fields are set only when the invoice box is checked.
        if (binding.kpCheckBox.isChecked()) {
            params.setInvoice_Money(Double.parseDouble(0 + binding.kpAmountEdit.getText().toString()));
            params.setInvoice_No(binding.invoiceNoEdit.getText().toString());
        }
        // getTradePassword is called again here; the enter handler has already rejected "-1", so
        // this is the agreed password or an empty string.
        params.setCard_PWD(getTradePassword());
        return params;
    }

    /**
     * Client picker dialog over crmClients, stored in the shared PosUtils.loadingDialog slot after
     * cancelling any showing dialog.
     */
    public void showCrmClientDialog() {
        AbsActivity activity = mContext;
        List<GetCrmClientsBean> clients = crmClients;
        // Copies the chosen client into the form. resetForm(false) then locks those fields,
        // because crmClients is non-null at this point.
        ValueCallback<GetCrmClientsBean> callback = data -> {
            binding.nameEdit.setText(data.getClientName());
            binding.birthdayEdit.setText(data.getBirthday());
            binding.phoneEdit.setText(data.getMobile());
            binding.idCardEdit.setText(data.getBodyCard_ID());
            (data.getGender() == 1 ? binding.femaleRadio : binding.maleRadio).setChecked(true);
            binding.phoneEdit.setText(data.getMobile());

            resetForm(false);
        };
        if(PosUtils.loadingDialog != null && PosUtils.loadingDialog.isAlertShowing()){
            PosUtils.loadingDialog.cancel();
        }
        PosUtils.loadingDialog = new MyDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View   dialogContent = inflater.inflate(AppResourceLayouts.dialog_select_crm_clients, null);
        PosUtils.loadingDialog.showEditTextDialog("", dialogContent, "", "");
        RecyclerView recyclerView = dialogContent.findViewById(ViewIds.rcy_data);
       
        ClientListAdapter adapter = new ClientListAdapter();
        adapter.items = clients;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager( new LinearLayoutManager(activity));
        dialogContent.findViewById(ViewIds.btn_cancel).setOnClickListener(TableCancelClickListener.INSTANCE);
        dialogContent.findViewById(ViewIds.btn_enter).setOnClickListener(it->{
            PosUtils.onCrmClientSelected(recyclerView, callback,it);
        });
        // Searches over the same clients list that was given to the adapter.
        dialogContent.findViewById(ViewIds.btn_search).setOnClickListener(new ClientSearchClickListener(dialogContent, recyclerView, clients));
        PosUtils.loadingDialog.setCancelable(false);
        
    }

    
    /**
     * With flag true or no client list, every field, selection and bizId is cleared and editing is
     * re-enabled. With flag false and a list, the personal fields are only locked.
     */
    public void resetForm(boolean flag) {
        if (this.crmClients == null || flag) {
            memberInfo = null;
            binding.rankEdit.setText("");
            binding.nameEdit.setText("");
            binding.nameEdit.setEnabled(true);
            binding.maleRadio.setClickable(true);
            binding.femaleRadio.setClickable(true);
            binding.birthdayEdit.setText("");
            binding.birthdayEdit.setEnabled(true);
            binding.phoneEdit.setText("");
            binding.phoneEdit.setEnabled(true);
            binding.idCardEdit.setText("");
            binding.idCardEdit.setEnabled(true);
            binding.passwordEdit.setText("");
            binding.passwordConfirmEdit.setText("");
            binding.checkPhoneBox.setChecked(false);
            binding.smsEdit.setText("");
            binding.kkrEdit.setText("");
            selectedRechargePlan=null;
            binding.payAmountEdit.setText("");
            binding.receivableAmountEdit.setText("");
            binding.depositAmountEdit.setText("");
            binding.discountRateEdit.setText("");
            binding.bondAmountEdit.setText("");
            binding.kpAmountEdit.setText("");
            binding.invoiceNoEdit.setText("");
            selectedPayment=null;
            binding.payModeEdit.setText("");

            // The listener is installed again because the locking branch removes it.
            binding.dateLayout.setOnClickListener(view -> {
                DateSelectDialog dateDialog = new DateSelectDialog(getmContext()).setShowType("show_date");
                String dayTime = null;
                try {
                    dayTime = DateUtils.toDateString(DateUtils.currentDateTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dateDialog.setDate(dayTime).bindView(binding.birthdayEdit).setOnDateSelectedListener(new DateSelectCallback2(this)).show();
            });
            this.bizId="";
            binding.getCrmBizResultButton.setVisibility(View.GONE);
        }else {
            // Locks the client-filled fields so that the submitted details match the chosen CRM
            // client.
            binding.nameEdit.setEnabled(false);
            binding.maleRadio.setClickable(false);
            binding.femaleRadio.setClickable(false);
            binding.birthdayEdit.setEnabled(false);
            binding.phoneEdit.setEnabled(false);
            binding.idCardEdit.setEnabled(false);
            // Removing the listener stops the birthday from being changed through the date picker.
            binding.dateLayout.setOnClickListener(null);
        }
    }

    /**
     * The form is reset before printing; printing uses only the JSON, so clearing fields does not
     * affect the receipts.
     */
    public void onOpenCardSuccess(String data) {
        try {
            LOG.error("openCard printSuccess");
            ToastUtil.show("开卡成功!");
            resetForm(true);
            printReceipts(data);
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * An empty ID is accepted. Otherwise it must be 15 digits, 18 digits, or 17 digits followed by
     * a digit or X/x.
     */
    public boolean validateIdCard() {
        String cardNum = this.binding.idCardEdit.getText().toString();
        if (!TextUtils.isEmpty(cardNum) && !REUtil.isValid(cardNum,"(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)")) {
            ToastUtil.show("请输入正确的身份证!");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parses the list under "PrintsInfo" and prints it on a worker thread. Missing keys or bad
     * JSON are logged and nothing prints.
     */
    public final void printReceipts(String json) {
        // The dialog is created lazily so the callbacks below always have one to cancel.
        if (dialog == null) {
            dialog = new MyDialog(mContext);
        }
        LOG.error("openCard:" + json);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String bill = jsonObject.getString("PrintsInfo");
                    Gson gson = new Gson();
                    List<PrintsInfo> printsInfos =gson.fromJson(bill, new CouponListTypeToken<List<PrintsInfo>>() {
                    }.getType());
                    PrintHelper.printAll(printsInfos, new ProgressCallback() {
                        @Override
                        public void onProgressDone() {
                            // Print callbacks may arrive off the main thread, so dialog work is
                            // posted to the UI thread.
                            getmContext().runOnUiThread(() -> {
                                    dialog.cancel();
                            });
                        }

                        @Override
                        public void onProgressFail(String msg) {
                            getmContext().runOnUiThread(() -> {
                                    dialog.cancel();
                                ToastUtil.show(msg);

                                // The retry action re-shows progress and calls printReceipts again
                                // with the same JSON; the second action does nothing.
                                DialogHelper.showPrintRetry(getActivityOf(OpenCardFragment.this), () -> {
                                        dialog.showProgressDislog("", "打印中");
                                        printOpenCardReceipt(OpenCardFragment.this, json);
                                    }, NoopRunnable.INSTANCE);

                            });
                        }
                    });
                } catch (Exception e) {
                    LOG.error(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * An empty number passes. Otherwise it needs 11 digits with an allowed prefix: "13912345678"
     * passes, "12012345678" fails.
     */
    public boolean validatePhone() {
        String phoneNum = this.binding.phoneEdit.getText().toString();
        if (!TextUtils.isEmpty(phoneNum) && !REUtil.isValid(phoneNum,"^(13[0-9]|14[5|7]|15[0|1|2|3|4|5|6|7|8|9]|17[0-9]|18[0|1|2|3|5|6|7|8|9]|19[0-9])\\d{8}$")) {
            ToastUtil.show("请输入正确的手机号!");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns "-1" on a non-empty mismatch (with a toast) or on an empty password with a non-empty
     * confirmation (no toast). "abc"/"" returns "abc", and ""/"" returns "".
     */
    public String getTradePassword() {
        String trade = this.binding.passwordEdit.getText().toString();
        String confirm = this.binding.passwordConfirmEdit.getText().toString();
        if (!trade.equals(confirm) && !TextUtils.isEmpty(trade) && !TextUtils.isEmpty(confirm)) {
            ToastUtil.show("输入的交易密码有误!");
        } else {
            if (TextUtils.isEmpty(trade) && !TextUtils.isEmpty(confirm)) {
                return "-1";
            }
            return trade;
        }
        return "-1";
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOG.error("onsaveInstanceState");
        // Only the selections and bizId are saved; the cached lists are fetched again after
        // recreation.
        outState.putSerializable("memberInfoBean", memberInfo);
        outState.putSerializable("selectPayMentBean", selectedPayment);
        outState.putSerializable("selectRechargePlanBean", selectedRechargePlan);
        outState.putString("BizID",bizId);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // A null bundle makes the first getSerializable call throw; the exception is caught and
        // logged, so the fields keep their current values.
        super.onViewStateRestored(savedInstanceState);

        try {
            LOG.error("onViewStateRestored");
            memberInfo = (GetMemberInfoBean) savedInstanceState.getSerializable("memberInfoBean");
            selectedPayment = (GetMemberPaymentsBean) savedInstanceState.getSerializable("selectPayMentBean");
            selectedRechargePlan = (MemberRechargePlanBean.RechargePlanDetail) savedInstanceState.getSerializable("selectRechargePlanBean");
            bizId =savedInstanceState.getString("BizID");
            // The result-query button is shown only when a business ID survived recreation.
            if(!TextUtils.isEmpty(bizId)){
                binding.getCrmBizResultButton.setVisibility(View.VISIBLE);
            }else{
                binding.getCrmBizResultButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LOG.error("onViewStateRestored" + e.getMessage());
        }
    }

    public final void startSmsCountdown() {
        // Runs for 60 seconds in one-second ticks on the send button.
        CountDownHelper helper = new CountDownHelper(binding.sendButton, 60000L, 1000L);
        // When the countdown ends, the button becomes clickable again and its original label is
        // restored.
        helper.finishListener = () -> {
            binding.sendButton.setClickable(true);
            binding.sendButton.setText("发送验证码");
        };
        helper.start();
    }
}
