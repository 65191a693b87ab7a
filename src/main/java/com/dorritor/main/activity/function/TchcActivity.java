/*
 * Shows a set meal already on an order and lets the user swap one of its dishes for another dish
 * of the same kind through a server request. main() reads an Order_ConsumeListBean from the intent
 * and builds setmeal_Details: a title row per kind, followed by the ordered dishes matching that
 * kind's details. It also builds replaceCandidates from each kind's details that are not ordered.
 * Tapping an upper row sets currentSetmealItem and fills the lower list with candidates of the
 * same Kind_ID. Tapping a candidate asks for confirmation, then posts the exchange request with
 * TchcChangeMenuCallback handling the reply.
 */
package com.dorritor.main.activity.function;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.GetDepartmentInfoBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.SetMealDetailsData;
import com.dorritor.common.db.bean.SetMealKindsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.MyDialog;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.RequestParams;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.SetmealAdapter;
import app.adapter.SetmealSortAdapter;
import app.dialog2.CallAndCancelClickListenerB;
import app.dialog2.DismissClickListener;
import app.function.TchcChangeMenuCallback;
import app.function.TchcSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

public class TchcActivity extends AbsActivity {
    @BindView(2166)
    public TextView activity_title_name;
    @BindView(3360)
    public TextView tchc_name;
    @BindView(3362)
    public TextView tchc_price;
    @BindView(3361)
    public TextView tchc_num;
    @BindView(3422)
    public TextView text_tchc_name;
    @BindView(3159)
    public RecyclerView recycler_jp_tc;
    @BindView(3168)
    public RecyclerView recyclerview_tc_ok;

    /**
     * Comes from the "order_consumeListBean" extra. main() dereferences it without a check, so the
     * extra must be present.
     */
    public Order_ConsumeListBean orderConsume;
    public SetmealSortAdapter setmealSortAdapter;
    public List<TcOrderData> setmeal_Details;
    /**
     * Set only by a tap on the upper list. The lower list holds no items before that, so a
     * candidate tap always finds this set.
     */
    public TcOrderData currentSetmealItem;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_tchc;
    }

    @Override
    public void main() {
        activity_title_name.setText("套餐换菜操作");
        orderConsume = (Order_ConsumeListBean) getIntent().getSerializableExtra("order_consumeListBean");
        tchc_name.setText(orderConsume.getEat_TcName());
        // The text reads check price, a slash, then size.
        tchc_price.setText(orderConsume.getEat_CheckPrice() +"/"+orderConsume.getEat_XFSize());
        // Displays the count as "x" followed by the number, for example x2.
        tchc_num.setText(AppUtils.newBuilder("x").append(orderConsume.getEat_Number()).toString());

        //套餐分类标题及其下已点的菜品
        PosOrderManager orderManager = PosOrderManager.getInstance();
        String eat_XFBMID = orderConsume.getEAT_XFBMID();
        List<Eat_TcItemListBean> eat_TcItemList = orderConsume.getEat_TcItemList();
        List<SetMealKindsData> kindsList = orderManager.setMealKindsDao.getDataList(eat_XFBMID);
        List<TcOrderData> details = new ArrayList<>();
        for (SetMealKindsData kind : kindsList) {
            TcOrderData kindTitle = new TcOrderData();
            kindTitle.setFoodSetmeal_Name(kind.getKind_Name());
            kindTitle.setSelect_Number(kind.getSelect_Number());
            kindTitle.setCount_Number(kind.getCount_Number());
            // viewType 0 marks a kind title row, as opposed to the dish rows added after it.
            kindTitle.viewType = 0;
            details.add(kindTitle);
            List<TcOrderData> kindItems = new ArrayList<>();
            // Each ordered item whose EAT_XFBMID equals a detail's Food_ID becomes a dish row
            // under this kind. A match on two details of the same kind adds it twice.
            for (SetMealDetailsData detail : orderManager.setMealDetailsDao.getDataList(kind.getKind_ID())) {
                for (Eat_TcItemListBean bean : eat_TcItemList) {
                    if (detail.getFood_ID().equals(bean.getEAT_XFBMID())) {
                        TcOrderData orderData = new TcOrderData();
                        orderData.setKind_ID(detail.getKind_ID());
                        orderData.setFoodSetmeal_ID(bean.getEAT_XFBMID());
                        orderData.setFoodSetmeal_Code(bean.getEAT_XFCode());
                        orderData.setFoodSetmeal_Name(bean.getEAT_XFName());
                        orderData.setFoodSetmeal_Number(bean.getEat_Number());
                        orderData.setFoodSetmeal_Price(bean.getEat_SalePrice());
                        orderData.setFood_Size(bean.getEat_XFSize());
                        orderData.setEat_ConsumeID(bean.getEat_ConsumeID());
                        kindItems.add(orderData);
                    }
                }
            }
            details.addAll(kindItems);
        }
        setmeal_Details = details;

        //可替换的菜品：各分类中未被点的明细
        PosOrderManager orderManager1 = PosOrderManager.getInstance();
        String eat_XFBMID1 = orderConsume.getEAT_XFBMID();
        // The chosen list includes the title rows, whose FoodSetmeal_ID is never set from a
        // detail.
        List<TcOrderData> chosenItems = setmeal_Details;
        List<SetMealKindsData> kindsList1 = orderManager1.setMealKindsDao.getDataList(eat_XFBMID1);
        List<SetMealDetailsData> remainingDetails = new ArrayList<>();
        for (SetMealKindsData kind : kindsList1) {
            List<SetMealDetailsData> kindDetails = orderManager1.setMealDetailsDao.getDataList(kind.getKind_ID());
            // Each chosen item removes at most one matching detail from this kind. For example, if
            // kind details are X, Y, Z and the order holds X, the candidates are Y and Z.
            for (TcOrderData chosen : chosenItems) {
                for (SetMealDetailsData detail : kindDetails) {
                    if (detail.getFood_ID().equals(chosen.getFoodSetmeal_ID())) {
                        // Breaking right after remove stops iterating kindDetails before the
                        // modified list is walked again.
                        kindDetails.remove(detail);
                        break;
                    }
                }
            }
            remainingDetails.addAll(kindDetails);
        }
        List<TcOrderData> candidates = new ArrayList<>();
        for (SetMealDetailsData detail : remainingDetails) {
            TcOrderData orderData = new TcOrderData();
            orderData.setKind_ID(detail.getKind_ID());
            orderData.setFoodSetmeal_ID(detail.getFood_ID());
            orderData.setFoodSetmeal_Code(detail.getFood_Code());
            orderData.setFoodSetmeal_Name(detail.getFood_Name());
            orderData.setFoodSetmeal_Number(detail.getFood_Number());
            orderData.setFoodSetmeal_Price(detail.getFood_SetPrice());
            orderData.setFood_Size(detail.getFood_Size());
            candidates.add(orderData);
        }
        // Each candidate keeps its Kind_ID so the upper-list tap can filter by kind.
        replaceCandidates = candidates;

        // Two columns, with per-row spans decided by TchcSpanSizeLookup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new TchcSpanSizeLookup(this));
        recycler_jp_tc.setLayoutManager(gridLayoutManager);
        SetmealAdapter setmealAdapter = new SetmealAdapter();
        setmealAdapter.items = setmeal_Details;
        setmealAdapter.notifyDataSetChanged();
        recycler_jp_tc.setAdapter(setmealAdapter);
        setmealAdapter.clickListener = (data, position) -> {

            // setmealAdapter.spanCount serves as the index of the previously tapped row. Its
            // highlight is cleared first, then the field is overwritten with the new position.
            setmealAdapter.items.get(setmealAdapter.spanCount).Is_Selected = false;
            setmealAdapter.notifyItemChanged(setmealAdapter.spanCount);

            setmealAdapter.items.get(position).Is_Selected = true;
            setmealAdapter.notifyItemChanged(position);

            setmealAdapter.spanCount = position;

            currentSetmealItem = data;

            text_tchc_name.setText(AppUtils.newBuilder("  ").append(data.getFoodSetmeal_Name()).append("--可替换菜品选择").toString());

            // Only candidates whose Kind_ID equals the tapped dish's kind are offered, so a swap
            // stays within one kind.
            String kind_ID = data.getKind_ID();
            List<TcOrderData>list = new ArrayList<>();
            for(TcOrderData orderData:replaceCandidates){
                if(orderData.getKind_ID().equals(kind_ID))
                    list.add(orderData);
            }
            // The earlier candidate highlight is reset because the list is replaced.
            // setmealSortAdapter is read at tap time, so assigning it later in main() is fine.
            setmealSortAdapter.setSelectedPosition(-1);
            setmealSortAdapter.items = list;
            setmealSortAdapter.notifyDataSetChanged();
            setmealSortAdapter.notifyDataSetChanged();
        };

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerview_tc_ok.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerview_tc_ok.getItemAnimator()).setSupportsChangeAnimations(false); // 不能忘
        setmealSortAdapter = new SetmealSortAdapter();
        // Starts with no items until an upper row is tapped.
        setmealSortAdapter.items = null;
        setmealSortAdapter.notifyDataSetChanged();
        recyclerview_tc_ok.setAdapter(setmealSortAdapter);
        setmealSortAdapter.clickListener = (data, position) -> {
            // The old and new positions are both redrawn so the highlight moves. Change animations
            // were disabled above.
            setmealSortAdapter.notifyItemChanged(setmealSortAdapter.selectedPosition);
            setmealSortAdapter.notifyItemChanged(position);
            //当前选择
            setmealSortAdapter.selectedPosition = position;
            // Runs only from the dialog's confirm button. It shows a progress dialog and sends the
            // exchange request.
            VoidAction action = ()->{
                myDialog.showProgressDislog("","换菜中");
                String eat_ConsumeID = currentSetmealItem.getEat_ConsumeID();
                String newFoodSetmeal_ID = data.getFoodSetmeal_ID();
                //数据填充
                TchcChangeMenuCallback callback = new TchcChangeMenuCallback(this, GetDepartmentInfoBean.class);
                RequestParams params = new RequestParams();
                params.actionName = "Bestech.CloudPos.ExchangeSetMealFood";
                // Each AppUtils helper's return value is passed into the next call, and the last
                // one's return is sent as Eat_AutoID.
                String bodyId = AppUtils.putRequestHeader("Bestech.CloudPos.ExchangeSetMealFood", true, params.header, "RequestHeader");
                String userId = AppUtils.putBodyId(params.body, "Body_ID", bodyId);
                String operatorName = AppUtils.putUserId(params.body, "User_ID", userId);
                String autoId = AppUtils.putOperatorName(params.body, "Operator_Name", operatorName);
                params.body.addProperty("Eat_AutoID", autoId);
                String timestamps = CommonAppConfig.getInstance().getTimestamps2();
                params.body.addProperty("OrderTimestamps", timestamps);
                // The request names the candidate's food id as the replacement and the current
                // dish's consume id as the item to replace.
                params.body.addProperty("EAT_XFBMID", newFoodSetmeal_ID);
                params.body.addProperty("Eat_ConsumeID", eat_ConsumeID);
                ApiClient.getInstance().postRequest(params).execute(callback);
            };
            // The message names the dish being replaced and the dish replacing it.
            String msg = AppUtils.newBuilder("您确定将套餐中的【").append(currentSetmealItem.getFoodSetmeal_Name()).append("】换成【").append(data.getFoodSetmeal_Name()).append("】吗？").toString();
            MyDialog dialog = new MyDialog(this);
            View view = LayoutInflater.from(this).inflate(LayoutIds.dialog_black_two, null);
            dialog.showEditTextDialog("", view);
            ((TextView) view.findViewById(ViewIds.tv_title)).setText("提示");
            ((TextView) view.findViewById(ViewIds.tv_msg)).setText(msg);
            view.findViewById(ViewIds.btn_cancel);
            view.findViewById(ViewIds.btn_cancel).setOnClickListener(new DismissClickListener(dialog));
            // The confirm button gets both the action and the dialog, while cancel gets only the
            // dialog.
            view.findViewById(ViewIds.btn_enter).setOnClickListener(new CallAndCancelClickListenerB(action, dialog));
            dialog.setCancelable(false);
        };
    }

    /**
     * No event codes are handled here.
     */
    @Override
    public void onMessageEvent(EventMessage event) {
    }

    /**
     * Both back views simply close the screen.
     */
    @OnClick({2164, 3357})
    public void OnClick(View view) {
        int id = view.getId();
        if(id == ViewIds.activity_back || id == ViewIds.tchc_back){
            finish();
        }
    }

    /**
     * Assigned once in main(), then filtered by Kind_ID on each upper-list tap without being
     * changed.
     */
    public List<TcOrderData> replaceCandidates;

}
