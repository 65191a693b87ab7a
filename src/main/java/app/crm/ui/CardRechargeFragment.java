/*
 * Member card recharge screen: a card bean arriving on the event bus fills the member fields and
 * becomes memberInfo, and the plan, payment and coupon pickers set the selected fields. The enter
 * button builds parameters from that state and the form, then runs the recharge in two stages: a
 * CardRecharge request whose result callback triggers a CardRechargeSubmit request, with a QR scan
 * first when the chosen payment needs one. A successful recharge clears the form and prints the
 * returned receipt data on a background thread, with retry. memberInfo, the selections and bizId
 * are kept across recreation through the saved-state bundle, and clearForm resets all of them.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.garsalia.member.activity.MemberMenuActivity;
import com.garsalia.member.activity.MemberRechargeRecordActivity;
import com.garsalia.member.bean.CardRechargeResultBean;
import com.garsalia.member.bean.GetMemberPaymentsBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.desk.listener.PrintCancelClickListener;
import app.desk.listener.SheetCancelClickListener;
import app.member.adapters.MemberPagerStateAdapter;
import app.crm.binding.CardRechargeBindingBase;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import crm.listener.SearchClickListener;
import crm.listener.TabTitleProvider;
import app.net.ApiClient;
import app.net.RequestParams;
import app.listener.ProgressCallback;
import app.print.PrintHelper;
import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**会员充值
 */
public class CardRechargeFragment extends MVVMFragment<CardRechargeBindingBase> {

    /**
     * Card being recharged; set from a bus event whose status check passed or from restored state,
     * reset to null by clearForm, and required non-null by the coupon, plan and enter handlers and
     * by buildRechargeParams.
     */
    public GetMemberInfoBean memberInfo;
    public MemberRechargePlanBean.RechargePlanDetail  selectedPlanDetail; //选中的充值方案
    public List<GetMemberPaymentsBean> paymentList; //付款方式
    public GetMemberPaymentsBean selectedPayment;   //选中的付款方式
    /**
     * Empty means there is no pending business result: the fetch-result button is hidden whenever
     * this is reset to empty, and on restore it is shown only when this is non-empty.
     */
    public String  bizId = ""; //业务id


    @Override
    public void initView() {

        binding.layoutCoupon.setOnClickListener(view -> { //查看优惠券
            if (memberInfo == null){
                ToastUtil.show("请先获取卡号信息");
                return ;
            }
            AbsActivity activity = getmContext();
            List<Crm_Coupons> coupons = memberInfo.getCoupons();
            // PosUtils.selectDialog is a shared static slot, so any dialog still showing there is
            // cancelled before this one replaces it.
            MyDialog selectDialog = PosUtils.selectDialog;
            if (selectDialog != null && selectDialog.isAlertShowing()) {
                PosUtils.selectDialog.cancel();
            }
            PosUtils.selectDialog = new MyDialog(activity);
            View dialogView = LayoutInflater.from(activity).inflate(AppResourceLayouts.dialog_select_coupon, null);
            List<SelectCouponFragment> pages = new ArrayList<>();
            // 按优惠券类型分组
            HashMap<Integer, List<Crm_Coupons>> map = new HashMap<>();
            // A card with no coupon list gives an empty map, so the dialog opens with no pages or
            // tabs.
            if (coupons != null) {
                for (Crm_Coupons coupon : coupons) {
                    int couponKind = coupon.getCoupon_Kind();
                    // Builds one list per Coupon_Kind and keeps each kind's coupons in their
                    // original order, e.g. coupons a, b, c of kinds 2, 1, 2 give {1:[b], 2:[a,
                    // c]}.
                    if (!map.containsKey(couponKind)) {
                        map.put(couponKind, new ArrayList<>());
                    }
                    map.get(couponKind).add(coupon);
                }
            }
            // Tab order follows the HashMap's key iteration, not the order in which kinds first
            // appear; each page also receives its kind value as its selected index.
            for (Integer kind : map.keySet()) {
                int kindValue = kind;
                SelectCouponFragment fragment = new SelectCouponFragment();
                fragment.setSelectedIndex(kindValue).setData(map.get(kindValue));
                pages.add(fragment);
            }
            ViewPager2 pager = (ViewPager2) dialogView.findViewById(ViewIds.vp_data);
            MemberPagerStateAdapter adapter = new MemberPagerStateAdapter(activity);
            // The adapter, the tab title provider and the search listener all share this one pages
            // list, so tab i stays matched to page i.
            adapter.pages = pages;
            pager.setAdapter(adapter);
            TabLayout tabLayout = (TabLayout) dialogView.findViewById(ViewIds.layout_tab);
            new TabLayoutMediator(tabLayout, pager, new TabTitleProvider(pages)).attach();
            PosUtils.selectDialog.showEditTextDialog("", dialogView, "", "");
            dialogView.findViewById(ViewIds.btn_cancel).setOnClickListener(PrintCancelClickListener.INSTANCE);
            dialogView.findViewById(ViewIds.btn_enter).setOnClickListener(SheetCancelClickListener.INSTANCE);
            dialogView.findViewById(ViewIds.btn_search).setOnClickListener(new SearchClickListener(pages, dialogView, map));
            PosUtils.selectDialog.setCancelable(false);
        });

        binding.layoutCzje.setOnClickListener(view -> { //充值方案
            // Both the card and its recharge plan must exist; the chosen plan comes back through a
            // RechargePlanCallback bound to this fragment.
            if (memberInfo == null || memberInfo.getMemberRechargePlan() == null){
                ToastUtil.show("请先获取卡号信息!");
                return ;
            }
            PosUtils.showRechargePlanDialog(getmContext(),memberInfo.getMemberRechargePlan(),new RechargePlanCallback(this));
        });

        binding.cbKp.setOnCheckedChangeListener(new GiftVisibilityListener(this));

        binding.layoutFkfs.setOnClickListener(view -> { //付款方式
            // Passes the current paymentList along with a callback bound to this fragment that
            // receives the result.
            OpenCardFragment.loadMemberPayments(getmContext(),paymentList,new RechargePaymentsCallback(this));
        });


        binding.btnEnter.setOnClickListener(view -> {
            // 充值下单成功后提交充值结果
            ValueCallback<CardRechargeResultBean> submitCallback = data -> {
                getmContext().loadingDialog.showProgressDislog();
                HashMap<String, Object> map = new HashMap<>();
                // Runs only after the first stage succeeds and reads memberInfo and
                // selectedPayment at that moment; the result bean's Recharge_BizID and
                // WX_Pay_MchID are sent as Recharge_BizID and WX_Pay_SerialNo.
                map.put("Card_No", memberInfo.getCard_No());
                map.put("Recharge_BizID", data.getRecharge_BizID());
                map.put("WX_Pay_SerialNo", data.getWX_Pay_MchID());
                GetMemberPaymentsBean payment = this.selectedPayment;
                // Recharge_PaymentCode is sent only when a payment method is selected.
                if (payment != null){
                    map.put("Recharge_PaymentCode", payment.getPAY_CODE());
                }
                RechargeResultCallback callback = new RechargeResultCallback(this,getmContext(),String.class);
                RequestParams requestParams = new RequestParams();
                // The header and base body come from a chain in which each AppUtils call receives
                // the previous call's string result, and the final string is stored as
                // Operate_PosName; the form map is merged last with putAll.
                requestParams.actionName ="Bestech.CloudPos.CardRechargeSubmit";
                String config1 = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CardRechargeSubmit", true, requestParams.header, "RequestHeader");
                String config2 = AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", config1, false);
                String config3 = AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", config2);
                String config4 = AppUtils.addPropertyWithConfigI(requestParams.body, "Operate_User", config3);
                requestParams.body.addProperty("Operate_PosName",config4);
                requestParams.putAll(map);
                ApiClient.getInstance().postRequest(requestParams).execute(callback);
            };
            // 发起充值请求，参数为付款码（无需扫码时为空）
            ValueCallback<String> rechargeCallback = qrCode -> {
                getmContext().loadingDialog.showProgressDislog();
                HashMap<String, Object> params = buildRechargeParams(qrCode);
                // RechargeRequestCallback is given submitCallback, so a successful recharge order
                // leads straight into the submit stage.
                RechargeRequestCallback call = new RechargeRequestCallback(this, getmContext(), CardRechargeResultBean.class, submitCallback);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName ="Bestech.CloudPos.CardRecharge";
                // Same header and body chain as the submit request, under the CardRecharge action
                // name; the parameters from buildRechargeParams are merged last.
                String config1 = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CardRecharge", true, requestParams.header, "RequestHeader");
                String config2 = AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", config1, false);
                String config3 = AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", config2);
                String config4 = AppUtils.addPropertyWithConfigI(requestParams.body, "Operate_User", config3);
                requestParams.body.addProperty("Operate_PosName",config4);
                requestParams.putAll(params);
                ApiClient.getInstance().postRequest(requestParams).execute(call);
            };
            // The rules are checked top to bottom and the first failing one sets msg: no card,
            // then an amount typed with no payment, then a payment chosen with no plan. An empty
            // amount with no payment passes all three and recharges without payment fields.
            String msg = "";
            if (this.memberInfo == null){
                msg = "请先查询卡号信息!";
            }else if (!TextUtils.isEmpty(binding.etCzje.getText().toString()) && this.selectedPayment == null){
                msg = "请选择付款方式!";
            }else if(this.selectedPayment != null&& this.selectedPlanDetail == null){
                msg = "请选择充值方案!";
            } else{
                // A scan-type payment holds the recharge back until the scanner returns a code
                // through CallbackAdapter. Otherwise the recharge starts at once with an empty
                // code, which buildRechargeParams ignores for non-scan payments.
                if (this.selectedPayment!=null && this.selectedPayment.isNeedScan()){ //扫描付款码
                    PosUtils.startQrScan(getmContext(), 6666,
                            new CallbackAdapter(this, rechargeCallback));
                }else{
                    rechargeCallback.accept("");
                }
                // Returning here skips the toast, so the toast is reached only with a failed
                // rule's message.
                return;
            }
            ToastUtil.show(msg);
        });

        binding.btnCzjl.setOnClickListener(view -> { //充值记录
            Intent intent = new Intent(getmContext(), MemberRechargeRecordActivity.class);
            // The card number comes from the host activity, so this cast needs the fragment to be
            // hosted by a MemberMenuActivity.
            intent.putExtra("card_no",((MemberMenuActivity)mContext).getCardNumber());
            startActivity(intent);
        });
        binding.btnBack.setOnClickListener(view ->{
            mContext.finish();
        });

        binding.btnGetCrmBizResult.setOnClickListener(view -> { //获取二维码等数据
            // Queries the result for the current bizId under the Card_Recharge type; a
            // PrintsInfoCallback bound to this fragment handles the reply.
            OpenCardFragment.queryCardResult(getmContext(),false,this.bizId,"Card_Recharge"
                    ,new PrintsInfoCallback(this));
        });
    }


    @Override
    public int getLayoutId() {
        return AppResourceLayouts.fragment_card_recharge;
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setEventBusData(EventMessage event) {
        // Events are ignored unless the fragment is visible and its view is initialised, because
        // the handler writes to binding.
        if (isVisibleToUser &&isViewInitiated ){
          // Only code 506 is handled; a payload that is not a GetMemberInfoBean makes the cast
          // throw, and that is treated as no card.
          if (event.code == 506){
              try {
                  this.memberInfo = (GetMemberInfoBean)event.data;
              }catch (Exception e){
                  e.printStackTrace();
                  this.memberInfo = null;
              }
              // A missing card or any Card_StatusEnum other than 1 clears the whole form, so the
              // previously loaded card does not stay selected.
              if (this.memberInfo == null || memberInfo.getCard_StatusEnum() != 1){
                  ToastUtil.show("卡信息有误!");
                  this.clearForm();
                  return;
              }
              binding.rankEdit.setText(memberInfo.getBestech_Card_KindName());
              binding.etName.setText(memberInfo.getMemberName());
              binding.etPhone.setText(memberInfo.getMobile());
              binding.etBirthday.setText(memberInfo.getBirthday());
              // Gender 0 shows 男; every other value shows 女.
              binding.etSex.setText(memberInfo.getGender()==0?"男":"女");
              binding.etYe.setText(memberInfo.getCard_Money());
              // Gift_Money must be a numeric string or parseDouble throws; the breakdown text is
              // written only when the value is non-zero.
              if (Double.parseDouble(memberInfo.getGift_Money()) != 0){
               binding.tvYeDes.setText( AppUtils.newBuilder("其中赠送金额").
                     append(memberInfo.getGift_Money()).append("元").toString());
              }
              binding.etPoint.setText(memberInfo.getCard_PilePoint());
              binding.etCoupon.setText(memberInfo.getLive_CouponsNum()+"张");
              // A newly loaded card drops any pending business id left from the previous card and
              // hides the fetch button.
              this.bizId = "";
              binding.btnGetCrmBizResult.setVisibility(View.GONE);
             }
        }
    }


    /** 打印小票，失败时可重试*/
    public final void printReceipts(String  data) {
        // The progress dialog is created once and then reused; a retry shows it again before
        // printing again.
        if (dialog == null){
            dialog = new MyDialog(mContext);
        }
        // JSON parsing and printing run on a new thread, and the progress callbacks switch back to
        // the UI thread before they touch the dialog or show toasts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // data must be a JSON array of PrintsInfo objects; an exception from parsing
                    // or printing is only logged.
                    List<PrintsInfo> printInfos = new Gson().fromJson(
                            data, new TypeToken<List<PrintsInfo>>() {}.getType());
                    ProgressCallback callback = new ProgressCallback() {
                        @Override
                        public void onProgressDone() {
                            getmContext().runOnUiThread(()->{
                                dialog.cancel();
                            });
                        }
                        @Override
                        public void onProgressFail(String err) {
                            getmContext().runOnUiThread(()->{
                                // 提醒遇到的错误
                                dialog.cancel();
                                ToastUtil.show(err);
                                // Choosing retry calls printReceipts again with the same data,
                                // which starts another thread; the other choice runs NoOpCallback.
                                DialogHelper.showPrintRetry(mContext, () -> {
                                    dialog.showProgressDislog("", "打印中");
                                    printReceipts(data);
                                }, NoOpCallback.INSTANCE);
                            });
                        }
                    };
                    PrintHelper.printAll(printInfos,callback);
                }catch (Exception e){
                    LOG.error(e.getMessage());
                }
            }
        }).start();
    }
    /** 生成请求参数*/
    public HashMap<String,Object>  buildRechargeParams(String qrcode){
        // Callers must provide a non-null memberInfo; Card_SN is always sent empty.
        HashMap<String, Object> crmMsgMap = new HashMap<>();
        crmMsgMap.put("Card_No", this.memberInfo.getCard_No());
        crmMsgMap.put("Card_SN", "");
        crmMsgMap.put("Member_Name", memberInfo.getMemberName());
        crmMsgMap.put("Mobile", memberInfo.getMobile());
        // Plan fields are added only when a plan is selected. Plan_ID comes from the card's plan
        // and the other plan fields come from the chosen detail row; Recharge_Money must parse as
        // a number.
        if (this.selectedPlanDetail != null){
            crmMsgMap.put("Plan_ID",memberInfo.getMemberRechargePlan().getPlan_ID());
            crmMsgMap.put("Plan_DetailID", this.selectedPlanDetail.getPlan_DetailID());
            crmMsgMap.put("Is_Diy_ChargeMoney", this.selectedPlanDetail.isIs_Diy_ChargeMoney());
            crmMsgMap.put("Recharge_Money",Double.parseDouble(this.selectedPlanDetail.getRecharge_Money()));
            crmMsgMap.put("Recharge_GiftMoney",this.selectedPlanDetail.getGift());
            crmMsgMap.put("Recharge_GiftPoint", this.selectedPlanDetail.getPoint());
            crmMsgMap.put("Recharge_GiftCouponsNum", this.selectedPlanDetail.getCouponsCount());
        }
        crmMsgMap.put("Is_Invoice", binding.cbKp.isChecked());
        // Prefixing "0" lets an empty field parse as 0.0 and leaves numbers intact: "" becomes "0"
        // = 0.0, "50" becomes "050" = 50.0, and ".5" becomes "0.5".
        double gift_amount= Double.parseDouble("0"+binding.etCzje.getText().toString());
        double Deduction_Money = Double.parseDouble( "0"+binding.etCzje.getText().toString());
        // The invoice amount and number are sent only when the invoice box is checked; the amount
        // uses the same "0" prefix, so an empty field counts as 0.
        if (binding.cbKp.isChecked()){
            crmMsgMap.put("Invoice_Money", Double.parseDouble(AppUtils.newBuilder("0").append(binding.etKpje.getText().toString()).toString()));
            crmMsgMap.put("Invoice_No", binding.etFphm.getText().toString());
        }
        if (selectedPayment != null){
          crmMsgMap.put("Recharge_PayType", selectedPayment.getINTERFACE_TYPE());
          crmMsgMap.put("Recharge_PayCode",selectedPayment.getPAY_CODE());
          // The scanned code is attached only for payments flagged as needing a scan.
          if (selectedPayment.isNeedScan()){
              crmMsgMap.put("SsPay_QrCode", qrcode);
          }
        }
        return crmMsgMap;
    }
        /** 重置界面*/
    public void clearForm(){
        // Resets every piece of state the enter handler checks, so the next recharge needs a fresh
        // card event.
        memberInfo = null;
        selectedPlanDetail = null;
        selectedPayment = null;
        //会员信息
        binding.rankEdit.setText("");
        binding.etName.setText("");
        binding.etPhone.setText("");
        binding.etBirthday.setText("");
        binding.etSex.setText("");
        binding.etYe.setText("");
        binding.etPoint.setText("");
        binding.etCoupon.setText("");
        //充值信息
        binding.etCzje.setText("");
        binding.etZsje.setText("");
        binding.etDkje.setText("");
        binding.etZsjf.setText("");
        //发票信息
        binding.cbKp.setChecked(false);
        binding.etKpje.setText("");
        binding.etFphm.setText("");
        //付款方式
        binding.etFkfs.setText("");
        binding.tvYeDes.setText("");
        // bizId is cleared together with hiding the button, which keeps the fetch button's
        // visibility in step with bizId.
        bizId = "";
        binding.btnGetCrmBizResult.setVisibility(View.GONE);
    }

    /** 充值成功：重置界面并打印小票*/
    public void onRechargeSuccess(String data){
        // The form is cleared before printing; printReceipts uses only the data passed in, so the
        // reset fields do not affect the receipt.
        try {
            ToastUtil.show("充值成功!");
            clearForm();
            printReceipts(data);
        }catch (Exception e){
            LOG.error(e.getMessage());
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOG.error("onsaveInstanceState");
        // These keys must match the ones read in onViewStateRestored; the beans are stored as
        // Serializable.
        outState.putSerializable("memberInfoBean",this.memberInfo);
        outState.putSerializable("selectRechargePlanBean",this.selectedPlanDetail);
        outState.putSerializable("selectPayMentBean",this.selectedPayment);
        outState.putString("BizID",this.bizId);
    }

    @Override
    public void onViewStateRestored( Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
            try{
                LOG.error("onViewStateRestored");
                // On a first start savedInstanceState is null, so the first getSerializable call
                // throws and the catch only logs it, leaving the fields unchanged.
                this.memberInfo = (GetMemberInfoBean) savedInstanceState.getSerializable("memberInfoBean");
                this.selectedPlanDetail = (MemberRechargePlanBean.RechargePlanDetail)savedInstanceState.getSerializable("selectRechargePlanBean");
                this.selectedPayment = (GetMemberPaymentsBean)savedInstanceState.getSerializable("selectPayMentBean");
                this.bizId = savedInstanceState.getString("BizID");
                // The fetch button's visibility is rebuilt from the restored bizId.
                if (!TextUtils.isEmpty(bizId)){
                    binding.btnGetCrmBizResult.setVisibility(View.VISIBLE);
                }else{
                    binding.btnGetCrmBizResult.setVisibility(View.GONE);
                }
        }catch (Exception e){
            LOG.error( AppUtils.newBuilder( "onViewStateRestored" ).append( e.getMessage() ).toString() );
        }
    }
}
