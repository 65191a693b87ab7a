/*
 * Runs one order operation chosen by the saved "status" value: 0 gives a dish free, 3 refunds a
 * dish, 4 confirms quantities of a locally held order item, and 5 refunds every dish on the
 * current table. initData reads the intent extras and sets labels for the mode. For modes 0, 3 and
 * 5 it also fills a reason grid whose clicks set reason. The ok button runs submit, which
 * validates input and then either updates the local order database (mode 4) or posts an encrypted
 * request to the server, asking for user rights first where the permission check fails. A 3003
 * reply from giveFree or refund leads through requestWithPermission back into submit, and a plain
 * success opens OrderPlacedActivity.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.OperateReasonsData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.dao.OperateReasonsDataDao;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.common.adapter.ReasonAdapter2;
import app.net.BaseCallback;
import app.net.ApiClient;
import app.common.callback.VoidAction;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.function.FoodCzCallback;
import app.pos.common.event.EventMessage;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class Food_CzActivity extends AbsActivity {

    @BindView(2533)
    public TextView mFood_asssize_num;
    @BindView(2535)
    public RecyclerView mFood_cz_list;
    @BindView(2537)
    public TextView mFood_cz_title;
    @BindView(2543)
    public EditText mFood_order_num;
    @BindView(2545)
    public TextView food_order_size;
    @BindView(2547)
    public EditText mFood_update_asssize_num;
    @BindView(2548)
    public EditText mFood_update_num;
    @BindView(3393)
    public TextView mText_food_name;
    @BindView(3394)
    public TextView mText_food_three;
    @BindView(3395)
    public TextView text_food_two;
    @BindView(3392)
    public TextView text_food_asssize;
    @BindView(3396)
    public TextView text_food_two_size;
    @BindView(2779)
    public LinearLayout layout_addsize;
    @BindView(3398)
    public TextView text_gn_ts;
    @BindView(2830)
    public LinearLayout layout_gn_one;
    @BindView(2831)
    public LinearLayout layout_gn_two;
    @BindView(2544)
    public TextView food_order_price;

    /**
     * Mode read in initData; it picks the labels, the reason source and the branch taken in submit
     * (0, 3, 4 or 5).
     */
    public int status;
    /**
     * Order line passed in the intent; modes 0 and 3 read it without a null check, so callers of
     * those modes must supply it.
     */
    public Order_ConsumeListBean consumeListBean = null;
    /**
     * Name of the reason last tapped in the grid; empty means none chosen, which submit refuses in
     * every mode but 4.
     */
    public String reason = "";
    /**
     * The food_id extra; mode 4 uses it to find the local item, and when present it also sets the
     * quantity field's input type.
     */
    public String foodId = "";
    public ReasonAdapter2 reasonAdapter;
    /**
     * Local order item for mode 4, loaded in initData and then either updated by submit or deleted
     * by the cancel button.
     */
    public OrderConsumesData consumeData;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_food_cz;
    }

    @Override
    public void initData() {
        status = SpUtil.getInstance().getIntValue("status");
        foodId = getIntent().getStringExtra("food_id");
        CommonAppConfig.getInstance().getTableName();
        consumeListBean = (Order_ConsumeListBean) getIntent().getSerializableExtra("order_consumeListBean");
        String title = "";
        String left = "";
        String three = "";
        if (status == 0) {
            title = "赠送";
            left = "赠送数量：";
            three = "请选择赠送原因";
        } else if (status == 3) {
            title = "退菜";
            left = "退菜数量：";
            three = "请选择退菜原因";
            // In refund mode, a dish with an auxiliary size also shows the aux quantity row,
            // prefilled with the ordered aux number so the default is to refund all of it.
            if (!TypeUtils.isEmptyString(consumeListBean.getEat_AssSize())) {
                layout_addsize.setVisibility(View.VISIBLE);
                mFood_asssize_num.setText(consumeListBean.getEat_AssNumber()+"");
                mFood_update_asssize_num.setText(consumeListBean.getEat_AssNumber()+"");
                text_food_asssize.setText(consumeListBean.getEat_AssSize());
            }
        } else if (status == 4) {
            title = "数量确认";
            left = "辅助数量：";
        } else if (status == 5) {
            title = "整桌退菜";
            three = "";
            left = "：";
            text_gn_ts.setText("桌台号：");
            layout_gn_one.setVisibility(View.GONE);
            layout_gn_two.setVisibility(View.GONE);
            // The table name sits in the dish name slot and only stays when no order line was
            // passed, since the block below overwrites it.
            mText_food_name.setText(CommonAppConfig.getInstance().getTableName());
        }
        mFood_cz_title.setText(title);
        text_food_two.setText(left);
        mText_food_three.setText(three);
        if (consumeListBean != null) {
            mText_food_name.setText(consumeListBean.getEAT_XFName());
            mFood_order_num.setText(consumeListBean.getEat_Number() + "");
            mFood_order_num.setEnabled(false);
            // Prefill the quantity to change with the ordered quantity (2 ordered gives 2 to give
            // or refund) and focus that field.
            if (status != 2) {
                mFood_update_num.setText(consumeListBean.getEat_Number() + "");
                mFood_update_num.requestFocus();
            }
        }
        if (status == 0 || status == 3 || status == 5) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mFood_cz_list.setLayoutManager(gridLayoutManager);
            ((SimpleItemAnimator) mFood_cz_list.getItemAnimator()).setSupportsChangeAnimations(false);
            reasonAdapter = new ReasonAdapter2();
            List<OperateReasonsData> herreason_list = new ArrayList<>();
            // Mode 0 lists operate reasons of type 1; modes 3 and 5 list refund reasons.
            if (status == 0) {
                //赠送 查询操作原因
                OperateReasonsDataDao reasonDataDao = new OperateReasonsDataDao(this);
                herreason_list = reasonDataDao.getDataList(1);
            } else if (status == 3 || status == 5) {
                //退菜 查询退菜原因
                RefundReasonsDataDao refundReasonsData = new RefundReasonsDataDao(this);
                List<RefundReasonsData> list = refundReasonsData.getDataList();
                for (RefundReasonsData data : list) {
                    // Each refund reason is copied into an OperateReasonsData with only its name
                    // set, so one adapter type serves both lists.
                    OperateReasonsData opds = new OperateReasonsData();
                    opds.setOperateReason_Name(data.getRefundReason_Name());
                    herreason_list.add(opds);
                }
            }
            reasonAdapter.setData(herreason_list);
            mFood_cz_list.setAdapter(reasonAdapter);
            // Tapping an item marks it selected and stores its name as the reason that submit
            // sends.
            reasonAdapter.setOnItemClickListener((datas, position) -> {
                reasonAdapter.setSelectedPosition(position);
                reason = datas.getOperateReason_Name();
                mFood_cz_list.requestFocus();
            });

        }
        if (status == 4) {
            // Looked up by table name and food id; the lines below read it without a null check,
            // so the item must exist in mode 4.
            consumeData = PosOrderManager.getInstance().getOrderByFood(CommonAppConfig.getInstance().getTableName(),foodId);
            mText_food_name.setText(consumeData.getFood_Name());
            mFood_order_num.setText(consumeData.getFood_Number()+"");
            food_order_size.setText(consumeData.getFood_Size());
            text_food_two_size.setText(consumeData.getFood_AssSize());
        }
        // The quantity field's input type follows the food: the food_id extra when given, else the
        // order line's EAT_XFBMID.
        if(!TextUtils.isEmpty(foodId)){
            PosOrderManager.getInstance().setInputTypeForFood(mFood_update_num, foodId);
        }else if(consumeListBean!= null){
            PosOrderManager.getInstance().setInputTypeForFood(mFood_update_num, consumeListBean.getEAT_XFBMID());
        }
	
    }

    @OnClick({2534, 2536})
    public void OnClick(View view) {
        int id = view.getId();
        // Clicks that arrive before PosUtils.isTimeElapsedSinceLast allows are ignored.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }

        if (id == ViewIds.food_cz_clean) {
            // Cancelling in mode 4 deletes the local order item before the screen closes.
            if (status == 4) {
                PosOrderManager.getInstance().deleteOrderItem(consumeData);
            }
            finish();
        } else if (id == ViewIds.food_cz_ok) {
      
            submit();
        }
    }

    /**
     * Checks run in order and the first failure shows an error and returns: the quantity field
     * (skipped in mode 5), its range in modes 0 and 3, then a chosen reason (skipped in mode 4).
     * The mode branch then does the work.
     */
    public final void submit() {
        String number = "";
        double updateNum = 0;
        if (status != 5) {
            if (AppUtils.isEmptyText(mFood_update_num)) {
                mFood_update_num.setError("请输入正确数量");
                return;
            }
            number = mFood_update_num.getText().toString();
            // Text that is not a number is refused like an empty field.
            try {
                // Text that does not parse gets the same field error as an empty field.
                updateNum = Double.valueOf(number);
            } catch (NumberFormatException e) {
                mFood_update_num.setError("请输入正确数量");
                return;
            }
            if (status == 0 || status == 3) {
                // The quantity must lie in (0, ordered]: with 3 ordered, 1.5 and 3 pass, while 0
                // and 3.5 are refused with a toast.
                if (updateNum <= 0 || updateNum > consumeListBean.getEat_Number()) {
                    String message = status == 3 ? "退菜数量不能超过点单数量" : "赠送数量不能超过点单数量";
                    ToastUtil.show(message);
                    return;
                }
            }
        }
        if (status != 4 && TypeUtils.isEmptyString(reason)) {
            ToastUtil.show("请选择原因");
            return;
        }
        String promptFunction = "";
        String user_Rights_Data = "";
        VoidAction action = null;
        // A copy of the quantity that the lambdas can capture.
        double finalUpdateNum = updateNum;
        if (status == 0) {
			// 赠送
			if(SpUtil.getInstance().getBooleanValue("function_has_permission") == false) {
	             if(!PosOrderManager.getInstance().checkFunctionPermission("GiveFree")) {
						promptFunction = "GiveFree";
						user_Rights_Data = consumeListBean.getEat_ConsumeID();
						double finalUpdateNum2 = finalUpdateNum;
						action =  () -> {
							giveFree(finalUpdateNum2);
						};
						// giveFree is passed as the action, so it runs only if promptUserRight
						// calls it.
						PosUtils.promptUserRight(Food_CzActivity.this,promptFunction,user_Rights_Data,updateNum,action);
						return;
	           }
			}
            giveFree(updateNum);
            return;
        } else if (status == 3) {
			// 退菜
            String assNumber = mFood_update_asssize_num.getText().toString();
            // For a dish with an aux size, the aux quantity must parse and may not exceed the
            // ordered aux number; for other dishes the field is not checked.
            if (!TypeUtils.isEmptyString(consumeListBean.getEat_AssSize())) {
                if (TypeUtils.isEmptyString(assNumber)) {
                    mFood_update_asssize_num.setError("请输入正确数量");
                    return;
                }
                double assNum;
                try {
                    assNum = Double.valueOf(assNumber);
                } catch (NumberFormatException e) {
                    mFood_update_asssize_num.setError("请输入正确数量");
                    return;
                }
                if (assNum > consumeListBean.getEat_AssNumber()) {
                    mFood_update_asssize_num.setError("请输入正确数量");
                    return;
                }
            }

            // The Refund permission is checked on every submit, whatever the
            // function_has_permission flag says.
            if(!PosOrderManager.getInstance().checkFunctionPermission("Refund")) {
				promptFunction = "Refund";
				user_Rights_Data = consumeListBean.getEat_ConsumeID();
				String finalAssNumber1 = assNumber;
				double finalUpdateNum3 = finalUpdateNum;
				action =  () -> {
					refund(finalUpdateNum3,finalAssNumber1);
				};
				PosUtils.promptUserRight(Food_CzActivity.this,promptFunction,user_Rights_Data,updateNum,action);
				return;
            }
			
			refund(finalUpdateNum,assNumber);
			return;
        }else if(status == 4){
            // Mode 4 takes the main quantity from the order number field and the aux quantity from
            // the update field, which was already checked above.
            if (AppUtils.isEmptyText(mFood_order_num)) {
                mFood_order_num.setError("请输入正确数量");
                return;
            }
            double orderNum;
            try {
                orderNum = Double.valueOf(mFood_order_num.getText().toString());
            } catch (NumberFormatException e) {
                mFood_order_num.setError("请输入正确数量");
                return;
            }

            consumeData.setFood_AssSize_num(Double.valueOf(mFood_update_num.getText().toString()));
            consumeData.setFood_Number(orderNum);
            // The item is saved locally, the screen closes, and event code 3 is posted on the
            // default EventBus.
            PosOrderManager.getInstance().orderConsumesDao.update(consumeData);
            finish();

            AppUtils.postEvent(3, EventBus.getDefault());
            return;
        }else if(status == 5){
			// 整桌退菜
            progressDialog.showProgressDislog("", "退整桌菜");
            // The chosen reason is sent with the table identity and the order and desk timestamps;
            // Body_ID gets a fresh random UUID per request.
            String reaon = reason;

			// The reply is handled by FoodCzCallback, which receives this activity.
			FoodCzCallback callback = new FoodCzCallback(Food_CzActivity.this);
			JsonObject jsonObject = new JsonObject();
			JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.RefundAllDeskFood", true, jsonObject, "RequestHeader");

			header.addProperty("Body_ID", UUID.randomUUID().toString());
			header.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
			header.addProperty("Desk_AutoID", CommonAppConfig.getInstance().getDeskAutoId());
			header.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
			header.addProperty("Reason", reaon);
			header.addProperty("OrderTimestamps", CommonAppConfig.getInstance().getTimestamps2());
			header.addProperty("DeskTimestamps", CommonAppConfig.getInstance().getDeskTimestamps());
			LOG.info("--> " + header.toString());
			
			// The header is encrypted with the configured private key and placed under RequestBody
			// before posting.
			String s = AppUtils.putEncryptedAndToJson(header, CommonAppConfig.getInstance().getPrivateKey(), jsonObject, "RequestBody", jsonObject);
			ApiClient.getInstance()
			.buildPost(s, "Bestech.CloudPos.RefundAllDeskFood")
			.execute(callback);

        }
    }

	/**
	 * Posts a GiveFoodFree request for this order line with the given quantity and the chosen
	 * reason, showing a progress dialog until the reply arrives.
	 */
	public final void giveFree(double number) {
        progressDialog.showProgressDislog("", "赠送");
        String reasonText = reason;
        String consumeId = consumeListBean.getEat_ConsumeID();

        BaseCallback callback = new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String message) {
                progressDialog.cancel();
                // Non-null data is read as an Integer code and only 3003 is acted on, through a
                // dialog that leads to requestWithPermission with the same quantity; null data
                // means success.
                if (data != null) {
                    int baseCode = ((Integer) data).intValue();
                    // 返回 3003 时授权后重新提交
                    if (baseCode == 3003) {

                        DialogHelper.showGiveCard(Food_CzActivity.this, "赠送操作", message,
                                () -> requestWithPermission("GiveFree", number));
                    }
                } else {
                    openOrderPlaced();
                }
            }

            @Override
            public void onFailure(String info) {
                progressDialog.cancel();
                // On failure the dialog closes and the error text is shown; the screen stays open
                // so the user can retry.
                ToastUtil.show(info);

            }
        };
        JsonObject jsonObject = new JsonObject();
        JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.GiveFoodFree", true, jsonObject, "RequestHeader");

        header.addProperty("Body_ID", UUID.randomUUID().toString());
        header.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        header.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        header.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps2());
        header.addProperty("Eat_ConsumeID", consumeId);
        header.addProperty("Eat_Number", number);
        header.addProperty("Reason", reasonText);
        String s = AppUtils.putEncryptedAndToJson(header, 	AppUtils.appendJsonAndLog(header, new StringBuilder().append("--> ") ), jsonObject, "RequestBody", jsonObject);

        ApiClient.getInstance()
                .buildPost(s, "Bestech.CloudPos.GiveFoodFree")
                .execute(callback);
    }

	/**
	 * Same flow as giveFree but posts RefundFood; assNumber is the raw text of the aux quantity
	 * field.
	 */
	public final void refund(double number,String assNumber) {
        progressDialog.showProgressDislog("", "退菜");
        String reasonText = reason;
        String consumeId = consumeListBean.getEat_ConsumeID();

        BaseCallback callback = new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String message) {
                progressDialog.cancel();
                if (data != null) {
                    int baseCode = ((Integer) data).intValue();
                    // 返回 3003 时授权后重新提交
                    if (baseCode == 3003) {

                        DialogHelper.showGiveCard(Food_CzActivity.this, "退菜操作", message,
                                () -> requestWithPermission("Refund", number));
                    }
                } else {
                    openOrderPlaced();
                }
            }

            @Override
            public void onFailure(String info) {
                progressDialog.cancel();
                ToastUtil.show(info);

            }
        };
        JsonObject jsonObject = new JsonObject();
        JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.RefundFood", true, jsonObject, "RequestHeader");

        header.addProperty("Body_ID", UUID.randomUUID().toString());
        header.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        header.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        header.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps2());
        header.addProperty("Eat_ConsumeID", consumeId);
        header.addProperty("Eat_Number", number);
        header.addProperty("Reason", reasonText);
        // Eat_AssNumber is sent only when the aux field has text; submit parses that text only for
        // dishes with an aux size.
        if (!TypeUtils.isEmptyString(assNumber)) {
            header.addProperty("Eat_AssNumber", Double.valueOf(assNumber));
        }
    
        String s = AppUtils.putEncryptedAndToJson(header, AppUtils.appendJsonAndLog(header, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject);
        ApiClient.getInstance()
                .buildPost(s, "Bestech.CloudPos.RefundFood")
                .execute(callback);
    }

    /**
     * Clears the function permission and returns to OrderPlacedActivity; FLAG_ACTIVITY_CLEAR_TOP
     * removes the activities above it when it is already in the task.
     */
    public final void openOrderPlaced() {

        CommonAppConfig.getInstance().clearFunctionPermission();
        Intent intent = new Intent(mContext, OrderPlacedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    
	/**
	 * Prompts for the rights of the named function. If the prompt runs the action, the action sets
	 * function_has_permission and calls submit again, which re-reads the fields and the reason.
	 */
	public final void requestWithPermission(String method,double number) {
        String promptFunction;
        String user_Rights_Data ;
        VoidAction action;
		promptFunction = method;
		// For AllDeskRefund no consume id is sent, since that operation covers the whole table
		// rather than one line.
		user_Rights_Data = "AllDeskRefund".equals(method) ? "" : consumeListBean.getEat_ConsumeID();
		action = () -> {
			SpUtil.getInstance().setBooleanValue("function_has_permission",true);
			submit();
		}; 
		PosUtils.promptUserRight(Food_CzActivity.this,promptFunction,user_Rights_Data,number,action);
    }



	@Override
	public void onEvent( EventMessage event) {
	
	}
}
