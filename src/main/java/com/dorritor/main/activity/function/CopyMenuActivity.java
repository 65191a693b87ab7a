/*
 * Shows one tab per dining room, each holding a Copy_Table_Fragment given that room's ID. An extra
 * "全部" tab comes first and gets an empty string. Back and clean close the screen, OK opens
 * CopyMenuItemActivity, and an event of type 35 also closes it.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.main.Fragments.Copy_Table_Fragment;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.adapter.TabPagerAdapter;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class CopyMenuActivity extends AbsActivity {

    /**
     * Reassigned for every tab built, so after initData it points at the first-tab fragment given
     * the empty ID.
     */
    public Copy_Table_Fragment tableFragment;
    @BindView(R2.id.activity_title_name)
    public TextView activity_title_name;
    @BindView(R2.id.copy_menu_title_tablayout)
    public TabLayout copy_menu_title_tablayout;
    @BindView(R2.id.copy_menu_viewPager)
    public ViewPager copy_menu_viewPager;
    @Override
    public void onEvent(EventMessage m) {
        // CopyMenuItemActivity posts type 35 after its confirm, so this screen closes once dishes
        // have been copied.
        if (m.type == 35){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_copy_menu;
    }

    @Override
    public void initData() {
        activity_title_name.setText("复制菜品");
        //初始化每个页面中内容集合
        List<Fragment> tabFragments = new ArrayList<>();
        //Tab的标题
        List<String> titles = new ArrayList<>();
        PosOrderManager posOrderManager= PosOrderManager.getInstance();
        List<PosRoomsData> posRoomsDataList=posOrderManager.getRooms();
        // Titles and fragments are filled in the same order, so index i in one matches index i in
        // the other.
        for (PosRoomsData data:posRoomsDataList){
            titles.add(data.getRoom_Name());
            tableFragment = new Copy_Table_Fragment();
            tableFragment.setData(data.getRoom_AutoID());
            tabFragments.add(tableFragment);
        }
        // 增加“全部”这个Tab
        titles.add(0,"全部");
        tableFragment = new Copy_Table_Fragment();
        tableFragment.setData("");
        tabFragments.add(0,tableFragment);

        //ViewPager的适配器
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager());
        pagerAdapter.fragments = tabFragments;
        pagerAdapter.titles = titles;
        //给ViewPager设置适配器
        copy_menu_viewPager.setAdapter(pagerAdapter);
        //将TabLayout和ViewPager关联起来。
        copy_menu_title_tablayout.setupWithViewPager(copy_menu_viewPager);
    }

    @OnClick({R2.id.activity_back,R2.id.copy_menu_clean,R2.id.copy_menu_ok})
    public void OnClick(View view) {
        int id = view.getId();
        // Clicks are acted on only when PosUtils.isTimeElapsedSinceLast returns true.
        if (PosUtils.isTimeElapsedSinceLast()) {
            if (id == ViewIds.activity_back||id==ViewIds.copy_menu_clean){
                finish();
            }
            if (id==ViewIds.copy_menu_ok){
                startActivity(new Intent(this,CopyMenuItemActivity.class));
            }
        }
    }
}
