/*
 * Lets the user select dishes from the current table's order and hand their consume ids to
 * HtActivity. initData reads the desk, table and eat ids from CommonAppConfig, shows a progress
 * dialog and requests the order through PosUtils.getOrderInfo with a ZhunCaiCallback.
 * showOrderInfo takes the resulting GetOrderInfoBean and fills the list. Row taps and the
 * select-all row toggle the selected flag on the consume beans, and confirm collects the selected
 * ids, saves them in SpUtil with status 8 and opens HtActivity.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.SpUtil;

import app.desk.listener.PosUtils;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.adapter.TransferDishAdapter;
import app.function.ZhunCaiCallback;

import java.util.ArrayList;
import java.util.List;

public class ZhunCaiActivity extends AbsActivity {

    @BindView(R2.id.activity_title_name)
    public TextView activity_title_name;
    @BindView(R2.id.activity_user_name)
    public TextView activity_user_name;
    @BindView(R2.id.recyclerview_zc)
    public RecyclerView recyclerview_zc;
    @BindView(R2.id.checkbox_all)
    public CheckBox checkbox_all;
    public TransferDishAdapter orderAdapter;

    public String deskAutoId;
    public String deskNo;
    public String eatAutoId;

    /**
     * Null until showOrderInfo runs. The confirm and select-all branches return early while it is
     * null.
     */
    public GetOrderInfoBean orderInfo;

    @OnClick({R2.id.activity_back, R2.id.zhuancai_clean, R2.id.zhuancai_ok, R2.id.layout_check_view})
    public void OnClick(View v) {
        int id = v.getId();
        if (!PosUtils.isTimeElapsedSinceLast()) return;
        if (id == ViewIds.activity_back) {
            finish();
        } else if (id == ViewIds.zhuancai_clean) {
            finish();
        } else if (id == ViewIds.zhuancai_ok) {
            List<String> idList = new ArrayList<>();
            boolean hasSelect = false;
            // orderInfo is set only when the order request calls back, so confirming before then
            // does nothing.
            if (orderInfo == null) return;
            for (Order_ConsumeListBean data : orderInfo.getOrder_ConsumeList()) {
                if (data.isSelected()) {
                    idList.add(data.getEat_ConsumeID());
                    hasSelect = true;
                }

            }
            // If no dish is selected, confirm does nothing and shows no message.
            if (hasSelect) {
                Intent intent = new Intent(this, HtActivity.class);
                // Stored in list form. For example, the ids a1 and b2 are saved as "[a1, b2]".
                // This screen stays open after HtActivity starts.
                SpUtil.getInstance().setStringValue("zc_data", idList.toString());
                SpUtil.getInstance().setIntValue("status", 8);
                startActivity(intent);
            }
        } else if (id == ViewIds.layout_check_view) {
            if (orderInfo == null || orderAdapter == null) return;
            // The checkbox is flipped first, and its new state is then copied to every dish. For
            // example, an unchecked box becomes checked and marks all dishes selected.
            checkbox_all.setChecked(!checkbox_all.isChecked());
            for (Order_ConsumeListBean data : orderInfo.getOrder_ConsumeList()) {
                data.setSelected(checkbox_all.isChecked());
            }
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * No event codes are handled here.
     */
    @Override
    public void onEventMessage(EventMessage m) {
    }

    @Override
    public void initData() {
        deskAutoId = CommonAppConfig.getInstance().getDeskAutoId();
        deskNo = CommonAppConfig.getInstance().getTableName();
        eatAutoId = CommonAppConfig.getInstance().getEatAutoId();
        activity_title_name.setText("转菜操作");
        // The user line shows a fixed label prefix followed by the table name from
        // CommonAppConfig.
        activity_user_name.setText(new StringBuilder("桌号").append(deskNo).toString());
        progressDialog.showProgressDislog("", "获取数据");
        // The two false arguments are passed through to getOrderInfo as they stand.
        PosUtils.getOrderInfo(deskAutoId, eatAutoId, false, false, new ZhunCaiCallback(ZhunCaiActivity.this, GetOrderInfoBean.class));
    }

    /**
     * The model is cast without a check, so any object other than a GetOrderInfoBean throws
     * ClassCastException.
     */
    public final void showOrderInfo(Object model) {
        this.orderInfo = (GetOrderInfoBean) model;
        recyclerview_zc.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new TransferDishAdapter();
        orderAdapter.items = orderInfo.getOrder_ConsumeList();
        orderAdapter.notifyDataSetChanged();
        recyclerview_zc.setAdapter(orderAdapter);
        // Deselecting a dish also unchecks select-all. Selecting does not re-check it, even when
        // every dish ends up selected.
        orderAdapter.clickListener = (data, position) -> {
            if (data.isSelected()) {
                data.setSelected(false);
                checkbox_all.setChecked(false);
            } else {
                data.setSelected(true);
            }
            orderAdapter.notifyItemChanged(position);
        };
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_zhun_cai;
    }


}
