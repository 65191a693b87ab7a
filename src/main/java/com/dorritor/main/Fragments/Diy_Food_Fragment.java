/*
 * Shows a horizontal list of DIY food items for one category, read from the local PosFoodsDataDao.
 * setData stores the category, and the list loads only while the fragment is visible. Tapping an
 * item marks it selected and posts event 27 carrying that food. Event 28 re-reads the category's
 * list and clears the selection. loadData and the event handler both use the dao and adapter that
 * initView creates, so they rely on initView having run first.
 */
package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.fragment.BaseFragement;

import app.adapter.DiyFoodAdapter;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Diy_Food_Fragment extends BaseFragement {

    @BindView(3151)
    public RecyclerView recycler_fragment_diy_food;
    public DiyFoodAdapter adapter;
    public List<PosFoodsData> diyFoods;
    public String category;//大类编号
    public PosFoodsDataDao dao;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_diy_food;
    }

    @Override
    public void setEventBusData(EventMessage message) {
        if (message.code == 28) {
            diyFoods = dao.getDiyDataList(category);
            adapter.items = diyFoods;
            // -1 drops the old selection because the list was just replaced, and an old position
            // could now point at a different food.
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public void getDataFromServer() {
        // The same visibility guard appears in setData, so a hidden fragment keeps its previous
        // list until a later call happens while it is visible.
        if (isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void setData(Object object) {
        category = (String) object;
        if (isVisibleToUser){
            loadData();
        }
    }

    public final void loadData() {
        diyFoods = dao.getDiyDataList(category);
        adapter.items = diyFoods;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        dao = new PosFoodsDataDao(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_fragment_diy_food.setLayoutManager(manager);
        ((SimpleItemAnimator) recycler_fragment_diy_food.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new DiyFoodAdapter();
        // diyFoods holds whatever was loaded before this point, possibly nothing; loadData later
        // replaces it.
        adapter.items = diyFoods;
        recycler_fragment_diy_food.setAdapter(adapter);

        adapter.clickListener = (data, position) -> {
            adapter.setSelectedPosition(position);
            EventBus.getDefault().post(new EventMessage(27, data));
        };
    }
}
