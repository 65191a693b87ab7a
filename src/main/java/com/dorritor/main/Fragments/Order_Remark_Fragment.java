package com.dorritor.main.Fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.dorritor.common.db.bean.DiyEatMasData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.fragment.BaseFragement;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A free-text remark. On the whole-order remark screen every change of the text is posted as event
 * 49. Bound to one dish (the requirements screen's "自定义做法" tab), event 5 writes the text to
 * that dish as its custom method.
 */
public class Order_Remark_Fragment extends BaseFragement {
    @BindView(R2.id.order_remark_edit)
    public EditText order_remark_edit;

    public OrderConsumesData order;
    public boolean diyMethod;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_remark;
    }

    /**
     * Binding a dish stops event 49 from being posted; diyMethod must also be true for event 5 to
     * write anything.
     */
    public void bindOrder(OrderConsumesData order, boolean diyMethod) {
        this.order = order;
        this.diyMethod = diyMethod;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void initView() {
        order_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the unbound whole-order screen posts as the user types. A bound fragment
                // keeps its text until event 5 arrives.
                if (order == null) {
                    EventBus.getDefault().post(new EventMessage(49, editable.toString().trim()));
                }
            }
        });
    }

    @Override
    public void setEventBusData(EventMessage message) {
        if (message.getAction() == 5 && order != null && diyMethod) {
            // The custom method is stored under the one DIY modifier the base data holds.
            List<DiyEatMasData> diyModifys = PosOrderManager.getInstance().getDiyModifys();
            String text = order_remark_edit.getText().toString().trim();
            List<EatMasListData> list = new ArrayList<>();
            // With empty text, or with anything other than exactly one DIY modifier, the list
            // stays empty and is still handed to updateFoodModifys under "自定义做法".
            if (diyModifys.size() == 1 && text.length() > 0) {
                DiyEatMasData diy = diyModifys.get(0);
                EatMasListData mas = new EatMasListData();
                // Left empty for the custom entry.
                mas.setMasKind_AutoID("");
                mas.setMas_AutoID(diy.getMAS_AUTOID());
                mas.setMas_Code(diy.getMAS_CODE());
                // The typed text becomes the name. The id, code, price kind and price all come
                // from the DIY modifier.
                mas.setMas_Name(text);
                mas.setPrice_Kind(diy.getPRICE_KIND());
                mas.setMas_Price(diy.getMAS_PRICE());
                list.add(mas);
            }
            PosOrderManager.getInstance().updateFoodModifys(order, list, "自定义做法");
        }
    }
}
