/*
 * Drives a snack checkout as a chain of server calls that share this object's fields.
 * applyPayments builds the payment list and, when the totals agree, calls requestPayPreview, which
 * sends the order lines, payments and member to the pay-preview endpoint. A preview response can
 * be re-sent with payments removed, shown in an error dialog that retries the preview, or passed
 * to handlePreview. handlePreview either ends at finishSettlement or asks for an SMS code or
 * password before submitPayment posts the submit request. finishSettlement resets the shared
 * PaymentState discounts and the cached table order, then prints through PrintCallback or posts
 * event 41 directly.
 */
package app.food.operation;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.PayPreviewBean;
import com.dorritor.common.bean.Payments;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.db.bean.ConsumeOperationsData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.PaymentsHistoryCallback;
import app.net.PaymentsRecordCallback;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.dialog2.PosDialogs;
import app.payment.PaymentBuilder;
import app.payment.PaymentState;
import app.print.PrintHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SnackPayPresenter {

    /**
     * Used to open the password, error, pay and print-retry dialogs.
     */
    public Context context;
    /**
     * Shared progress dialog: each request shows it, and every branch of the preview and submit
     * callbacks cancels it before acting.
     */
    public MyDialog dialog;
    /**
     * Key of the cached table order that finishSettlement deletes; it defaults to
     * PosOrderManager.primaryLabel.
     */
    public String cacheKey = PosOrderManager.primaryLabel;
    /**
     * Order lines serialized by requestPayPreview; it stays null with the two-argument
     * constructor, so it must be assigned before a preview.
     */
    public List<OrderConsumesData> orderConsumes;
    /**
     * Sent as MantissaAdjustment_Money in the preview and as MantissaAdjustMoney in the submit;
     * applyPayments stores it with the sign flipped, so 0.37 becomes -0.37.
     */
    public double mantissaAdjust = 0.0;
    /**
     * Set from applyPayments' noCorlorPrice. While it is above zero, a successful preview is
     * re-sent without payments of type 9033001, and the field is reset to 0.
     */
    public double discountMoney = 0.0;
    public GetMemberInfoBean memberInfo;
    public PayPreviewBean payPreview;
    /**
     * Order id returned by the server. applyPayments clears it before a fresh preview; later
     * preview, error and submit responses overwrite it, so re-sent requests carry it.
     */
    public String eatAutoId = "";
    /**
     * Paired with eatAutoId: set from the same responses and cleared by applyPayments at the same
     * time.
     */
    public String timestamps = "";
    /**
     * Built by applyPayments and sent in the preview; the re-send branches remove entries from
     * this list in place.
     */
    public List<Payments> payments;
    /**
     * Print jobs from the latest preview or submit response; finishSettlement prints them when the
     * list is not empty.
     */
    public List<PrintsInfo> printsInfo;

    /** 结账完成：清空优惠缓存和桌台点单，有打印信息则打印，否则提示成功并刷新列表 */
    public final void finishSettlement() {
        // PaymentState is static and shared, so its discounts are reset here; a leftover
        // otherDiscount above zero would send the next preview into its re-send branch.
        PaymentState.crmCoupons.clear();
        PaymentState.ymCoupons.clear();
        PaymentState.cardDiscount = 0;
        PaymentState.pointsDiscount = 0;
        PaymentState.couponDiscount = 0;
        PaymentState.otherDiscount = 0;
        PosOrderManager.getInstance().deleteTableOrders(cacheKey);
        SpUtil.getInstance().setBooleanValue("Food_VipPrice", false);
        List<PrintsInfo> prints = printsInfo;
        // A null list and an empty list both take the no-print path.
        boolean hasPrints = prints != null && prints.size() != 0;
        if (!hasPrints) {
            ToastUtil.show("结账成功！");
            AppUtils.postEvent(41, EventBus.getDefault());
            return;
        }
        // The progress dialog stays open until PrintCallback reports done or failed, and event 41
        // is posted from there instead of here.
        dialog.showProgressDislog(null, "打印中");
        PrintHelper.printAll(prints, new PrintCallback(this));
    }

    /**
     * Posts the current order to the pay-preview endpoint; the callback then chooses between a
     * bare result code, a re-sent preview, or handlePreview.
     */
    public void requestPayPreview() {
        dialog.showProgressDislog("", "支付预览");
        // A batch number is generated on every call, including each re-sent preview.
        String orderNo = CommonAppConfig.getInstance().generateOrderNo();
        // The fields are copied to locals when the request is built; later changes to the fields
        // by the callback only affect the next request.
        List<OrderConsumesData> orders = orderConsumes;
        List<Payments> paymentList = payments;
        GetMemberInfoBean member = memberInfo;
        double mantissa = mantissaAdjust;
        String eatId = eatAutoId;
        String ts = timestamps;

        BaseCallback callback = new BaseCallback(PayPreviewBean.class) {
            @Override
            public void onMessage(String code, Object data) {
                dialog.cancel();
                handleError(code, data);
            }

            @Override
            public void onSuccessData(Object data, String msg) {
                dialog.cancel();
                try {
                    // The server may return a bare integer code instead of a preview. Casting a
                    // PayPreviewBean to Integer throws ClassCastException, which moves control to
                    // the catch block where the preview is handled. Any other integer code only
                    // closes the dialog.
                    if ((Integer) data == 3003) {
                        ToastUtil.show(msg);
                    } else if ((Integer) data == 3006) {
                        ToastUtil.show(msg);
                        // For code 3006 the base data is reloaded first, and event 47 is posted
                        // only after the reload calls back.
                        PosOrderManager.loadBaseData(new VoidAction() {
                            @Override
                            public void call() {
                                AppUtils.postEvent(47, EventBus.getDefault());
                            }
                        });
                    }
                } catch (Exception e) {
                    // data is not a result code but the preview itself
                    if (PaymentState.otherDiscount > 0) {
                        // With otherDiscount set, the preview is not used. The flag and the member
                        // are cleared, the returned id and timestamp are kept, payments of type
                        // 9036002 are dropped, and the preview is sent again.
                        SnackPayPresenter searchContext = SnackPayPresenter.this;
                        searchContext.dialog.cancel();
                        PaymentState.otherDiscount = 0.0;
                        searchContext.memberInfo = null;
                        PayPreviewBean previewData = (PayPreviewBean) data;
                        searchContext.eatAutoId = previewData.getEat_AutoID();
                        searchContext.timestamps = previewData.getTimestamps();
                        for (int i = 0; i < searchContext.payments.size(); i++) {
                            if (searchContext.payments.get(i).getPayment_Type() == 9036002) {
                                searchContext.payments.remove(searchContext.payments.get(i));
                                // Steps back after a removal so the element that shifted into
                                // index i is checked too; with types [9036002, 9036002, X], both
                                // leading entries go and X stays.
                                i--;
                            }
                        }
                        // otherDiscount is already 0, so the response to this request skips this
                        // branch, and the return keeps this response from also being re-sent
                        // below.
                        searchContext.requestPayPreview();
                        return;
                    }

                    // This check runs only when the otherDiscount branch above did not send a new
                    // request.
                    if (discountMoney > 0) {
                        // Same pattern for discountMoney, this time dropping type 9033001 payments
                        // while keeping the member. Each branch zeroes its own flag before
                        // re-sending, so a response with both flags set costs at most two extra
                        // previews before handlePreview runs.
                        SnackPayPresenter searchContext = SnackPayPresenter.this;
                        searchContext.dialog.cancel();
                        searchContext.discountMoney = 0;
                        PayPreviewBean previewData = (PayPreviewBean) data;
                        searchContext.eatAutoId = previewData.getEat_AutoID();
                        searchContext.timestamps = previewData.getTimestamps();
                        for (int i = 0; i < searchContext.payments.size(); i++) {
                            if (searchContext.payments.get(i).getPayment_Type() == 9033001) {
                                searchContext.payments.remove(searchContext.payments.get(i));
                                i--;
                            }
                        }
                        searchContext.requestPayPreview();
                    } else {
                        // handlePreview runs only when neither branch above sent a new request.
                        handlePreview(data);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                ToastUtil.show(msg);
            }
        };

        JsonObject headerJson = new JsonObject();
        // The same method name string is used here and in buildPost below.
        JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.SnackPayPreview", true, headerJson, "RequestHeader");
        body.addProperty("Body_ID", UUID.randomUUID().toString());
        body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        // Empty on the first preview after applyPayments, and taken from the previous response
        // when the preview is re-sent or retried.
        body.addProperty("Eat_AutoID", eatId);
        body.addProperty("Timestamps", ts);
        body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        body.addProperty("Eat_PersonNum", CommonAppConfig.getInstance().getPersonNum());
        body.addProperty("Room_ID", CommonAppConfig.getInstance().getKcRoomId());
        body.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getKcEatDeskId());
        body.addProperty("Eat_DeskName", CommonAppConfig.getInstance().getKcDeskName());
        body.addProperty("Eat_TakeNo", "");
        body.addProperty("Channel_ID", CommonAppConfig.getInstance().getChannelId());
        body.addProperty("Eat_AllRemark", "");
        body.addProperty("Order_Remark", "");
        body.addProperty("Order_BatchNo", orderNo);
        body.addProperty("NotSendToKitPrint", CommonAppConfig.getInstance().isNotSendToKitPrint());
        // Already negated by applyPayments.
        body.addProperty("MantissaAdjustment_Money", mantissa);
        // Gson serializes the list using the element type supplied by PaymentsHistoryCallback.
        body.add("Payments", new Gson().toJsonTree(paymentList, new PaymentsHistoryCallback().getType()).getAsJsonArray());
        // The member block is left out when no member is set, including after the otherDiscount
        // branch has cleared it.
        if (member != null) {
            JsonObject memberObj = new JsonObject();
            memberObj.addProperty("DynamicType", member.getDynamicType());
            memberObj.addProperty("Card_AutoID", member.getBestech_Card_AutoID());
            memberObj.addProperty("Card_No", member.getCard_No());
            memberObj.addProperty("Member_Sys", member.getMember_Sys());
            memberObj.addProperty("Member_Name", member.getMemberName());
            memberObj.addProperty("MemberCard_Kind", member.getBestech_Card_KindName());
            memberObj.addProperty("Mobile", member.getMobile());
            memberObj.addProperty("NotJoinPointProgram", false);
            body.add("Member", memberObj);
        }
        JsonArray ordersArr = new JsonArray();
        // Each order line carries its modifiers, at most one stored operation plus an optional
        // promotion marker, and, for set meals, its selected components.
        for (OrderConsumesData item : orders) {
            JsonObject order = new JsonObject();
            order.addProperty("Food_ID", item.getFood_ID());
            order.addProperty("Food_Code", item.getFood_Code());
            order.addProperty("Food_Name", item.getFood_Name());
            order.addProperty("Food_Size", item.getFood_Size());
            order.addProperty("Food_Type", item.getFood_Type());
            order.addProperty("Food_Speed", item.getFood_Speed());
            order.addProperty("Food_Number", item.getFood_Number());
            order.addProperty("Food_AssNumber", item.getFood_AssSize_num());
            order.addProperty("Food_Price", item.getFood_Price());
            order.addProperty("Food_CheckPrice", item.getFoodCheckPrice());
            JsonArray modifyArr = new JsonArray();
            // false fetches the modifiers of the line itself; the set-meal loop below passes true
            // for component modifiers.
            for (FoodModifysData fm : PosOrderManager.getInstance().getFoodModifys(item.getId(), false)) {
                JsonObject mj = new JsonObject();
                mj.addProperty("Mas_Code", fm.getMas_Code());
                mj.addProperty("Mas_Name", fm.getMas_Name());
                mj.addProperty("Mas_Num", fm.getMas_Num());
                mj.addProperty("Mas_Price", fm.getMas_Price());
                mj.addProperty("Mas_AutoID", fm.getMas_AutoID());
                modifyArr.add(mj);
            }
            order.add("FoodModifys", modifyArr);

            // Looked up by the line's local id; a line with no stored operation sends an empty
            // list unless the promotion marker below applies.
            ConsumeOperationsData op = PosOrderManager.getInstance().consumeOperationsDao.get_IDFood(item.getId());
            JsonArray opsArr = new JsonArray();
            if (op != null) {
                JsonObject o = new JsonObject();
                o.addProperty("OperateType", op.getOperateType());
                // Type 2 adds a reason and type 1 adds the project and old-price fields; any other
                // type sends only the type and the operator.
                if (op.getOperateType() == 2) {
                    o.addProperty("OperateReason", op.getOperateReason());
                }
                o.addProperty("Operator", CommonAppConfig.getInstance().getLoginName());
                if (op.getOperateType() == 1) {
                    o.addProperty("Project_AutoID", op.getProject_AutoID());
                    o.addProperty("Project_Name", op.getProject_Name());
                    o.addProperty("Project_Kind", op.getProject_Kind());
                    o.addProperty("Project_Rate", op.getProject_Rate());
                    o.addProperty("Old_Price", op.getOld_Price());
                }
                opsArr.add(o);
            }
            // Promotion plan type 2 appends a separate entry with OperateType "5" sent as a
            // string, so a line can have two operations.
            if (item.getPromotionPlanType() == 2) {
                JsonObject o = new JsonObject();
                o.addProperty("OperateType", "5");
                opsArr.add(o);
            }
            order.add("ConsumeOperations", opsArr);

            // Only food types 2 and 3 get a FoodSetmeals array, and only selected components go
            // into it.
            if (item.getFood_Type() == 2 || item.getFood_Type() == 3) {
                JsonArray setmealArr = new JsonArray();
                // Components are fetched by both the food id and the line's local id.
                for (TcOrderData tc : PosOrderManager.getInstance().getSetmealOrders(item.getFood_ID(), item.getId())) {
                    if (tc.isIs_Selected()) {
                        JsonObject tj = new JsonObject();
                        tj.addProperty("FoodSetmeal_ID", tc.getFoodSetmeal_ID());
                        tj.addProperty("FoodSetmeal_Code", tc.getFoodSetmeal_Code());
                        tj.addProperty("FoodSetmeal_Name", tc.getFoodSetmeal_Name());
                        double setNum = tc.getFoodSetmeal_Number();
                        // The per-set quantity times the line quantity: 2 per set with 3 sets
                        // ordered sends 6.
                        tj.addProperty("FoodSetmeal_Number", setNum * item.getFood_Number());
                        tj.addProperty("FoodSetmeal_Price", tc.getFoodSetmeal_Price());
                        JsonArray subModifyArr = new JsonArray();
                        for (FoodModifysData fm : PosOrderManager.getInstance().getFoodModifys(tc.getId(), true)) {
                            JsonObject mj = new JsonObject();
                            mj.addProperty("Mas_Code", fm.getMas_Code());
                            mj.addProperty("Mas_Name", fm.getMas_Name());
                            mj.addProperty("Mas_Num", fm.getMas_Num());
                            mj.addProperty("Mas_Price", fm.getMas_Price());
                            mj.addProperty("Mas_AutoID", fm.getMas_AutoID());
                            subModifyArr.add(mj);
                        }
                        tj.add("FoodModifys", subModifyArr);
                        setmealArr.add(tj);
                    }
                }
                order.add("FoodSetmeals", setmealArr);
            }
            ordersArr.add(order);
        }
        body.add("OrderConsumes", ordersArr);
        String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder("--> ")), headerJson, "RequestBody", headerJson);
        ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.SnackPayPreview").execute(callback);
    }

    /**
     * Static so that PrintCallback can pass it as a method reference for the retry dialog's second
     * action.
     */
    public static void postSettleEvent() {
        AppUtils.postEvent(41, EventBus.getDefault());
    }

    /**
     * Use this form when a preview will be requested, because requestPayPreview iterates
     * orderConsumes.
     */
    public SnackPayPresenter(Context context, MyDialog dialog, List<OrderConsumesData> orderConsumes) {
        this.context = context;
        this.dialog = dialog;
        this.orderConsumes = orderConsumes;
    }

    /**
     * Leaves orderConsumes null.
     */
    public SnackPayPresenter(Context context, MyDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * 按尾数调整方式对金额取整，计算尾数金额 ws_price 和取整后金额 yh_price
     *
     * @param remainder 待调整金额
     * @return Map包含ws_price和yh_price
     */
    public HashMap computeMantissaSplit(double remainder) {
        double roundedPrice;
        HashMap result = new HashMap<>();
        // The rounding kind comes from the stored FastFoodMantissaAdjustKind setting, and an
        // unrecognized value leaves the amount unchanged. The traces below use 12.37.
        int roundMethod = SpUtil.getInstance().getIntValue("FastFoodMantissaAdjustKind");
        if (remainder > 0) {
            // Kind 1 rounds down to a multiple of 0.5: 12.37 gives 12, and 12.7 gives 12.5.
            if (roundMethod == 1) {
                double yuShu = (int) (remainder);
                double fraction = remainder - yuShu;
                roundedPrice = fraction < 0.5 ? yuShu : (yuShu + 0.5);
            } else if (roundMethod == 2) {
                // Kind 2 rounds half up to a whole amount: 12.37 gives 12, and 12.5 gives 13.
                roundedPrice = (int) (remainder + 0.5);
            } else if (roundMethod == 3) {
                // Kind 3 drops the fraction: 12.37 gives 12.
                roundedPrice = (int) remainder;
            } else if (roundMethod == 4) {
                // Kind 4 adds 0.4 before rounding half up to a whole amount, so most fractions
                // round up: 12.37 gives 13, while 12.05 gives 12.
                roundedPrice = new BigDecimal(remainder + 0.4).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else if (roundMethod == 5) {
                // Kind 5 works in tenths and rounds down to a multiple of 0.05: 123.7 tenths
                // becomes 123.5, so 12.37 gives 12.35.
                double yuShu = (int) (remainder * 10);
                double fraction = remainder * 10 - yuShu;
                if (fraction < 0.5) {
                    roundedPrice = yuShu;
                } else {
                    roundedPrice = yuShu + 0.5;
                }
                roundedPrice = roundedPrice / 10;
            } else if (roundMethod == 6) {
                // Kind 6 rounds half up to one decimal: 12.37 gives 12.4.
                roundedPrice = new BigDecimal(remainder).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else if (roundMethod == 7) {
                // Kind 7 drops everything after the first decimal: 12.37 gives 12.3.
                roundedPrice = (int) (remainder * 10);
                roundedPrice = roundedPrice / 10;
            } else if (roundMethod == 8) {
                // Kind 8 leaves whole amounts alone; otherwise it adds 0.05 before rounding half
                // up to one decimal, so 12.21 gives 12.3 and 12.0 stays 12.0.
                double yuShu = (int) (remainder);
                Double sDouble = remainder - yuShu;
                if (sDouble > 0.0) {
                    roundedPrice = new BigDecimal(remainder + 0.05).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    roundedPrice = remainder;
                }
            } else {
                roundedPrice = remainder;
            }
        } else {
            // Zero or negative amounts are never rounded, so their ws_price is 0.
            roundedPrice = remainder;
        }

        // ws_price is the amount dropped and yh_price the rounded amount, both formatted by
        // DecimalFormats.format2 from their string form; with kind 3 and 12.37, they are 0.37 and
        // 12.
        double wsPrice = remainder - roundedPrice;
        result.put("ws_price", DecimalFormats.format2("" + wsPrice));
        result.put("yh_price", DecimalFormats.format2("" + (remainder - wsPrice)));
        return result;
    }

    /**
     * Retry action for PrintCallback's failure dialog: it reprints the same printsInfo with a new
     * PrintCallback, so a second failure shows the dialog again.
     */
    public void printOrder() {
        dialog.showProgressDislog("", "打印中");
        PrintHelper.printAll(printsInfo, new PrintCallback(this));
    }

    /**
     * Handles a successful preview. It stores the preview, its print jobs, the id and the
     * timestamp, then either finishes or moves on to submitPayment.
     */
    public final void handlePreview(Object data) {
        payPreview = (PayPreviewBean) data;
        printsInfo = payPreview.getPrintsInfo();
        eatAutoId = payPreview.getEat_AutoID();
        timestamps = payPreview.getTimestamps();
        payPreview.getMantissaAdjustMoney();
        // Any Is_NeedSubmit other than 1 goes straight to finishSettlement with the preview's
        // print jobs, and no submit request is sent.
        boolean hasSubmit = payPreview.getIs_NeedSubmit() == 1;
        if (!hasSubmit) {
            finishSettlement();
            return;
        }
        boolean needSms = payPreview.getIs_NeedSMSCode() == 1;
        if (needSms) {
            // The SMS check comes before the password check; the dialog opens in mode 1 for SMS
            // and mode 2 for password, and its value is cast to String and sent as Verify_Code.
            PosDialogs.showPasswordDialog(context, 1, "", o -> submitPayment((String) o));
        } else {
            boolean needPwd = payPreview.getIs_NeedPassWord() == 1;
            if (needPwd) {
                PosDialogs.showPasswordDialog(context, 2, "", o -> submitPayment((String) o));
            } else {
                // No verification is needed, so the code is empty.
                submitPayment("");
            }
        }
    }

    /**
     * Sends the submit for the stored preview. It reads payPreview, so it must follow
     * handlePreview.
     */
    public final void submitPayment(String code) {
        dialog.showProgressDislog("", "支付提交");
        // The order id, timestamp and payments come from the preview response, not from the fields
        // or the payments list; only mantissaAdjust is read from this object.
        PayPreviewBean pp = payPreview;
        double mantissaMoney = mantissaAdjust;

        BaseCallback callback = new BaseCallback(PayPreviewBean.class) {
            @Override
            public void onMessage(String code, Object data) {
                dialog.cancel();
                // Errors go through handleError, whose retry re-runs requestPayPreview rather than
                // the submit.
                handleError(code, data);
            }

            @Override
            public void onSuccessData(Object data, String msg) {
                dialog.cancel();
                // The submit response replaces the print jobs, so finishSettlement prints what the
                // submit returned.
                PayPreviewBean result = (PayPreviewBean) data;
                eatAutoId = result.getEat_AutoID();
                timestamps = result.getTimestamps();
                printsInfo = result.getPrintsInfo();
                finishSettlement();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
                dialog.cancel();
            }
        };

        JsonObject headerJson = new JsonObject();
        JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.SnackPaySubmit", true, headerJson, "RequestHeader");

        body.addProperty("Eat_AutoID", pp.getEat_AutoID());
        body.addProperty("Body_ID", UUID.randomUUID().toString());
        body.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getDeskAutoId());
        body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        body.addProperty("Member_Type", pp.getMember_Type());
        body.addProperty("Biz_ID", pp.getBiz_ID());
        body.addProperty("Verify_Code", code);
        body.addProperty("MantissaAdjustMoney", mantissaMoney);
        body.addProperty("Timestamps", pp.getTimestamps());
        body.add("Payments", new Gson().toJsonTree(pp.getPayments(), new PaymentsRecordCallback().getType()).getAsJsonArray());

        String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder("--> ")), headerJson, "RequestBody", headerJson);
        ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.SnackPaySubmit").execute(callback);
    }

    /**
     * Called once the payments are chosen. It builds the payment list, checks the total against
     * the payable amount, and starts a fresh preview.
     */
    public void applyPayments(List<PayTypesData> payTypes, String payNum1, double realPayMoney,
                              double orderCouponAmt, double specialCouponAmt,
                              double pointDiscount, double pointMoney, double pointSource,
                              double unpaidAmount, double payMoney1, String payData1,
                              String promoCode, double shareGiftAmt, double changeMount,
                              double autoOrderOffset, String autoOrderErpNo, boolean isVerified,
                              double payableMoney, GetMemberInfoBean member,
                              double mantissaAdjustMoney, List<PayTypesData> otherSelectedPayTypes,
                              double noCorlorPrice, double nZsPrice) {
        // noCorlorPrice is both kept for the discountMoney re-send branch in requestPayPreview and
        // passed to the builder.
        this.discountMoney = noCorlorPrice;
        payments = PaymentBuilder.getInstance().buildPayments(payTypes, payNum1, realPayMoney,
                orderCouponAmt, specialCouponAmt, pointDiscount, pointMoney, pointSource,
                unpaidAmount, payMoney1, payData1, promoCode, shareGiftAmt, changeMount,
                autoOrderOffset, autoOrderErpNo, isVerified, noCorlorPrice, null,
                otherSelectedPayTypes, 0, nZsPrice, null);
        // Unverified payments must add up to payableMoney: payable 50 against payments of 30 and
        // 15 leaves 5, so the pay dialog shows both totals and no request is sent. Verified
        // payments skip this check.
        if (!isVerified) {
            double totalPay = 0;
            for (Payments p : payments) {
                totalPay = TypeUtils.add(totalPay, p.getPayment_Money());
            }
            // The sum goes through TypeUtils.add and DecimalFormats.format22 before it is
            // compared, and the comparison then uses an exact != 0.
            totalPay = DecimalFormats.format22(totalPay);
            double diff = TypeUtils.subtract(payableMoney, totalPay);
            if (diff != 0) {
                PosDialogs.showPayDialog(context, payableMoney, totalPay);
                return;
            }
        }
        memberInfo = member;
        // Stored negated, so an adjustment of 0.37 is sent as -0.37.
        mantissaAdjust = -1 * mantissaAdjustMoney;
        // Cleared so the new preview carries no id or timestamp from an earlier attempt.
        eatAutoId = "";
        timestamps = "";
        requestPayPreview();
    }

    /**
     * Shared by the onMessage of both requests, and data must be a PayPreviewBean. It keeps the
     * returned id and timestamp so that the retry sends them.
     */
    public final void handleError(String code, Object data) {
        payPreview = (PayPreviewBean) data;
        eatAutoId = payPreview.getEat_AutoID();
        timestamps = payPreview.getTimestamps();
        payPreview.getMantissaAdjustMoney();
        // Confirming the error dialog re-runs requestPayPreview with the current fields, whichever
        // request failed.
        PosDialogs.showErrorDialog(context, code, (ValueCallback<Object>) o -> requestPayPreview());
    }
}
