package com.dorritor.setting.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.db.bean.Business_TypesData;
import com.dorritor.common.db.dao.Business_TypesDataDao;
import com.dorritor.common.util.ToastUtil;

import app.core.LayoutRes;
import app.soldout.adapter.BusinessTypesAdapter;
import app.databinding.layouts.RecyclerLayoutBinding;
import androidx.databinding.DataBindingUtil;
import app.pos.common.event.EventMessage;

public class Business_TypesActivity extends BaseActivity {

    public RecyclerLayoutBinding  binding;
    public BusinessTypesAdapter adapter;
    public Business_TypesDataDao dao;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_business_types;
    }

    @Override
    public void initView() {
        //Use DataBinding
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_business_types);

        //Initialization of the database control class
        dao = new Business_TypesDataDao(this);
        setTitleText("站点业态");
        //setting LayoutManager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //Instantiation Adapter
        adapter = new BusinessTypesAdapter();
        //Add Data to Adapter
        adapter.items = dao.getDataList();
        //Remember to notify the update interface when the data changes.
        adapter.notifyDataSetChanged();
        // Set Adapter to RecyclerView
        binding.recyclerView.setAdapter(adapter);
        /*
         * Set the click event of the entry
         * Use the interface to pass the data you need back here.
         * */
        adapter.clickListener = (type, position) -> {
            // The selection is stored in the database first, then the list is read again so the
            // adapter shows the persisted state rather than a local toggle.
            dao.updata_Business_select(((Business_TypesData) type).getBusiness_Type());
            adapter.items = dao.getDataList();
            // The list is replaced wholesale, so a full refresh is needed in place of item-level
            // notifications.
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();//Update page
            ToastUtil.show("保存成功");
        };
    }

    @Override
    public void onMessageEvent(EventMessage messageEvent) {
    }
}
