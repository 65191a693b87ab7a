/*
 * Loads the order chosen for copying and lists its dishes for selection. CopyMenuCallback returns
 * the order through onOrderInfoLoaded, and bindOrderInfo filters and shows the dishes. Taps toggle
 * single dishes and the check row toggles all. OK adds each selected dish through PosOrderManager,
 * opens SendCheckActivity and posts events 35 and 36 so both copy screens close.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.activity.SendCheckActivity;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.text.AppUtils;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.function.CopyMenuCallback;
import app.adapter.TransferDishAdapter;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CopyMenuItemActivity extends AbsActivity {
    @BindView(R2.id.recyclerview_copy)
    public RecyclerView recyclerview_copy;
    @BindView(R2.id.checkbox_all_cp)
    public CheckBox checkbox_all_cp;
    public TransferDishAdapter adapter;
    /**
     * Set only in bindOrderInfo; the adapter shows this object's own consume list.
     */
    public GetOrderInfoBean orderInfo;
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_copy_menu_item;
    }

    public final void bindOrderInfo(Object data) {
        orderInfo = (GetOrderInfoBean) data;
        recyclerview_copy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferDishAdapter();
        //排除数量为0或类型为4的菜品
        {
            // Removing through the iterator lets the list shrink while it is walked. The removal
            // edits the order's own list, which the adapter then shows.
            Iterator<Order_ConsumeListBean> it = orderInfo.getOrder_ConsumeList().iterator();
            while (it.hasNext()) {
                Order_ConsumeListBean consumeListBean = it.next();
                if (consumeListBean.getEat_Number() == 0 || consumeListBean.getFood_Type() == 4) {
                    it.remove();
                }
            }
        }
        adapter.items = orderInfo.getOrder_ConsumeList();
        adapter.notifyDataSetChanged();
        recyclerview_copy.setAdapter(adapter);
        // Deselecting one dish also unchecks select-all, but selecting one never checks it, even
        // when all end up selected.
        adapter.clickListener = (bean, cls_posclick_count) -> {
            if (bean.isSelected()) {
                                                bean.setSelected(false);
                checkbox_all_cp.setChecked(false);
                            }else {
                bean.setSelected(true);
                            }
            adapter.notifyItemChanged(cls_posclick_count);
        };
    }

    @Override
    public void initData() {
        this.loadingDialog.showProgressDislog("", "获取数据");
        // Desk and order IDs come from the copy_Eat_DeskAutoID and copy_Eat_AutoID preferences,
        // and the result arrives through CopyMenuCallback.
        PosUtils.getOrderInfo(SpUtil.getInstance().getStringValue("copy_Eat_DeskAutoID"), SpUtil.getInstance().getStringValue("copy_Eat_AutoID"), false, false, new CopyMenuCallback(this,GetOrderInfoBean.class));
    }

    @Override
    public void onEvent( EventMessage m) {
        if (m.type == 36){
            finish();
        }
    }

    /**
     * Static entry that takes the activity as an argument and forwards the loaded data to
     * bindOrderInfo.
     */
    public static void onOrderInfoLoaded(CopyMenuItemActivity activity, Object data) {
        activity.bindOrderInfo(data);
    }

    @OnClick({R2.id.discount_clean,R2.id.discount_ok,R2.id.layout_check_cp_view})
    public void OnClick(View view) {
        int id = view.getId();
        if (PosUtils.isTimeElapsedSinceLast()) {
            if (id==ViewIds.discount_clean){
                finish();
            }else if (id==ViewIds.discount_ok){
                List<Order_ConsumeListBean>filteredList= new ArrayList<>();
                for (Order_ConsumeListBean bean:orderInfo.getOrder_ConsumeList()) {
                    if (bean.isSelected()){
                    filteredList.add(bean);
                    }
                }
                // Selected dishes are added in list order, one addConsumeOrder call each.
                for (Order_ConsumeListBean f_bean:filteredList){
                    PosOrderManager.getInstance().addConsumeOrder(f_bean);
                }
                startActivity(new Intent(context, SendCheckActivity.class));
                // Type 35 is what CopyMenuActivity finishes on, and type 36 is what this
                // activity's onEvent finishes on.
                EventBus.getDefault().post(new EventMessage(35));
                AppUtils.postEvent(36,EventBus.getDefault());
            }else if (id==ViewIds.layout_check_cp_view){
                // Flips the box first, then gives every dish the new state, so a tap selects all
                // unless the box was already checked.
                checkbox_all_cp.setChecked(!checkbox_all_cp.isChecked());
                for (Order_ConsumeListBean b:orderInfo.getOrder_ConsumeList()){
                    b.setSelected(checkbox_all_cp.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
