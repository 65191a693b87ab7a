/*
 * Builds and wires the point-of-sale dialogs and the static click handlers that close them. Most
 * show methods first cancel whatever the shared static dialog is showing, then replace it with a
 * new MyDialog, inflate a layout into it and hook its buttons to lambdas or listener singletons.
 * Results go back through ValueCallback, VoidAction or ToggleListener. Handlers such as
 * onReasonOk, onPriceOk and onChooseOne act on that same shared dialog, so a show method must have
 * set it before they run. The static fields reasonName and selectedFood carry a choice from an
 * item click to the confirm button. Order changes go through the PosOrderManager singleton and are
 * announced on the default EventBus.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.CheckUserRight;
import com.dorritor.common.db.bean.OperateReasonsData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.FoodAdapter;
import app.adapter.SetMealAdapter;
import app.adapter.TasteAdapter;
import app.callback.ToggleListener;
import app.core.LayoutRes;
import app.common.adapter.ReasonAdapter2;
import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.net.BaseCallback;
import app.desk.listener.PosUtils;
import app.text.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DialogController {

    /**
     * Dialog shared by the show methods and static handlers here. Every show method except
     * showThreeButtonDialog cancels it if it is showing and then replaces it, so the handlers act
     * on the dialog shown most recently.
     */
    public static MyDialog dialog;
    /**
     * Name of the reason last picked through selectReason; onReasonOk passes it on. It keeps its
     * value across dialogs until the next pick.
     */
    public static String reasonName = "";
    /**
     * The unit chosen in the unit-change dialog. Each dialog starts with none; a click sets it and
     * a sold-out item clears it.
     */
    public static PosFoodsData selectedFood;

/**
 * Lists the other units of data's food in a three-column grid, looked up by food code, size code
 * and forward flag. On confirm the picked unit gets num as its count. It is then either added as a
 * new order line or, if the order already has it, merged by adding num to that line's quantity.
 * The callback receives the picked unit object.
 */
public static void showFoodUnitDialog(Context c, final PosFoodsData data, final int num, final ValueCallback callback) {
        if(null!=dialog&&dialog.isAlertShowing()){
            dialog.cancel();
        }
        dialog=new MyDialog(c);
        // Reset so that a unit picked in an earlier dialog cannot be confirmed here.
        selectedFood=null;
        View	viewDialog1 = LayoutInflater.from(c).inflate(LayoutIds.cai_ddw_activity, null);
        dialog.showEditTextDialog("", viewDialog1, "", "");
        TextView ddwTitle = viewDialog1.findViewById(ViewIds.ddw_title);
        ddwTitle.setText(AppUtils.newBuilder("菜品换单位 ：").append(data.getFood_Name()).toString());
        RecyclerView ddwList = viewDialog1.findViewById(ViewIds.recycler_ddw_list);
        final List<PosFoodsData> dwdList = PosOrderManager.getInstance().getFoodsByType(data.getFood_Code(),data.getFood_Code_Size_xc(),data.isIs_Forward_food());

        ddwList.setLayoutManager(new GridLayoutManager(c, 3));
        ((SimpleItemAnimator) ddwList.getItemAnimator()).setSupportsChangeAnimations(false);
        final FoodAdapter adapterDdw = new FoodAdapter();
        // The list is assigned before setAdapter, so the grid is populated on its first layout.
        adapterDdw.items = dwdList;
        adapterDdw.notifyDataSetChanged();
        ddwList.setAdapter(adapterDdw);
        // A sold-out unit clears both the pick and the highlight through select(-1); any other
        // unit becomes the pick and is highlighted at its position.
        adapterDdw.clickListener=(posFoodsData, p) -> {
             if(posFoodsData.isIs_SoldOut()){
                 ToastUtil.show("菜品已沽清!");
                 selectedFood=null;
                 adapterDdw.select(-1);
             }else {
                  selectedFood=posFoodsData;
                 adapterDdw.select(p);
             }
        } ;
        viewDialog1.findViewById(ViewIds.discount_clean).setOnClickListener(CancelClickListenerA.instance);
        viewDialog1.findViewById(ViewIds.discount_ok).setOnClickListener(view -> {
            // With nothing picked, OK does nothing and the dialog stays open.
            if(null!=selectedFood){
                dialog.cancel();
                selectedFood.setEat_Number(num);
                selectedFood.setIs_MultipleSize(true);
                selectedFood.setFood_Code_Size_xc(selectedFood.getFood_Code_Size_xc());
                // Looks for an existing order line for this unit. Example: the line holds 2 and
                // num is 3, so the line becomes 5 and the callback sees eat number 5.
                OrderConsumesData  ocd=PosOrderManager.getInstance().getOrderByFoodData(selectedFood);
                if(ocd==null){
                    PosOrderManager.getInstance().addFoodOrder(selectedFood);
                }else {
                    PosOrderManager.getInstance().updateFoodNum(ocd.getFood_ID(),ocd.getFood_Number()+num);
                    selectedFood.setEat_Number(ocd.getFood_Number()+num);

                }
                callback.accept(selectedFood);
            }
        });

    }

/**
 * Shows the modifiers bound to food f in a three-column grid, with clicks handled by an
 * EatMasItemClickListener holding the adapter. OK passes the whole list and f to
 * addSelectedModifys, posts EventMessage(3) and event 39, then closes the dialog.
 */
public static void showFoodMasDialog(Context c, PosFoodsData f) {
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
        dialog=new MyDialog(c);
        View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.cai_mas_activity, null);
        dialog.showEditTextDialog("",viewDialog,"","");
        TextView ddwTitle = viewDialog.findViewById(ViewIds.ddw_title);
        ddwTitle.setText(f.getFood_Name());
        RecyclerView recyclerView = viewDialog.findViewById(ViewIds.recycler_ddw_list);
        // The same list object backs the adapter and is later handed to addSelectedModifys on OK.
        final List dwdList = PosOrderManager.getInstance().eatMasListDao.getMasData(f.getFood_ID(),f.isIs_Forward_food());
        recyclerView.setLayoutManager(new GridLayoutManager(c, 3));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        final TasteAdapter adapterDdw = new TasteAdapter();
        adapterDdw.items = dwdList;
        adapterDdw.notifyDataSetChanged();
        recyclerView.setAdapter(adapterDdw);
        adapterDdw.clickListener= new EatMasItemClickListener(adapterDdw);
        viewDialog.findViewById(ViewIds.discount_clean).setOnClickListener(CancelClickListenerB.instance);
        viewDialog.findViewById(ViewIds.discount_ok).setOnClickListener(view -> {
            PosOrderManager.getInstance().addSelectedModifys(dwdList,f);
            EventBus.getDefault().post(new EventMessage(3));
            AppUtils.postEvent(39,EventBus.getDefault());
            dialog.cancel();
        });
    }

/**
 * Flips isSelected of the order line at position in adapter.items and redraws only that row with
 * notifyItemChanged. The items must be OrderConsumesData, or the cast fails.
 */
public static void toggleOrderSelected(SetMealAdapter adapter, OrderConsumesData orderConsumes, int position) {
    OrderConsumesData covert = null;
    boolean interval = false;

    if (!((OrderConsumesData) adapter.items.get(position)).isSelected()) {
        covert = (OrderConsumesData) adapter.items.get(position);
        interval = true;
    }
    else {
        covert = (OrderConsumesData) adapter.items.get(position);
        interval = false;
    }

    covert.isSelected = interval;
    adapter.notifyItemChanged(position);
}

/**
 * Only when the adapter has a selection (selectedPosition not -1) does it send reasonName and
 * close the shared dialog; otherwise the click is ignored.
 */
public static void onReasonOk(ReasonAdapter2 adapter, ValueCallback callback, View v) {
    if (adapter.selectedPosition != -1) {
        callback.accept(reasonName);
        dialog.cancel();
    }
}

/**
 * When the food has an auxiliary size, it first asks for both quantities through
 * showFuzhuNumDialog, writes them into this table's order line for the food and stores that line.
 * After that, as in the path without an auxiliary size, a food bound to modifiers opens
 * showFoodMasDialog, and otherwise fun runs if given. Only the auxiliary path finishes the
 * activity, when sul is false, instead of running fun.
 */
public static void checkFoodAssSizeThenRun(Activity mContext, PosFoodsData posFoodsData, final boolean sul, final VoidAction fun) {
    if (!TypeUtils.isEmptyString(posFoodsData.getFood_AssSize())) {
        // Cancel only drops the order line inside showFuzhuNumDialog; NoOpCallback means nothing
        // else follows.
        showFuzhuNumDialog(mContext, posFoodsData, NoOpCallback.INSTANCE, (info) -> {
            // The line is found by current table name and food ID; the two Doubles arrive under
            // the keys that showFuzhuNumDialog puts in its map.
            OrderConsumesData ocd = PosOrderManager.getInstance().getOrderByFood(CommonAppConfig.getInstance().getTableName(), posFoodsData.getFood_ID());
            HashMap foodInfo = (HashMap)info;
            ocd.setFood_AssSize_num((Double)foodInfo.get("food_fu_update_num"));
            ocd.setFood_Number((Double)foodInfo.get("food_fz_order_num"));
            PosOrderManager.getInstance().orderConsumesDao.update(ocd);
            EventBus.getDefault().post(new EventMessage(3));
            if (posFoodsData.isIs_BindEatMas()) {
                showFoodMasDialog(mContext, posFoodsData);
            } else if (!sul) {
                mContext.finish();
            } else if (null != fun) {
                fun.call();
            }

        });
    } else if (posFoodsData.isIs_BindEatMas()) {
        showFoodMasDialog(mContext, posFoodsData);
    } else if (null != fun) {
        fun.call();
    }

}

/**
 * Tells the cashier that the tendered amount differs from the amount due. It does not compare them
 * itself: both values are formatted with DecimalFormats.format3 and shown large and red through
 * Html.fromHtml, and the single button only closes the dialog.
 */
public static void showPayDialog(Context c,double please,double has){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.dialog_pay_ui, null);
    dialog.showEditTextDialog("", viewDialog,"","");
    TextView msg = viewDialog.findViewById(ViewIds.dialog_pay_msg);
    TextView text = viewDialog.findViewById(ViewIds.dialog_text_msg);
    msg.setText(Html.fromHtml(AppUtils.newBuilder("应付:<font  color=\"red\"><big>￥").append(DecimalFormats.format3(please+"")).append("</big></font>").toString()));
    text.setText(Html.fromHtml("付款额"+"<font color=\"red\">"+"<big>￥"+DecimalFormats.format3(has+"")+"</big></font>"+"不等于应付，请检查！"));
    viewDialog.findViewById(ViewIds.dialog_msg_ok).setOnClickListener(CancelClickListenerC.instance);
}

/**
 * Single-field entry dialog whose type picks the mode. Type 2 makes it a password prompt, 3 a
 * decimal amount and 4 a whole-number count; types 3 and 4 are prefilled with num and hooked to
 * InputBinder. Other types keep the layout's own title and hint. The dialog is marked
 * non-cancelable after it is shown.
 */
public static void showPasswordDialog(Context c, int type, String num, ValueCallback callback){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.layout_check_pwd, null);
    dialog.showEditTextDialog("", viewDialog,"","");

    final EditText yzm = viewDialog.findViewById(ViewIds.edt_yzm);
    final TextView text = viewDialog.findViewById(ViewIds.edt_title);
    if(type==2){
        text.setText("密码");
        yzm.setHint("请输入密码");
    }
    if(type==3){
        text.setText(Html.fromHtml("<font  color=\"red\"><big>调整应付金额</big></font>"));
        yzm.setHint("请输入");
        yzm.setText(num);
        // Digits with one decimal point, for example 12.5; type 4 below allows digits only.
        yzm.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputBinder.getInstance().attach(yzm);
        InputBinder.getInstance().bind(yzm);
    }
    if(type==4){
        text.setText(Html.fromHtml("<font  color=\"red\"><big>核销数量</big></font>"));
        yzm.setHint("请输入");
        yzm.setText(num);
        yzm.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputBinder.getInstance().attach(yzm);
        InputBinder.getInstance().bind(yzm);
    }

    viewDialog.findViewById(ViewIds.dialog_yzm_clean).setOnClickListener(CancelClickListenerD.instance);
    viewDialog.findViewById(ViewIds.dialog_yzm_ok).setOnClickListener(view -> {
        // Only emptiness is checked, so a type 3 or 4 value reaches the callback as raw text for
        // the caller to parse.
        if(TextUtils.isEmpty(yzm.getText().toString())){
            yzm.setError("不能为空!");
        }else {
            callback.accept(yzm.getText().toString());
            dialog.cancel();
        }
    });
    dialog.setCancelable(false);
}

/**
 * Asks for an item's order quantity, prefilled with its eat number, and for its auxiliary-unit
 * quantity. The clean button closes the dialog, deletes the food's order line and calls
 * cleanCallback with an empty string. OK passes a HashMap of two Doubles, keyed food_fu_update_num
 * and food_fz_order_num, to callback.
 */
public static void showFuzhuNumDialog(Context c, final PosFoodsData data, ValueCallback cleanCallback, ValueCallback callback){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }

    dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.activity_food_fuzhu_num, null);
    dialog.showEditTextDialog("", viewDialog,"","");
    final TextView tv_name=viewDialog.findViewById(ViewIds.text_fz_food_name);
    final TextView tv_size=viewDialog.findViewById(ViewIds.order_num_size);
    final TextView tv_size_fz=viewDialog.findViewById(ViewIds.order_food_assnum);
    final EditText update_num=viewDialog.findViewById(ViewIds.food_fu_update_num);
    final EditText food_fz_order_num=viewDialog.findViewById(ViewIds.food_fz_order_num);
    update_num.setFocusable(true);
    update_num.requestFocus();
    // The auxiliary field's input type is chosen by PosOrderManager from the food ID.
    PosOrderManager.getInstance().setInputTypeForFood(update_num,data.getFood_ID());
    tv_name.setText(data.getFood_Name());
    tv_size.setText(data.getFood_Size());
    tv_size_fz.setText(data.getFood_AssSize());
    food_fz_order_num.setText(data.getEat_Number()+"");
    viewDialog.findViewById(ViewIds.food_fz_clean).setOnClickListener(view -> {
        dialog.cancel();
        PosOrderManager.getInstance().deleteFoodOrder(data);
        cleanCallback.accept("");
    });
    viewDialog.findViewById(ViewIds.food_fz_ok).setOnClickListener(view -> {
        if(AppUtils.isEmptyText(food_fz_order_num)){
            ToastUtil.show("请输入正确数量");
            return;
        }
        // Text that is not a number is treated as an invalid quantity.
        double orderFoodNum=parseOrInvalid(food_fz_order_num.getText().toString());
        // parseOrInvalid maps unparsable text to -1, so "0", "-2" and "abc" all stop here with a
        // toast and keep the dialog open.
        if(orderFoodNum<=0){
            ToastUtil.show("请输入正确数量");
            return;
        }
        if(AppUtils.isEmptyText(update_num)){
            ToastUtil.show("请输入正确数量");
            return;
        }
        double orderFoodFzNum=parseOrInvalid(update_num.getText().toString());
        if(orderFoodFzNum<=0){
            ToastUtil.show("请输入正确数量");
            return;
        }
        // The dialog closes only after all four checks pass, so a bad entry can be corrected in
        // place.
        dialog.cancel();
        HashMap<String,Double> info = new HashMap<>();

        // Re-parses the same texts that parseOrInvalid already accepted, so valueOf receives valid
        // numbers.
        info.put("food_fu_update_num",Double.valueOf(update_num.getText().toString()));
        info.put("food_fz_order_num",Double.valueOf(food_fz_order_num.getText().toString()));

        callback.accept(info);
    });

    // Bring up the soft keyboard once the dialog has been laid out.
    Timer timer = new Timer();
    // run executes once, 300 ms later, on the Timer's background thread.
    timer.schedule(new TimerTask() {
        @Override
        public void run() {
            InputMethodManager imm =(InputMethodManager) update_num.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state instead of forcing it open;
            // HIDE_NOT_ALWAYS is the flag used if the toggle hides it.
            imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    },300);

}

/**
 * Shows msg with one button that calls the callback with an empty string and then closes the
 * dialog; the dialog is marked non-cancelable.
 */
public static void showErrorDialog(Context c,String msg,ValueCallback calback){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.dialog_view_error, null);
    dialog.showEditTextDialog("",viewDialog,"","");
    TextView msg1 = viewDialog.findViewById(ViewIds.dialog_view_msg);
    msg1.setText(msg);
    viewDialog.findViewById(ViewIds.dialog_msg_ok).setOnClickListener(view -> {
        calback.accept("");
        dialog.cancel();
    });
    dialog.setCancelable(false);
}

/**
 * Two-button prompt with a title and a message, built with the two-argument showEditTextDialog.
 * Cancel uses CancelClickListenerE, and enter runs b before closing.
 */
public static void showBlackDialog(Context  c, String msgTitle, String msg, VoidAction b){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.dialog_black, null);
    dialog.showEditTextDialog("",viewDialog);
    TextView title = viewDialog.findViewById(ViewIds.tv_title);
    TextView msgt = viewDialog.findViewById(ViewIds.tv_msg);
    title.setText(msgTitle);
    msgt.setText(msg);
    viewDialog.findViewById(ViewIds.btn_cancel);
    viewDialog.findViewById(ViewIds.btn_cancel).setOnClickListener(CancelClickListenerE.instance);
    viewDialog.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
       b.call();
       dialog.cancel();
    });
    dialog.setCancelable(false);
}

/**
 * Validates a price field and an optional auxiliary-quantity field, then passes order_price and
 * asssine_num to the callback and closes the dialog. The price must parse and be above zero.
 * Example: price "12.5" with the row hidden and an empty quantity gives {order_price=12.5,
 * asssine_num=0.0}.
 */
public static void onPriceOk(EditText orderPrice, EditText fz, LinearLayout lin, ValueCallback callbackPrice, View v) {
    if (AppUtils.isEmptyText(orderPrice)) {
        orderPrice.setError("输入不为空");
    } else {
        double price = parseOrInvalid(orderPrice.getText().toString());
        if (price <= 0.0) {
            orderPrice.setError("请重新输入");
        } else {
            HashMap<String, Double> info = new HashMap<>();
            info.put("order_price", price);
            String fzNum = fz.getText().toString();
            // A visible auxiliary row makes its quantity field required.
            if (lin.getVisibility() == View.VISIBLE && TypeUtils.isEmptyString(fzNum)) {
                fz.setError("请输入");
                return;
            }

            // Default used when the quantity is empty; a parsable value replaces it below.
            info.put("asssine_num", 0.0);
            if (!TypeUtils.isEmptyString(fzNum)) {
                try {
                    info.put("asssine_num", Double.valueOf(fzNum));
                } catch (NumberFormatException e) {
                    fz.setError("请重新输入");
                    return;
                }
            }

            callbackPrice.accept(info);
            dialog.cancel();
        }
    }

}

/**
 * Requires a non-empty user name, while the password may be empty. It closes the shared dialog
 * before the callback receives a map holding userName and userPwd.
 */
public static void onLoginClick(final EditText name,final EditText pwd,final ValueCallback callbackUs,View v){
    if(AppUtils.isEmptyText(name)){
        name.setError("不能为空");
        return;
    }
    HashMap<String ,String> sp=new HashMap<>();
    sp.put("userName",name.getText().toString());
    sp.put("userPwd",pwd.getText().toString());
    dialog.cancel();
    callbackUs.accept(sp);
}

/**
 * Two-button prompt titled through showEditTextDialog. Each button closes the dialog first and
 * then reports to the ToggleListener: onToggle(true) for OK and onToggle(false) for the clean
 * button.
 */
public static void showConfirmDialog(AbsActivity active, String msg, ToggleListener callback){
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(active);
    View viewDialog = LayoutInflater.from(active).inflate(LayoutIds.button_s_f, null);
    dialog.showEditTextDialog("提示", viewDialog,"","");
    TextView msgText = viewDialog.findViewById(ViewIds.print_msg_text);
    msgText.setText(msg);
    viewDialog.findViewById(ViewIds.button_s_f_clean).setOnClickListener(view -> {
        dialog.cancel();
        callback.onToggle(false);
    });
    viewDialog.findViewById(ViewIds.button_s_f_ok).setOnClickListener(view -> {
       dialog.cancel();
       callback.onToggle(true);
    });
    dialog.setCancelable(false);
}

/**
 * Highlights the clicked reason and records its name, which onReasonOk sends later.
 */
public static void selectReason(ReasonAdapter2 adapter, OperateReasonsData orp, int position) {
    adapter.select(position);
    reasonName = orp.getOperateReason_Name();
}

/**
 * Runs the callback before closing, the reverse order of onActionClick.
 */
public static void onConfirmClick(VoidAction callback, View v) {
    callback.call();
    dialog.cancel();
}

/**
 * Passes the list as given to the callback, then closes the shared dialog.
 */
public static void onListConfirm(ValueCallback callbackkp, List kit, View v) {
    callbackkp.accept(kit);
    dialog.cancel();
}

/**
 * Asks for a user name and password and checks them with PosUtils.checkUserRight for loginType. On
 * success, the returned user ID and login name are stored as the function user in CommonAppConfig,
 * and valueCallback gets an empty string. On failure, the error message is shown as a toast.
 */
public static void showUserLoginDialog(Context context, final String loginType, final ValueCallback<String> valueCallback) {
    if(dialog!=null&&dialog.isAlertShowing()){
        dialog.cancel();
    }
    dialog=new MyDialog(context);
    View viewDialog = LayoutInflater.from(context).inflate(LayoutRes.function_user, null);
    dialog.showPrintDialog("",viewDialog);
    dialog.setCancelable(false);
    viewDialog.findViewById(ViewIds.prine_clean).setOnClickListener(CancelClickListenerK.instance);
    final EditText name = viewDialog.findViewById(ViewIds.function_user_name);
    final EditText pwd = viewDialog.findViewById(ViewIds.function_user_pwd);
    viewDialog.findViewById(ViewIds.function_button).setOnClickListener(v -> {
        if(AppUtils.isEmptyText(name)){
            name.setError("不能为空");
            return;
        }
        // The login view is closed, and the same shared MyDialog object then shows the progress
        // indicator, which both outcomes of the check close.
        dialog.cancel();
        String  username=name.getText().toString();
        String password=pwd.getText().toString();
        dialog.showProgressDislog("","验证中");
        // BaseCallback is given CheckUserRight.class, and onSuccessData casts its data to that
        // type.
        PosUtils.checkUserRight(username, password, loginType,"",0.0, new BaseCallback(CheckUserRight.class){
            @Override
            public void onSuccessData(Object data, String msg) {
                CheckUserRight cur= (CheckUserRight) data;
                CommonAppConfig.getInstance().setFunctionUser(cur.getUser_ID(),cur.getLogin_Name());
                dialog.cancel();
                valueCallback.accept("");
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                ToastUtil.show(errorMsg);
            }
        });
    });

}

/**
 * Unlike the other show methods, it uses a local MyDialog, so it neither cancels nor replaces the
 * shared dialog. Only btn_enter is wired: it closes this dialog and then runs f if f is not null.
 */
public static void showThreeButtonDialog(Context c, String msgTitle, String msg, VoidAction f){
    MyDialog dialog=new MyDialog(c);
    View viewDialog = LayoutInflater.from(c).inflate(LayoutIds.dialog_black_three, null);
    dialog.showEditTextDialog("",viewDialog);
    TextView title = viewDialog.findViewById(ViewIds.tv_title);
    TextView msgt = viewDialog.findViewById(ViewIds.tv_msg);
    title.setText(msgTitle);
    msgt.setText(msg);
    viewDialog.findViewById(ViewIds.btn_enter).setOnClickListener(v -> {
        dialog.cancel();
        if(null!=f)
          f.call();
    });
    dialog.setCancelable(false);
}

/**
 * Closes the shared dialog, then passes the boxed Integer 8 to cb.
 */
public static void onChooseEight(ValueCallback cb, View v) {
    dialog.cancel();
    cb.accept(8);
}

/**
 * Closes the shared dialog first, then runs the action.
 */
public static void onActionClick(VoidAction a, View v) {
    dialog.cancel();
    a.call();
}

/**
 * Closes the shared dialog, then passes the boxed Integer 1 to cb.
 */
public static void onChooseOne(ValueCallback cb, View v) {
    dialog.cancel();
    cb.accept(1);
}

/**
 * Returns -1 for text that Double.parseDouble rejects, so callers needing a value above zero treat
 * bad text and non-positive numbers alike.
 */
private static double parseOrInvalid(String s) {
    try {
        return Double.parseDouble(s);
    } catch (NumberFormatException e) {
        return -1;
    }
}
}
