/*
 * Lets the user pick one discount scheme from a single-column list and enter an amount no greater
 * than that scheme's ZkMoney. Selecting a scheme marks it in the adapter, stores it and sets
 * maxAmount. The OK button checks the entered amount and posts, with code 12, a copy of the scheme
 * carrying that amount. setData supplies the scheme type that getDataFromServer uses while the
 * fragment is visible; the other buttons close the activity or post code 31.
 */
package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.ToastUtil;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.DiscountAdapter2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Discount_two_Fragment extends BaseFragement{
    public int dataType;

    @BindView(2424)
    public RecyclerView discount_recyclerview;
    @BindView(2457)
    public EditText edit_discount_price;//折扣金额减免
    @BindView(3387)
    public TextView text_discount_price;
    public DiscountAdapter2 adapter;

    public List<DiscountSchemesData> schemes;
    public DiscountSchemesData selectedScheme;//选择的对象
    /**
     * Stays 0 until a scheme is chosen. OK does nothing before that, because selectedScheme is
     * still null.
     */
    public double maxAmount=0;//金额最大值

    @OnClick({2414, 2419, 2415})
    public void OnClick(View view) {
        int id = view.getId();

        if (id == ViewIds.discount_clean) {
            getActivity().finish();
        } else if (id == ViewIds.discount_ok) {
            if (null != selectedScheme){
                double value = InputBinder.getDoubleValue(edit_discount_price);
                // The limit is inclusive: with a scheme limit of 20, entering 20 or 15 posts a
                // copy with that amount, and entering 25 shows the error toast.
                if (value <= maxAmount){
                    // A copy carries the entered amount, so the listed scheme keeps its own limit.
                    DiscountSchemesData chosen = new Gson().fromJson(new Gson().toJson(selectedScheme), DiscountSchemesData.class);
                    chosen.setDiscountScheme_ZkMoney(value);//设置金额
                    EventBus.getDefault().post(new EventMessage(12, chosen));
                }else {
                    ToastUtil.show("金额不正确");
                }
            }
        } else if (id == ViewIds.discount_delect) {
            AppUtils.postEvent(31 ,EventBus.getDefault());

        }

    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_discount_two;
    }

    @Override
    public void getDataFromServer() {
        if (isVisibleToUser) {
            // dataType is whatever setData last stored, or 0 if setData was never called.
            schemes = PosOrderManager.getInstance().discountSchemesDao.getDataList(dataType);
            adapter.items = schemes;
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void initView() {

        // The amount field is attached to InputBinder here, and OK later reads it back through
        // InputBinder.getDoubleValue.
        InputBinder.getInstance().bind(edit_discount_price);


        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        discount_recyclerview.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) discount_recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new DiscountAdapter2();
        adapter.items = schemes;
        adapter.notifyDataSetChanged();
        discount_recyclerview.setAdapter(adapter);
        adapter.clickListener = (data, pos) -> {
            // Unmarks the old position before marking the new one, so only one row is highlighted.
            // Items must be loaded and selectedPosition must index into them.
            adapter.items.get(adapter.selectedPosition).status = false;
            adapter.notifyItemChanged(adapter.selectedPosition);

            adapter.items.get(pos).status = true;
            adapter.notifyItemChanged(pos);

            adapter.selectedPosition = pos;
            selectedScheme = data;
            // The scheme's own ZkMoney becomes the upper limit and is shown to the user.
            maxAmount = data.getDiscountScheme_ZkMoney();
            text_discount_price.setText(maxAmount+"");
        };


    }

    @Override
    public void setData(Object data) {
        // Unboxing throws if data is null or is not an Integer.
        dataType = (Integer) data;

    }

    @Override
    public void setEventBusData(EventMessage msg) {

    }
}
