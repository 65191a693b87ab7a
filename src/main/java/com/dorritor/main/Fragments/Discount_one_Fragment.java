/*
 * Lists discount schemes of one type in a three-column grid, keeps a single selection and reports
 * it over EventBus. setData supplies the type, and getDataFromServer uses it to query
 * discountSchemesDao while the fragment is visible. Picking an item flips status flags in the
 * adapter and remembers the scheme. The buttons close the activity, post the chosen scheme with
 * code 12, or post code 31 through AppUtils.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.fragment.BaseFragement;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.DiscountAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Discount_one_Fragment extends BaseFragement{
    /**
     * Stays 0 until setData runs, so setData needs to come before the data is loaded.
     */
    public int dataType;

    @BindView(2421)
    public RecyclerView discount_recyclerview;
    public DiscountAdapter adapter;
    public List<DiscountSchemesData> schemes;
    public DiscountSchemesData selectedScheme;//选择的对象

    @OnClick({2414, 2419, 2415})
    public void OnClick(View view) {
        int id = view.getId();

        if (id == ViewIds.discount_clean) {
            getActivity().finish();
        } else if (id == ViewIds.discount_ok) {
            // Nothing is posted until a scheme has been picked.
            if (null != selectedScheme){
                EventBus.getDefault().post(new EventMessage(12, selectedScheme));

            }
        } else if (id == ViewIds.discount_delect) {
            AppUtils.postEvent(31 ,EventBus.getDefault());

        }

    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_discount;
    }

    @Override
    public void getDataFromServer() {
        if (isVisibleToUser) {
            schemes = PosOrderManager.getInstance().discountSchemesDao.getDataList(dataType);
            adapter.items = schemes;
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        discount_recyclerview.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) discount_recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new DiscountAdapter();
        adapter.items = schemes;
        adapter.notifyDataSetChanged();
        discount_recyclerview.setAdapter(adapter);
        adapter.clickListener = (data, pos) -> {
            // Unmarks the previous item before marking the new one, so only one status stays true.
            // Items must already be loaded and lastPosition must be a valid index, or get throws.
            adapter.items.get(adapter.lastPosition).status = false;
            adapter.notifyItemChanged(adapter.lastPosition);

            adapter.items.get(pos).status = true;
            adapter.notifyItemChanged(pos);

            adapter.lastPosition = pos;
            selectedScheme = data;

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
