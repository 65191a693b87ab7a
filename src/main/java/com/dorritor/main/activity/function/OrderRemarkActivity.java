/*
 * Lets the user pick order-wide modifiers and a free-text remark, then writes them onto every
 * merged order line of the current table. main() builds one tab per modifier kind, with a
 * synthetic 备注 kind first, and a four-column grid showing the chosen modifiers. Picks arrive
 * through onMessageEvent: code 21 toggles an EatMasListData in remarkList, and code 49 replaces
 * remarkText. The confirm button walks the merged orders and applies remarkList to each one. When
 * remarkText is non-empty it also applies the text remark through addRemarkToOrder, and set-meal
 * child rows get the same treatment. It then either posts event 44 and closes, or opens
 * SendCheckActivity.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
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
import com.dorritor.common.db.bean.DiyEatMasData;
import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.dao.EatMasKindsDataDao;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.Fragments.Order_Remark_Fragment;
import com.dorritor.main.Fragments.Remark_Fragment;
import com.dorritor.main.activity.SendCheckActivity;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.RemarkAdapter;
import app.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderRemarkActivity extends AbsActivity {
    @BindView(3179)
    public TabLayout remark_title_tablayout;
    @BindView(3178)
    public TextView remark_title;
    @BindView(3180)
    public ViewPager remark_viewPager;
    @BindView(3163)
    public RecyclerView recycler_remark_ok;

    /**
     * Filled in the same loop as fragments, so each title stays at the same index as its fragment.
     */
    public List<String> tabTitles = null;
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    /**
     * The synthetic remark kind sits at index 0, followed by whatever EatMasKindsDataDao returns.
     */
    public List<EatMasKindsData> eatMasKinds;
    public RemarkAdapter remarkAdapter;
    /**
     * The same list object is given to remarkAdapter.items, so additions and removals here show
     * after a notify.
     */
    public List<EatMasListData> remarkList = new ArrayList<>();
    /**
     * Holds the last string from an event with code 49. It is null until one arrives, and a null
     * or empty value skips the text remark.
     */
    public String remarkText;
    /**
     * Only the last Remark_Fragment created in main() stays referenced here.
     */
    public Remark_Fragment remarkFragment;

    /**
     * Read from the "KC" intent extra, defaulting to false. It chooses how the screen exits after
     * confirm.
     */
    public boolean fromKc = false;
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_remark;
    }

    @Override
    public void main() {
        fromKc = getIntent().getBooleanExtra("KC",false);

        remark_title.setText("全单备注");

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        eatMasKinds = new ArrayList<>();

        // AutoID "-1" marks the synthetic kind that puts the free-text remark tab first.
        EatMasKindsData data = new EatMasKindsData();
        data.setMasKind_Name("备注");
        data.setMasKind_AutoID("-1");
        eatMasKinds.add(data);

        EatMasKindsDataDao eatMasKindsDataDao = new EatMasKindsDataDao(mContext);
        eatMasKinds.addAll(eatMasKindsDataDao.getDataList());

        for (EatMasKindsData kind:eatMasKinds) {
            tabTitles.add(kind.getMasKind_Name());
            // The match is by name, so the synthetic kind and any stored kind also named 备注 get an
            // Order_Remark_Fragment. Every other kind gets a Remark_Fragment bound to that kind.
            if (kind.getMasKind_Name().equals("备注")) {
                Order_Remark_Fragment fg = new Order_Remark_Fragment();
                fragments.add(fg);
            } else {
                remarkFragment = new Remark_Fragment();
                remarkFragment.setData(kind);
                fragments.add(remarkFragment);
            }
        }

        // The adapter receives its fragment and title lists before it is attached to the pager.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments = fragments;
        pagerAdapter.titles = tabTitles;
        remark_viewPager.setAdapter(pagerAdapter);
        remark_title_tablayout.setupWithViewPager(remark_viewPager);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        // Change animations are disabled right after this, so notifyDataSetChanged redraws rows
        // without a cross-fade. The cast expects the default item animator.
        recycler_remark_ok.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler_remark_ok.getItemAnimator()).setSupportsChangeAnimations(false); // 不能忘

        remarkAdapter = new RemarkAdapter();
        remarkAdapter.items = remarkList;
        remarkAdapter.notifyDataSetChanged();
        recycler_remark_ok.setAdapter(remarkAdapter);
        // Tapping a chosen modifier removes it at that adapter position and posts code 22 with the
        // removed item.
        remarkAdapter.clickListener = (foods, position) -> {
            remarkList.remove(position);
            EventBus.getDefault().post(new EventMessage(22, foods));
            remarkAdapter.notifyDataSetChanged();
        };
    }

    @OnClick({2414, 2419})
    public void OnClick(View view) {
        int id = view.getId();
        // When PosUtils.isTimeElapsedSinceLast() returns false, the click is ignored entirely.
        if (!PosUtils.isTimeElapsedSinceLast())
            return;

        if (id == ViewIds.discount_clean) {
            finish();
        } else if (id == ViewIds.discount_ok) {
            String tableName = CommonAppConfig.getInstance().getTableName();
            // The table name comes from CommonAppConfig, and every merged line of that table is
            // updated in the loop below.
            List<OrderConsumesData> consumesData = PosOrderManager.getInstance().getMergedOrders(tableName,false);
            for (OrderConsumesData dt : consumesData) {
                // On a parent line the text remark is written before the modifiers.
                if (!TypeUtils.isEmptyString(remarkText)) {
                    addRemarkToOrder(dt);
                }

                // remarkList is applied even when it is empty. The last argument is true for
                // parent lines and false for set-meal children.
                PosOrderManager.getInstance().addFoodModifysFromMas(tableName, remarkList, dt,true);
                // For food types 2 and 3, each child row from getSetmealOrders(food id, line id)
                // also receives the modifiers and, when set, the text remark.
                if(dt.getFood_Type()==2||dt.getFood_Type()==3) {
                    List<TcOrderData> tcOrderDataList = PosOrderManager.getInstance().getSetmealOrders(dt.getFood_ID(),dt.getId());
                    for(TcOrderData tcOrderData : tcOrderDataList) {
                        // This object carries only the child id, the tc flag and
                        // FoodSetmeal_Number, and it is not added to any list.
                        OrderConsumesData tcChild = new OrderConsumesData();
                        tcChild.setId(tcOrderData.getId());
                        tcChild.setTc(true);
                        tcChild.setFood_Number(tcOrderData.getFoodSetmeal_Number());
                        PosOrderManager.getInstance().addFoodModifysFromMas(tableName, remarkList, tcChild,false);
                        if (!TypeUtils.isEmptyString(remarkText)) {
                            addRemarkToOrder(tcChild);
                        }
                    }
                }

            }

            // With fromKc, event 44 is posted and this screen closes. Otherwise SendCheckActivity
            // is opened and this activity is left running.
            if(fromKc){
                EventBus.getDefault().post(new EventMessage(44));
                finish();
            }else {
                Intent intent = new Intent(mContext,SendCheckActivity.class);
                // With CLEAR_TOP, if SendCheckActivity is already in the task, the activities
                // above it are finished instead of a second copy being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    //添加备注菜品
    public final void addRemarkToOrder(OrderConsumesData dt) {
        // The remark is written only when getDiyModifys() returns exactly one entry. That entry
        // supplies id, code, price kind and price, and remarkText becomes the name. Any other
        // count leaves the line untouched.
        List<DiyEatMasData> diyEatMasDatas = PosOrderManager.getInstance().getDiyModifys();
        if (diyEatMasDatas.size() == 1) {

            DiyEatMasData data1 = diyEatMasDatas.get(0);
            List<EatMasListData> eatMasListDataList = new ArrayList<>();
            if (!TypeUtils.isEmptyString(remarkText) && data1 != null) {
                List<FoodModifysData> foodModifysDatas = PosOrderManager.getInstance().foodModifysDao.getDataList(dt.getId(),data1.getMAS_AUTOID());
                if (foodModifysDatas.size() == 1) {
                    String oldRemark = foodModifysDatas.get(0).getMas_Name() + ",";
                }
                // MasKind_AutoID is left empty on this entry.
                EatMasListData eatMasListData = new EatMasListData();
                eatMasListData.setMasKind_AutoID("");
                eatMasListData.setMas_AutoID(data1.getMAS_AUTOID());
                eatMasListData.setMas_Code(data1.getMAS_CODE());
                eatMasListData.setMas_Name(remarkText);
                eatMasListData.setPrice_Kind(data1.getPRICE_KIND());
                eatMasListData.setMas_Price(data1.getMAS_PRICE());

                eatMasListDataList.add(eatMasListData);
            }
            // The call happens even when the list stayed empty, which occurs if remarkText is
            // empty or the entry is null.
            PosOrderManager.getInstance().updateFoodModifys(dt, eatMasListDataList, "备注");
        }
    }



    /**
     * Code 21 toggles by Mas_AutoID. If remarkList holds A and B, an event carrying B leaves A,
     * and an event carrying C gives A, B, C.
     */
    @Override
    public void onMessageEvent(EventMessage event) {
        if (event.code == 21) {
            boolean newMenu =true;
            EatMasListData data = (EatMasListData) event.data;

            // The break right after remove ends the for-each before the iterator advances again,
            // which avoids a ConcurrentModificationException.
            for(EatMasListData data1:remarkList){
                if(data1.getMas_AutoID().equals(data.getMas_AutoID())){
                    newMenu = false;
                    remarkList.remove(data1);
                    break;
                }
            }
            if(newMenu){
                remarkList.add(data);
            }


            remarkAdapter.items = remarkList;
            remarkAdapter.notifyDataSetChanged();
            remarkAdapter.notifyDataSetChanged();

        } else if (event.code == 49) {
            // The cast requires the event data for code 49 to be a String.
            remarkText = (String) event.data;
        }
    }
}
