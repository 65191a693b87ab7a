/*
 * Lets staff pick extra desks to open together with the current one. initData puts the current
 * desk at index 0 of the shared PosOrderManager.posDesks and builds one tab for all desks plus one
 * per room. It shows posDesks in a five-column grid through an adapter that holds the same list.
 * Type 52 events carrying a desk toggle it in the list, and tapping a chosen desk in the grid
 * removes it and posts type 54. Confirm removes the current desk and posts type 53 for
 * OpenTableActivity; back and clear also edit posDesks before finishing.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.main.Fragments.Union_Table_Fragment;
import com.dorritor.main.R2;

import app.pos.common.event.EventMessage;
import app.cache.PosOrderManager;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.TabPagerAdapter;
import app.adapter.TableUnionSetAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenUnionDeskActivity extends AbsActivity {
    @BindView(R2.id.recycler_table_type_list)
    public RecyclerView recycler_table_type_list;
    @BindView(R2.id.text_union_num)
    public TextView text_union_num;
    @BindView(R2.id.d_table_viewPager)
    public ViewPager d_table_viewPager;
    @BindView(R2.id.d_table_title_tablayout)
    public TabLayout d_table_title_tablayout;
    public List<PosRoomsData> rooms = new ArrayList<>();
    public String hallName;
    public List<String> pageTitles = null;
    public List<Fragment> fragments;
    public Union_Table_Fragment currentFragment;
    public TableUnionSetAdapter deskAdapter;
    public TabPagerAdapter pagerAdapter;

    @OnClick({R2.id.d_table_back, R2.id.d_table_clean, R2.id.d_table_ok})
    public void OnClick(View v) {
        int val = v.getId();
        if (val == ViewIds.d_table_back) {//返回
            // Back drops only the current-desk entry at index 0; any desks already picked stay in
            // posDesks. Clear empties the whole list.
            PosOrderManager.posDesks.remove(0);
            finish();
        } else if (val == ViewIds.d_table_clean) {//清空
            PosOrderManager.posDesks.clear();
            finish();
        } else if (val == ViewIds.d_table_ok) {//确定开台
            // Removing index 0 leaves only the extra desks in posDesks, which OpenTableActivity
            // then passes with its open request.
            if (PosOrderManager.posDesks.size() > 0) {
                PosOrderManager.posDesks.remove(0);
                EventBus.getDefault().post(new EventMessage(53));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back mirrors the back button, dropping the current-desk entry added in initData.
        PosOrderManager.posDesks.remove(0);
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_open_union_desk;
    }

    @Override
    public void initData() {
        rooms = PosOrderManager.getInstance().getRooms();
        hallName = CommonAppConfig.getInstance().getDeskName();
        // The current desk is a new entry whose name and code are both the desk name. It is placed
        // first, so the grid shows it first and the click listener can protect it.
        PosDesksData data = new PosDesksData();
        data.setDesk_Name(hallName);
        data.setDesk_Code(hallName);
        PosOrderManager.posDesks.add(0, data);
        // Tabs and fragments are built only while the list is empty, so a repeat initData adds no
        // duplicate pages.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (pageTitles == null) {
            pageTitles = new ArrayList<>();
        }
        if (fragments.size() == 0) {
            int i = 0;
            pageTitles.add(i, "全部");
            // The first fragment gets no room, while each later fragment receives its room's id.
            currentFragment = new Union_Table_Fragment();
            fragments.add(i, currentFragment);
            for (PosRoomsData room : rooms) {
                pageTitles.add(room.getRoom_Name());
                currentFragment = new Union_Table_Fragment();
                currentFragment.setData(room.getRoom_AutoID());
                fragments.add(currentFragment);
            }
            if (pagerAdapter == null) {
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                pagerAdapter.setData(fragments, pageTitles);
                d_table_viewPager.setAdapter(pagerAdapter);
                d_table_title_tablayout.setupWithViewPager(d_table_viewPager);
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        recycler_table_type_list.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler_table_type_list.getItemAnimator()).setSupportsChangeAnimations(false);
        deskAdapter = new TableUnionSetAdapter();
        // The adapter shares the posDesks list object, so every edit to posDesks shows after
        // notifyDataSetChanged.
        deskAdapter.items = PosOrderManager.posDesks;
        recycler_table_type_list.setAdapter(deskAdapter);

        deskAdapter.clickListener = (data1, position) -> {
            // Index 0 is the current desk, so it cannot be removed from the grid.
            if (position != 0) {
                PosOrderManager.posDesks.remove(data1);
                deskAdapter.notifyDataSetChanged();
                text_union_num.setText("共" + PosOrderManager.posDesks.size() + "桌");
                // The type 54 message carries the desk just removed.
                EventBus.getDefault().post(new EventMessage(54, data1));
            }
        };
    }

    @Override
    public void onEventMessage(EventMessage message) {
        if (message.type == 52) {
            PosDesksData data = (PosDesksData) message.data;
            boolean isSelect = true;
            // A desk already in the list with the same code is removed; otherwise it is appended.
            // Breaking right after the removal ends the for-each before its iterator sees the
            // changed list.
            for (PosDesksData data2 : PosOrderManager.posDesks) {
                if (data2.getDesk_Code().equals(data.getDesk_Code())) {
                    isSelect = false;
                    PosOrderManager.posDesks.remove(data2);
                    break;
                }
            }
            if (isSelect) {
                PosOrderManager.posDesks.add(data);
            }
            deskAdapter.items = PosOrderManager.posDesks;
            deskAdapter.notifyDataSetChanged();
            // The count includes the current desk: with it and two picks, the label reads 共3桌.
            text_union_num.setText("共" + PosOrderManager.posDesks.size() + "桌");
        }
    }
}
