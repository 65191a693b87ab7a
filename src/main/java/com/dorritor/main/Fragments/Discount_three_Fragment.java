/*
 * Takes a discount figure typed by the user and posts it over EventBus with code 38. The edit
 * field is attached to InputBinder, and a TextView shows the discount price from CommonAppConfig.
 * The other buttons close the activity or post code 31 through AppUtils.
 */
package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.fragment.BaseFragement;

import app.text.AppUtils;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import org.greenrobot.eventbus.EventBus;

public class Discount_three_Fragment extends BaseFragement{
    @BindView(2456)
    public EditText edit_discount_lv;
    @BindView(2418)
    public TextView discount_lv_price;
    public float price;

    @OnClick({2414, 2419, 2415})
    public void OnClick(View view) {
        int id = view.getId();

        if (id == ViewIds.discount_clean) {
            getActivity().finish();
        } else if (id == ViewIds.discount_ok) {
            // The value is read through InputBinder at the moment of the click, so the latest
            // entry is the one sent.
            double value = InputBinder.getDoubleValue(edit_discount_lv);
          EventBus.getDefault().post(new EventMessage(38, value));
        } else if (id == ViewIds.discount_delect) {
            AppUtils.postEvent(31, EventBus.getDefault());

        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_three_discount;
    }

    @Override
    public void getDataFromServer() {

    }


    @Override
    public void initView() {
        InputBinder.getInstance().bind(edit_discount_lv);
        price = CommonAppConfig.getInstance().getDiscountPrice();
        // Concatenation prints the float in Java's default form, such as 12.5 or 8.0.
        discount_lv_price.setText(price+"");

    }

    @Override
    public void setData(Object data) {
        ((Integer) data).intValue();

    }

    @Override
    public void setEventBusData(EventMessage msg) {

    }
}
