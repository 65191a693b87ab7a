/*
 * Shows a grid of order or table functions and runs the one the operator taps. initData rebuilds
 * the shared static MenuItemHelper.functionList for table mode or order mode, hands that same list
 * to the adapter, and routes every tap to handleFunctionClick. That method checks the user's
 * rights, then opens another screen, asks for confirmation, or posts a server request; most
 * success paths close this screen. Single-dish functions depend on selectedOrder, which is filled
 * from consumeList by loadSelectedOrder before applyFoodChange or verifyAndChangeFood runs. Some
 * target screens get their mode through the SpUtil key "status" rather than through the intent.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.garsalia.member.activity.UpdataTableActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.ConfirmOnDeskBean;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.BrowserUtil;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.R2;
import com.dorritor.main.activity.coupon.YiMaCouponActivity;
import com.dorritor.main.activity.function.BatchRefundActivity;
import com.dorritor.main.activity.function.CopyMenuActivity;
import com.dorritor.main.activity.function.DiscountActivity;
import com.dorritor.main.activity.function.Food_CzActivity;
import com.dorritor.main.activity.function.HtActivity;
import com.dorritor.main.activity.function.JpTcActivity;
import com.dorritor.main.activity.function.TchcActivity;
import com.dorritor.main.activity.function.ZcActivity;
import com.dorritor.main.activity.function.ZhunCaiActivity;
import com.dorritor.setting.activity.SellOutSettingActivity;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.common.adapter.FunctionSortAdapter;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import app.cache.PosOrderManager;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.dialog2.CancelClickListenerJ;
import app.dialog2.PosDialogs;
import app.activity.callback.FunctionCompleteCallback;
import app.activity.callback.FunctionDismissCallback;
import app.activity.callback.FunctionExitCallback;
import app.activity.callback.FunctionExitWithDataCallback;
import app.activity.callback.FunctionSuccessCallback;
import app.activity.callback.QrCodeDialogHandler;
import app.menu.MenuItemHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Layout and back button are bound by ButterKnife through the R2 ids; the layout comes from
 * getLayoutId.
 */
public class FunctionActivity extends AbsActivity {
    /**
     * Created in initData, and its items field points at the shared MenuItemHelper.functionList
     * rather than at a copy.
     */
    public FunctionSortAdapter functionAdapter;
    /**
     * Dishes passed in the "consumelist" extra; single-dish functions need exactly one element,
     * while whole-list functions send all of them.
     */
    public ArrayList<Order_ConsumeListBean> consumeList;
    @BindView(R2.id.activity_title_name)
    public TextView activity_title_name;
    @BindView(R2.id.recycler_functuon_list)
    public RecyclerView recycler_functuon_list;
    /**
     * Each assignment in this class is guarded by consumeList having exactly one element, so for
     * any other list size it stays null, and callers stop when it is.
     */
    public Order_ConsumeListBean selectedOrder = null;
    /**
     * From the boolean extra "table", default false; it picks the table menu or the placed-order
     * menu.
     */
    public boolean isTableMode = false;
    /**
     * Copied from CommonAppConfig in initData and inserted into the confirmation messages.
     */
    public String tableName = "";
    /**
     * Copied from CommonAppConfig in initData.
     */
    public String memberCardNo = "";

    /**
     * Sends the whole consumeList with a message type and subtype, for example (1, 3) for 整桌催菜 or
     * (3, 1) for 按菜品起菜. requestData is used only as the progress text. On success the screen
     * closes and EventMessage code 16 carries the returned GetOrderInfoBean to subscribers; on
     * failure the message is toasted and the screen stays open.
     */
    public final void runTableAction(String requestData, int messageType, int secondaryType) {
        loadingDialog.showProgressDislog("", requestData);
        // The empty string sits between the subtype and the callback; the callback is built with
        // GetOrderInfoBean.class so the result can be parsed into that type.
        PosUtils.foodSpeedOperateWithNotify(consumeList, messageType, secondaryType, "", new BaseCallback(GetOrderInfoBean.class) {
            @Override
            public void onSuccessData(Object data, String responseData) {
                loadingDialog.cancel();
                finish();
                EventBus.getDefault().post(new EventMessage(16, data));
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * modifyType 1 changes the quantity and 2 changes the price; any other value does nothing.
     * hashMap comes from the edit dialog's OK handler; the values it reads are cast to double, so
     * a missing key throws on unboxing.
     */
    public final void applyFoodChange(int modifyType, HashMap hashMap) {
        if (modifyType == 1) {
            loadingDialog.showProgressDislog("", "改量");
            // Despite its key, "order_price" holds the new quantity in this branch; it is sent as
            // Eat_Number below.
            double orderPrice = (double) hashMap.get("order_price");
            double asssineNumber = (double) hashMap.get("asssine_num");
            String consumeId = selectedOrder.getEat_ConsumeID();
            BaseCallback baseCallback = new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String responseData) {
                    loadingDialog.cancel();
                    // A non-null result is read as an integer status code. Only 3003 opens the
                    // give-card prompt, which runs the change again through changeFoodFromDialog
                    // and the rights check. Any other code just clears the progress dialog and
                    // leaves the screen open; a null result means the change was applied, so the
                    // screen closes.
                    if (data != null) {
                        int responseCode = (int) data;
                        if (responseCode == 3003) {
                            DialogHelper.showGiveCard(FunctionActivity.this, "改量操作", responseData,
                                    () -> changeFoodFromDialog(FunctionActivity.this, "ModifyNum", orderPrice, hashMap));
                        }
                    } else {
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    loadingDialog.cancel();
                    ToastUtil.show(msg);
                }
            };
            JsonObject data = new JsonObject();
            // The header for the ChangeFoodNum action goes into data under "RequestHeader"; the
            // returned object is the body filled below.
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.ChangeFoodNum", true, data, "RequestHeader");
            // Each request gets a new random Body_ID; user, operator and timestamps come from the
            // shared CommonAppConfig.
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
            body.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
            body.addProperty("Eat_ConsumeID", consumeId);
            body.addProperty("Eat_Number", orderPrice);
            // The auxiliary quantity is only sent when non-zero. For example, asssine_num 0.0
            // omits Eat_AssNumber entirely, while 1.5 sends it.
            if (asssineNumber != 0) {
                body.addProperty("Eat_AssNumber", asssineNumber);
            }
            // The filled body goes into data under "RequestBody" next to the header, and the
            // result is the request string posted under the same action name.
            String request = AppUtils.putEncryptedAndToJson(body,
                    AppUtils.appendJsonAndLog(body, AppUtils.newBuilder("--> ")), data, "RequestBody", data);
            ApiClient.getInstance().buildPost(request, "Bestech.CloudPos.ChangeFoodNum").execute(baseCallback);
        } else if (modifyType == 2) {
            // Price change: the value from the dialog is sent as Eat_SalePrice, and any success
            // result closes the screen, with no status-code check.
            loadingDialog.showProgressDislog("", "改价");
            double orderPrice2 = (double) hashMap.get("order_price");
            String consumeId2 = selectedOrder.getEat_ConsumeID();
            BaseCallback baseCallback2 = new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String responseData) {
                    loadingDialog.cancel();
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    loadingDialog.cancel();
                    ToastUtil.show(msg);
                }
            };
            JsonObject jsonObject = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.ChangeFoodPrice", true, jsonObject, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
            body.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
            body.addProperty("Eat_ConsumeID", consumeId2);
            body.addProperty("Eat_SalePrice", orderPrice2);
            String request = AppUtils.putEncryptedAndToJson(body,
                    AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject);
            ApiClient.getInstance().buildPost(request, "Bestech.CloudPos.ChangeFoodPrice").execute(baseCallback2);
        }
    }

    /**
     * promotionType 1 applies the promotion price and 2 cancels it. The value also picks the
     * progress text and is sent unchanged as Do_Type. The call targets the current order through
     * the Eat_AutoID held in CommonAppConfig.
     */
    public final void submitPromotion(int promotionType) {
        loadingDialog.showProgressDislog("", promotionType == 1 ? "执行促销价提交中.." : "取消促销价提交中..");
        BaseCallback baseCallback = new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String responseData) {
                loadingDialog.cancel();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                ToastUtil.show(msg);
            }
        };
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.DoPromotionPrice";
        // each helper stores the given value and returns the value for the next field
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.DoPromotionPrice", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.addPropertyWithConfigF(requestParams.body, "Body_ID", bodyId);
        String operatorName = AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", userId);
        requestParams.body.addProperty("Operate_User", operatorName);
        requestParams.body.addProperty("Do_Type", promotionType);
        requestParams.body.addProperty("Eat_AutoID", CommonAppConfig.getInstance().getEatAutoId());
        requestParams.body.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
        ApiClient.getInstance().postRequest(requestParams).execute(baseCallback);
    }


    @Override
    public void initData() {
        // OK is inherited from AbsActivity and is set before anything else here.
        OK = true;
        isTableMode = getIntent().getBooleanExtra("table", false);
        tableName = CommonAppConfig.getInstance().getTableName();
        memberCardNo = CommonAppConfig.getInstance().getMemberCardNo();

        // Both branches clear the static list first; without that, each opening of this screen
        // would append its entries after those of the previous one.
        if (isTableMode == true) {
            MenuItemHelper.functionList.clear();
            MenuItemHelper.addFunction("桌台操作功能", "", DrawableIds.model_three, true);
            MenuItemHelper.applyProjectItem("ChangeDesk", DrawableIds.funiction_ht);
            MenuItemHelper.applyProjectItem("MergeDesk", DrawableIds.function_bt);
            MenuItemHelper.applyProjectItem("UnionDesk", DrawableIds.funiction_lt);
            MenuItemHelper.applyProjectItem("DeskLock", DrawableIds.functiom_st);
            MenuItemHelper.applyProjectItem("DeskUnLock", DrawableIds.functiom_js);
            MenuItemHelper.applyProjectItem("SplitVisualDesk", DrawableIds.functiom_cfxnt);
            MenuItemHelper.applyProjectItem("CancelVisualDesk", DrawableIds.functiom_cxct);
            MenuItemHelper.applyProjectItem("CancelOpenDesk", DrawableIds.functiom_cxkt);
            MenuItemHelper.addFunction("预点单", "预点单", DrawableIds.updata_table, true);
            MenuItemHelper.addFunction("其他操作", "", DrawableIds.model_three, true);
            MenuItemHelper.applyProjectItem("SoldOutConfig", DrawableIds.icon_gq);
            MenuItemHelper.applyProjectItem("SavePeiCai", DrawableIds.create_nemu);
            MenuItemHelper.addFunction("第三方", "", DrawableIds.model_thirdparty, true);
            MenuItemHelper.addFunction("餐厅填报", "餐厅填报", DrawableIds.icon_restaurant_report, true);

            activity_title_name.setText("桌台操作按钮");
        } else {
            MenuItemHelper.functionList.clear();
            MenuItemHelper.addFunction("账单类操作功能", "", DrawableIds.model_one, true);
            MenuItemHelper.applyProjectItem("DiscountPlan", DrawableIds.functiom_zk);
            MenuItemHelper.applyProjectItem("Refund", DrawableIds.functiom_tc);
            MenuItemHelper.applyProjectItem("BatchRefundEAT", DrawableIds.batch_refund);
            MenuItemHelper.applyProjectItem("GiveFree", DrawableIds.functiom_zs);
            MenuItemHelper.applyProjectItem("取消赠送", DrawableIds.functiom_qxzs);
            MenuItemHelper.applyProjectItem("ModifyNum", DrawableIds.functiom_zl);
            MenuItemHelper.applyProjectItem("ModifyPrice", DrawableIds.functiom_gj);
            MenuItemHelper.applyProjectItem("TransferFood", DrawableIds.function_zc);
            MenuItemHelper.applyProjectItem("CopyMenu", DrawableIds.function_fzcp);
            MenuItemHelper.applyProjectItem("TcChangeFood", DrawableIds.tc_hc);
            MenuItemHelper.applyProjectItem("AllDeskRefund", DrawableIds.all_tuocai);
            // Member-price entries appear only when a member card number is stored; IsMemberPrice
            // then shows either the cancel entry or the apply entry, never both.
            String cardno = SpUtil.getInstance().getStringValue("Member_CardNo");
            boolean isMemberPrice = SpUtil.getInstance().getBooleanValue("IsMemberPrice");
            if (!TypeUtils.isEmptyString(cardno)) {
                if (isMemberPrice) {
                    MenuItemHelper.applyProjectItem("取消会员价", DrawableIds.crm_no_price);
                } else {
                    MenuItemHelper.applyProjectItem("MemberPrice", DrawableIds.crm_price);
                }
            }
            MenuItemHelper.addFunction("修改抬头", "修改抬头", DrawableIds.updata_table, true);
            MenuItemHelper.applyProjectItem("SaveCoupons", DrawableIds.yima_xoupon);
            // The static promotionPrice flag of OrderPlacedActivity decides whether the add or the
            // cancel promotion entry is offered.
            if (!OrderPlacedActivity.promotionPrice) {
                MenuItemHelper.applyProjectItem("AddPromotion", DrawableIds.icon_zxcxj);
            } else {
                MenuItemHelper.applyProjectItem("取消促销方案", DrawableIds.icon_qxcxj);
            }
            MenuItemHelper.applyProjectItem("GetTemporaryStorage", DrawableIds.tiquzancun);
            MenuItemHelper.addFunction("厨房通知单功能", "", DrawableIds.model_two, true);
            MenuItemHelper.addFunction("整桌等叫", "整桌等叫", DrawableIds.all_dj, true);
            MenuItemHelper.addFunction("整桌起菜", "整桌起菜", DrawableIds.function_zzqc, true);
            MenuItemHelper.addFunction("整桌催菜", "整桌催菜", DrawableIds.function_zzcc, true);
            MenuItemHelper.addFunction("整桌上齐", "整桌上齐", DrawableIds.all_sh, true);
            MenuItemHelper.addFunction("按菜品起菜", "按菜品起菜", DrawableIds.function_cqqc, true);
            MenuItemHelper.addFunction("按菜品上齐", "按菜品上齐", DrawableIds.function_cqqc, true);
            // The third-party section appears only when Running_RdOnline_YN is set; 转入确认 also
            // needs Running_ServingOrder_YN.
            boolean running_rdonline_yn = SpUtil.getInstance().getBooleanValue("Running_RdOnline_YN");
            if (running_rdonline_yn) {
                MenuItemHelper.addFunction("第三方接口应用", "", DrawableIds.model_fore, true);
                MenuItemHelper.addFunction("允许线上买单", "允许线上买单", DrawableIds.function_xsmd, true);
                MenuItemHelper.addFunction("桌台二维码", "桌台二维码", DrawableIds.function_orcode, true);
                boolean running_serving_yn = SpUtil.getInstance().getBooleanValue("Running_ServingOrder_YN");
                if (running_serving_yn) {
                    MenuItemHelper.addFunction("转入确认", "转入确认", DrawableIds.function_zrsc, true);
                }
            }
            activity_title_name.setText("已下单功能按钮");
        }
        // Read after the menu is built; the menu itself does not depend on the selected dishes.
        consumeList = (ArrayList<Order_ConsumeListBean>) getIntent().getSerializableExtra("consumelist");

        // Four columns. An item with viewType 0 takes one column, so twelve normal items after a
        // header fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // This captures the same static list the adapter shows, so the span lookup and the adapter
        // always see the same positions.
        List<Function_Name> finalFunctionList = MenuItemHelper.functionList;
        // section headers (viewType != 0) span the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return finalFunctionList.get(position).viewType == 0 ? 1 : 4;
            }
        });

        recycler_functuon_list.setLayoutManager(gridLayoutManager);
        functionAdapter = new FunctionSortAdapter();
        functionAdapter.items = MenuItemHelper.functionList;
        functionAdapter.notifyDataSetChanged();
        recycler_functuon_list.setAdapter(functionAdapter);
        // Each tap first resets the stored "function_has_permission" flag, so a grant saved by an
        // earlier verifyAndChangeFood does not carry over. The item's own isPermission value
        // becomes the starting permission.
        functionAdapter.clickListener = (name, pos) -> {
            SpUtil.getInstance().setBooleanValue("function_has_permission", false);
            handleFunctionClick(name, name.isPermission());
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == -1) {
            String code = data.getExtras().getString("code");
            Intent mIntent = new Intent(this, YiMaCouponActivity.class);
            mIntent.putExtra("yima_coupon", code);
            this.startActivity(mIntent);
        }
    }

    /**
     * Dispatches on the item's key and sometimes on its title. hasPermission false makes most keys
     * pass a rights check first, and the check calls back here with true.
     */
    public final void handleFunctionClick(Function_Name functionName, boolean hasPermission) {
        String key = functionName.getProjectItem_Key();
        String title = functionName.getTitle_name();
        // Items with an empty key, such as the section entries added with an empty second
        // argument, do nothing on tap.
        if (TypeUtils.isEmptyString(key)) {
            return;
        }

        // These four single-dish keys are handled before the general rights check. Quantity and
        // price use the edit dialog below; GiveFree (type 0) and Refund (type 3) open
        // Food_CzActivity with that type stored as "status".
        if (key.equals("ModifyNum") || key.equals("ModifyPrice") || key.equals("GiveFree") || key.equals("Refund")) {
            loadSelectedOrder();
            if (selectedOrder == null) {
                return;
            }

            int modifyType = 0;
            if (key.equals("ModifyNum")) {
                modifyType = 1;
            } else if (key.equals("ModifyPrice")) {
                modifyType = 2;
            } else if (key.equals("Refund")) {
                modifyType = 3;
            }

            // Quantity changes are refused when the dish's Is_ChangedNum flag is false.
            if (modifyType == 1 && !selectedOrder.isIs_ChangedNum()) {
                ToastUtil.show("该菜品不允许改量");
                return;
            }

            // Food types 2 and 3 are set meals, per the toast; they may be gifted or refunded but
            // not repriced or requantified.
            if (selectedOrder.getFood_Type() == 2 || selectedOrder.getFood_Type() == 3) {
                if (key.equals("ModifyNum") || key.equals("ModifyPrice")) {
                    ToastUtil.show("套餐不许改价或改量");
                    return;
                }
            }

            if (modifyType == 1 || modifyType == 2) {
                final int modifyTypeFinal = modifyType;
                // Without rights, the dialog result goes through verifyAndChangeFood, which asks
                // for authorisation with the new value; with rights, it is applied directly.
                ValueCallback callback = (value) -> {
                    HashMap<String, Object> dataMap = (HashMap) value;
                    final double orderPrice = (double) dataMap.get("order_price");
                    if (!hasPermission) {
                        verifyAndChangeFood(key, orderPrice, dataMap);
                    } else {
                        applyFoodChange(modifyTypeFinal, dataMap);
                    }
                };
                // PosDialogs.dialog is a single static slot; any alert still showing is cancelled
                // so only one edit dialog exists at a time.
                if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
                    PosDialogs.dialog.cancel();
                }
                PosDialogs.dialog = new MyDialog(this);
                View mview = LayoutInflater.from(this).inflate(LayoutIds.activity_food_updata, null);
                PosDialogs.dialog.showEditTextDialog("", mview, "", "");
                TextView food_dialog_title = mview.findViewById(ViewIds.food_dialog_title);
                TextView text_food_name = mview.findViewById(ViewIds.text_food_name);
                TextView text_food_two = mview.findViewById(ViewIds.text_food_two);
                TextView text_food_three = mview.findViewById(ViewIds.text_food_three);
                TextView text_food_asssize = mview.findViewById(ViewIds.text_food_asssize);
                TextView food_asssize_num = mview.findViewById(ViewIds.food_asssize_num);
                EditText food_update_asssize_num = mview.findViewById(ViewIds.food_update_asssize_num);
                EditText food_order_num = mview.findViewById(ViewIds.food_order_num);
                EditText food_update_num = mview.findViewById(ViewIds.food_update_num);
                LinearLayout layout_addsize = mview.findViewById(ViewIds.layout_addsize);
                // For a quantity change both fields start at Eat_Number; for a price change both
                // start at Eat_CheckPrice. The first field is disabled and stays as the read-only
                // original value.
                String number = "" + selectedOrder.getEat_Number();
                String title1 = "改量";
                String text2 = "点单数量：";
                String text3 = "修改数量：";
                if (modifyTypeFinal == 2) {
                    number = "" + selectedOrder.getEat_CheckPrice();
                    title1 = "改价";
                    text2 = "菜品原价：";
                    text3 = "修改价格：";
                }
                food_dialog_title.setText(title1);
                text_food_name.setText(selectedOrder.getEAT_XFName());
                text_food_two.setText(text2);
                text_food_three.setText(text3);
                food_order_num.setText(number);
                food_update_num.setText(number);
                food_order_num.setEnabled(false);
                food_update_asssize_num.setFocusable(true);
                // The auxiliary-unit row is filled and made visible only when the dish has an
                // Eat_AssSize; otherwise it keeps its inflated visibility.
                if (!TypeUtils.isEmptyString(selectedOrder.getEat_AssSize())) {
                    layout_addsize.setVisibility(View.VISIBLE);
                    food_asssize_num.setText("" + selectedOrder.getEat_AssNumber());
                    food_update_asssize_num.setText("" + selectedOrder.getEat_AssNumber());
                    text_food_asssize.setText(selectedOrder.getEat_AssSize());

                }
                // The input type is adjusted per dish code only for quantity edits; price edits
                // keep the layout's input type.
                if (modifyTypeFinal == 1) {
                    PosOrderManager.getInstance().setInputTypeForFood(food_update_num, selectedOrder.getEAT_XFBMID());
                }
                mview.findViewById(ViewIds.food_cz_clean).setOnClickListener(CancelClickListenerJ.instance);
                // PosDialogs.onPriceOk reads the edited fields and the auxiliary row, then hands
                // callback the map with "order_price" and "asssine_num".
                mview.findViewById(ViewIds.food_cz_ok).setOnClickListener((view) -> PosDialogs.onPriceOk(food_update_num, food_update_asssize_num, layout_addsize, callback, view));
                InputBinder.getInstance().bind(food_update_num);
                return;
            }
            Intent intent = new Intent(this, Food_CzActivity.class);
            intent.putExtra("order_consumeListBean", selectedOrder);
            SpUtil.getInstance().setIntValue("status", modifyType);
            startActivity(intent);
            return;
        }

        // 取消赠送 is exempt from the rights check. For any other key, a granted check re-enters this
        // method with hasPermission true and skips this block.
        if (!hasPermission && !functionName.getProjectItem_Key().equals("取消赠送")) {
            PosUtils.checkUserRightOrPrompt(this, functionName.getProjectItem_Key(), () -> handleFunctionClick(functionName, true));
            return;
        }

        Intent intent = null;


        // Event code 15 is posted before the discount screen opens.
        if (key.equals("DiscountPlan")) {
            EventBus.getDefault().post(new EventMessage(15));
            intent = new Intent(this, DiscountActivity.class);
        } else if (key.equals("ChangeDesk")) {
            // Each desk operation opens HtActivity with its own "status" value: ChangeDesk 0,
            // MergeDesk 1, UnionDesk 2, CancelOpenDesk 3, DeskLock 4, DeskUnLock 5,
            // SplitVisualDesk 6, CancelVisualDesk 7.
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 0);
        } else if (key.equals("MergeDesk")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 1);
        } else if (key.equals("UnionDesk")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 2);
        } else if (key.equals("CancelOpenDesk")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 3);
        } else if (key.equals("DeskLock")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 4);
        } else if (key.equals("DeskUnLock")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 5);
        } else if (key.equals("SplitVisualDesk")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 6);
        } else if (key.equals("CancelVisualDesk")) {
            intent = new Intent(this, HtActivity.class);
            SpUtil.getInstance().setIntValue("status", 7);
        } else if (key.equals("TransferFood")) {
            intent = new Intent(this, ZhunCaiActivity.class);
        } else if (key.equals("BatchRefundEAT")) {
            // Batch refund needs at least one dish and passes the whole list as "food_list".
            if (consumeList == null || consumeList.size() == 0) {
                ToastUtil.show("请先选择菜品!");
                return;
            }
            intent = new Intent(this, BatchRefundActivity.class);
            intent.putExtra("food_list", consumeList);
        } else if (key.equals("CopyMenu")) {
            // Status 10 is stored before opening, and this screen closes instead of reaching the
            // common startActivity at the end.
            intent = new Intent(this, CopyMenuActivity.class);
            SpUtil.getInstance().setIntValue("status", 10);
            startActivity(intent);
            finish();
            return;
        } else if (key.equals("整桌起菜")) {
            runTableAction("整桌起菜", 1, 1);
            return;
        } else if (key.equals("整桌等叫")) {
            runTableAction("整桌等叫", 1, 2);
            return;
        } else if (key.equals("整桌催菜")) {
            runTableAction("整桌催菜", 1, 3);
            return;
        } else if (key.equals("整桌上齐")) {
            // 整桌上齐 alone asks for confirmation, naming the table; the other three whole-table
            // actions run at once.
            String msg = AppUtils.concatThree(" 您确认[", tableName, "] 整桌上齐吗？");
            VoidAction lamda = () -> {
                runTableAction("整桌上齐", 1, 4);
            };
            PosDialogs.showBlackDialog(this, "提示", msg, lamda);
            return;
        } else if (key.equals("取消赠送")) {
            loadSelectedOrder();
            if (selectedOrder == null) {
                return;
            }
            loadingDialog.showProgressDislog("", "取消赠送");
            String Eat_ConsumeID = selectedOrder.getEat_ConsumeID();
            FunctionExitWithDataCallback callback = new FunctionExitWithDataCallback(this, GetOrderInfoBean.class);
            JsonObject data = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.CancelGiveFoodFree", true, data, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
            body.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
            body.addProperty("Eat_ConsumeID", Eat_ConsumeID);
            body.addProperty("IsReturn_CheckOutInfo", false);
            String request = AppUtils.putEncryptedAndToJson(body,
                    AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), data, "RequestBody", data);
            ApiClient.getInstance().buildPost(request, "Bestech.CloudPos.CancelGiveFoodFree").execute(callback);
            return;
        } else if (key.equals("按菜品起菜")) {
            runTableAction("按菜品起菜", 3, 1);
            return;
        } else if (key.equals("按菜品上齐")) {
            // One dish sends flag 0 with its consume id and a null array. Otherwise flag 2 is sent
            // with an empty id and an array of all ids, so three dishes give an array of three
            // ids. An empty list gives flag 2 and an empty array.
            int countFlag = 2;
            String consumeId;
            JsonArray array = null;
            if (consumeList.size() == 1) {
                selectedOrder = consumeList.get(0);
                consumeId = selectedOrder.getEat_ConsumeID();
                countFlag = 0;
            } else {
                array = new JsonArray();
                for (Order_ConsumeListBean bean : consumeList) {
                    array.add(bean.getEat_ConsumeID());
                }
                consumeId = "";
            }
            loadingDialog.showProgressDislog("", "上桌");
            PosUtils.confirmOnDesk(countFlag, consumeId, "", array, new FunctionCompleteCallback(this, ConfirmOnDeskBean.class));
            return;
        } else if (key.equals("AllDeskRefund")) {
            // The "status" value is read per target screen, so 5 here means something different
            // from DeskUnLock's 5 for HtActivity.
            intent = new Intent(this, Food_CzActivity.class);
            SpUtil.getInstance().setIntValue("status", 5);
        } else if (key.equals("TcChangeFood")) {
            // Set-meal replacement needs exactly one dish: type 3 opens JpTcActivity, type 2 opens
            // TchcActivity, and any other type is refused.
            if (consumeList.size() == 1) {
                selectedOrder = consumeList.get(0);
                if (selectedOrder.getFood_Type() == 3) {
                    intent = new Intent(this, JpTcActivity.class);
                } else if (selectedOrder.getFood_Type() == 2) {
                    intent = new Intent(this, TchcActivity.class);
                } else {
                    ToastUtil.show("该功能仅适用于套餐菜品");
                    return;
                }
                intent.putExtra("order_consumeListBean", selectedOrder);
                startActivity(intent);
                finish();
                return;
            } else {
                ToastUtil.show("只能选择一个菜");
                return;
            }
        } else if (key.equals("MemberPrice")) {
            String msg = AppUtils.concatThree(" 您确认对台号[", tableName, "] 执行会员价吗？");
            // The card number and IsMemberPrice are read again when the operator confirms. The
            // request is only sent if a card is stored and member price is not already active.
            VoidAction lamda = () -> {
                loadingDialog.showProgressDislog("", "执行会员价");
                String cardNo = SpUtil.getInstance().getStringValue("Member_CardNo");
                boolean isMemberPrice = SpUtil.getInstance().getBooleanValue("IsMemberPrice");
                if (!TypeUtils.isEmptyString(cardNo) && !isMemberPrice) {
                    PosUtils.doVipPrice(cardNo, new FunctionExitCallback(this));
                }
            };
            PosDialogs.showBlackDialog(this, "提示", msg, lamda);
            return;
        } else if (key.equals("取消会员价")) {
            // Cancelling member price uses the same chained helper order as submitPromotion, with
            // Eat_AutoID taken from the helper's return value.
            VoidAction lamda = () -> {
                loadingDialog.showProgressDislog("", "取消会员价");
                BaseCallback baseCallback = new FunctionDismissCallback(this);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.CancelVipPrice";
                String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CancelVipPrice", true, requestParams.header, "RequestHeader");
                String userId = AppUtils.addPropertyWithConfigF(requestParams.body, "Body_ID", bodyId);
                String autoId = AppUtils.addPropertyWithConfigE(requestParams.body, "User_ID", userId);
                requestParams.body.addProperty("Eat_AutoID", autoId);
                String timestamps = CommonAppConfig.getInstance().getTimestamps();
                String operatorName = AppUtils.addPropertyWithConfig(requestParams.body, "Timestamps", timestamps);
                requestParams.body.addProperty("Operator_Name", operatorName);
                ApiClient.getInstance().postRequest(requestParams).execute(baseCallback);
            };
            String msg = AppUtils.concatThree(" 您确认对台号[", tableName, "] 取消会员价吗？");
            PosDialogs.showBlackDialog(this, "提示", msg, lamda);
            return;
        } else if (key.equals("修改抬头")) {
            intent = new Intent(this, UpdataTableActivity.class);
        } else if (key.equals("SaveCoupons")) {
            // Starts a scan with request code 3; its result arrives in onActivityResult.
            PosUtils.startQrScan(this, 3, null);
            return;
        } else if (key.equals("允许线上买单")) {
            String msg = AppUtils.concatThree(" 您确认将[", tableName, "] 允许线上买单么？");
            // After confirmation, the current order's auto id and desk id are sent to enable
            // online payment for the table.
            VoidAction onOk = () -> {
                loadingDialog.showProgressDislog("", "允许线上买单");
                BaseCallback baseCallback = new FunctionSuccessCallback(this);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.RdOnline.SetIsOnlineCheck";
                String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.RdOnline.SetIsOnlineCheck", true, requestParams.header, "RequestHeader");
                String userId = AppUtils.addPropertyWithConfigF(requestParams.body, "Body_ID", bodyId);
                String autoId = AppUtils.addPropertyWithConfigE(requestParams.body, "User_ID", userId);
                requestParams.body.addProperty("Eat_AutoID", autoId);
                requestParams.body.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getEatDeskId());
                ApiClient.getInstance().postRequest(requestParams).execute(baseCallback);
            };
            PosDialogs.showBlackDialog(this, "提示", msg, onOk);
            return;
        } else if (key.equals("桌台二维码")) {
            // No confirmation is asked; the request is sent at once, and QrCodeDialogHandler
            // receives the response.
            loadingDialog.showProgressDislog("", "获取桌台二维码");
            BaseCallback baseCallback = new QrCodeDialogHandler(this);
            RequestParams requestParams = new RequestParams();
            requestParams.actionName = "Bestech.CloudPos.RdOnline.GetRDDeskQRCode";
            String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.RdOnline.GetRDDeskQRCode", true, requestParams.header, "RequestHeader");
            String userId = AppUtils.addPropertyWithConfigF(requestParams.body, "Body_ID", bodyId);
            String autoId = AppUtils.addPropertyWithConfigE(requestParams.body, "User_ID", userId);
            requestParams.body.addProperty("Eat_AutoID", autoId);
            requestParams.body.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getEatDeskId());
            ApiClient.getInstance().postRequest(requestParams).execute(baseCallback);

            return;
        } else if (key.equals("AddPromotion") && !title.equals("取消促销方案")) {
            String msg = AppUtils.concatThree(" 您确认对台号[", tableName, "] 执行促销价吗？");
            VoidAction onOk = () -> {
                submitPromotion(1);
            };
            PosDialogs.showBlackDialog(this, "提示", msg, onOk);
            return;
        } else if (title.equals("取消促销方案")) {
            String msg = AppUtils.concatThree(" 您确认对台号[", tableName, "] 取消促销价吗？");
            VoidAction onOk = () -> {
                submitPromotion(2);
            };
            PosDialogs.showBlackDialog(this, "提示", msg, onOk);
            return;
        } else if (title.equals("预点单")) {
            // Dishes are ordered ahead on the table "预点单", which the send screen keeps as a
            // pre-order instead of sending.
            CommonAppConfig.getInstance().setTable("预点单", "");
            intent = new Intent(this, OrderActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (title.equals("转入确认")) {
            intent = new Intent(this, DalroVioOperateActivity.class);
            intent.putExtra("ORDER_UI", true);
            startActivity(intent);
            finish();
            return;
        } else if (key.equals("GetTemporaryStorage")) {
            // Unlike the desk operations, the status here travels as an intent extra together with
            // "intent_sendcheck".
            intent = new Intent(this, ZcActivity.class);
            intent.putExtra("status", 2);
            intent.putExtra("intent_sendcheck", true);
            startActivity(intent);
            finish();
            return;
        } else if (key.equals("SoldOutConfig")) {
            VoidAction lamda = () -> startActivity(new Intent(this, SellOutSettingActivity.class));
            String keyProp = "SoldOutConfig";
            PosUtils.checkUserRightOrPrompt(this, keyProp, lamda);
            return;
        } else if (key.equals("餐厅填报")) {
            // Only the URL decides the outcome: a non-empty one opens in the external browser, and
            // an empty one shows a toast.
            String thirdInternalJumpContentTitle = SpUtil.getInstance().getStringValue("ThirdInternalJumpContentTitle");
            String thirdInternalJumpContentUrl = SpUtil.getInstance().getStringValue("ThirdInternalJumpContentUrl");
            if (!TextUtils.isEmpty(thirdInternalJumpContentUrl)) {
                BrowserUtil.openExternalBrowser(mContext, thirdInternalJumpContentUrl);
            } else {
                ToastUtil.show("后台没有设置填报地址,请知晓!");
            }
            return;
        } else if (key.equals("SavePeiCai")) {
            // The target class is looked up by name at tap time, after the SavePeiCai rights check
            // passes.
            VoidAction lamda = () -> {
                Class clz = null;
                try {
                    clz = Class.forName("com.dorritor.main.activity.function.GetPcMenuActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent pcIntent = new Intent(mContext, clz);
                mContext.startActivity(pcIntent);
            };
            String keyProp = "SavePeiCai";
            PosUtils.checkUserRightOrPrompt(this, keyProp, lamda);
            return;
        } else {
            // Unknown keys do nothing.
            return;
        }
        // Only branches that set intent and did not return reach this point.
        startActivity(intent);
    }

    @Override
    public void onEvent(EventMessage messageEvent) {
        int code = messageEvent.code;
        // Event code 37 closes this screen; other codes are ignored.
        if (code == 37) {
            finish();
        }
    }

    /**
     * Static bridge so the give-card prompt's lambda can run the rights-checked change on this
     * activity.
     */
    public static void changeFoodFromDialog(FunctionActivity mainActivity, String ModifyNum, double orderPrice, HashMap dataMap) {
        mainActivity.verifyAndChangeFood(ModifyNum, orderPrice, dataMap);
    }

    @OnClick({R2.id.activity_back})
    public void OnClick(View view) {
        // The id is compared again because the handler is bound by ButterKnife only to
        // R2.id.activity_back.
        if (view.getId() == ViewIds.activity_back) {
            finish();
        }
    }

    /**
     * Maps the key to a change type: ModifyPrice gives 2, and any other key gives 1. selectedOrder
     * must already be set. After the user's right is confirmed for this dish and value, the
     * permission flag is stored and the change is applied.
     */
    public final void verifyAndChangeFood(String key, double orderPrice, final HashMap dataMap) {
        int tag = 1;
        if (key.equals("ModifyNum")) {
            tag = 1;
        } else if (key.equals("ModifyPrice")) {
            tag = 2;
        }
        final int modifyType = tag;
        String consumeId = selectedOrder.getEat_ConsumeID();
        PosUtils.promptUserRight(this, key, consumeId, orderPrice, () -> {
            SpUtil.getInstance().setBooleanValue("function_has_permission", true);
            applyFoodChange(modifyType, dataMap);
        });
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_function;
    }


    /**
     * Picks the single selected dish. For any other count it shows a toast and leaves
     * selectedOrder unchanged, which stays null here because it is never set for such lists.
     */
    public final void loadSelectedOrder() {
        if (consumeList.size() == 1) {
            selectedOrder = consumeList.get(0);
        } else {
            ToastUtil.show("只能选择一个菜");
        }
    }
}
