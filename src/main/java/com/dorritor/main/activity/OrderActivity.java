package com.dorritor.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.TabLayout_Num;
import com.dorritor.common.bean.UnionOrderInfoListBean;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.Fragments.Order_Fragment;

import app.activity.callback.OrderActivityCallback;
import app.activity.callback.OrderFunctionSelectListener;
import app.cache.PosOrderManager;
import app.common.adapter.FilterPagerAdapter;
import app.common.menu.FunctionMenuBuilder;
import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;
import app.res2.DrawableIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ordering screen of a desk: a tab of categories and dishes (Order_Fragment) per main
 * category, each tab titled with the count ordered in it (event 23); a search box (event 11); the
 * unsent total; the order functions (own dish, own set meal, menus); and the way on to
 * SendCheckActivity. Dishes are kept locally under the desk's table name until they are sent.
 */
public class OrderActivity extends AbsActivity {
    @BindView(R2.id.order_table_name)
    public TextView order_table_name;
    @BindView(R2.id.order_search)
    public EditText order_search;
    @BindView(R2.id.order_tablayout)
    public TabLayout order_tablayout;
    @BindView(R2.id.order_viewPager)
    public ViewPager order_viewPager;
    @BindView(R2.id.order_num_price)
    public TextView order_num_price;

    public String tableName;
    public List<TabLayout_Num> tabs = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public FilterPagerAdapter pagerAdapter;
    /**
     * Set when a function screen was opened that adds dishes, so the tabs reload on return.
     */
    public boolean needsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {
        // The table name is the key under which unsent dishes are stored and counted.
        tableName = CommonAppConfig.getInstance().getTableName();
        order_table_name.setText(tableName);
        // One tab and one fragment are added per main category, so tabs and fragments stay
        // index-aligned. The title refresh on event 23 relies on that.
        for (FoodMainCategorysData mainCategory : new FoodMainCategorysDataDao(this).getDataList()) {
            // Each tab starts at a count of 0 until its fragment reports one through event 23.
            TabLayout_Num tab = new TabLayout_Num(mainCategory.getMainCategory_Name(), 0D);
            tab.setMainCategory_ID(mainCategory.getMainCategory_ID());
            tabs.add(tab);
            Order_Fragment fragment = new Order_Fragment();
            fragment.setData(mainCategory.getMainCategory_ID());
            fragments.add(fragment);
        }
        pagerAdapter = new FilterPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTabsAndFragments(tabs, fragments);
        order_viewPager.setAdapter(pagerAdapter);
        order_tablayout.setupWithViewPager(order_viewPager);
        order_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit posts the trimmed text as event 11. Clearing the box posts an empty
                // string.
                EventBus.getDefault().post(new EventMessage(11, editable.toString().trim()));
            }
        });
        // An open desk's order is read first, so the send carries its current timestamps.
        String eatAutoId = CommonAppConfig.getInstance().getEatAutoId();
        // A desk without an open order has no eat id, so there is nothing to read.
        if (!TypeUtils.isEmptyString(eatAutoId)) {
            PosUtils.getOrderInfo(CommonAppConfig.getInstance().getDeskAutoId(), eatAutoId, false, false, new OrderActivityCallback(this, GetOrderInfoBean.class));
        }
        // Totals show at once from local dishes, and again once the order info arrives.
        refreshTotals();
    }

    /**
     * Keeps the open order's ids and timestamps from the GetOrderInfo answer, and the desks linked
     * with it (as the placed order keeps them), which the send then offers to order for too.
     */
    public static void dispatchOrderInfo(OrderActivity activity, Object data) {
        GetOrderInfoBean orderInfo = (GetOrderInfoBean) data;
        CommonAppConfig.getInstance().setTimestamps(orderInfo.getTimestamps());
        CommonAppConfig.getInstance().setEatAutoId(orderInfo.getEat_AutoID());
        // Linked desks replace the stored list only when the answer lists some. Otherwise the
        // earlier list stays as it was.
        if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0) {
            PosOrderManager.posDesks.clear();
            for (UnionOrderInfoListBean item : orderInfo.getUnionOrderInfoList()) {
                PosDesksData desk = new PosDesksData();
                // A linked desk is keyed by its order's Eat_AutoID.
                desk.setDesk_AutoID(item.getEat_AutoID());
                desk.setEat_DeskID(item.getEat_DeskID());
                desk.setDesk_Name(item.getEat_DeskName());
                PosOrderManager.posDesks.add(desk);
            }
        }
        activity.refreshTotals();
    }

    @OnClick({R2.id.order_back, R2.id.order_function, R2.id.order_send})
    public void OnClick(View view) {
        int id = view.getId();
        // A tap too soon after the previous one is dropped, for all three buttons.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }
        if (id == R.id.order_back) {
            goBack();
        } else if (id == R.id.order_function) {
            // The shared menu list is cleared first, so these three items are not appended to
            // another screen's items.
            FunctionMenuBuilder.functionList.clear();
            FunctionMenuBuilder.addItem("自定义菜", "DiyFood", DrawableIds.zidingnyicai, true);
            FunctionMenuBuilder.addItem("自定义套餐", "DiyTc", DrawableIds.zidingnyicai, true);
            FunctionMenuBuilder.addItem("配菜台", "SavePeiCai", DrawableIds.peicaitai, true);
            DialogHelper.showFunctionSelect(this, R.id.order_function, FunctionMenuBuilder.functionList, new OrderFunctionSelectListener(this));
        } else if (id == R.id.order_send) {
            startActivity(new Intent(this, SendCheckActivity.class));
        }
    }

    /**
     * Shows the unsent dishes' count and total, e.g. "3道4份 ￥56".
     */
    public final void refreshTotals() {
        HashMap stats = PosOrderManager.getInstance().getOrderStatsByTable(tableName);
        // Example: stats of 3, 4 and 56 give "3道4份 ￥56", with the price shown enlarged.
        order_num_price.setText(Html.fromHtml(stats.get("order_size") + "道" + stats.get("order_num") + "份 ￥<big>" + stats.get("kc_yf_price") + "</big>"));
    }

    @Override
    public void onEventMessage(EventMessage event) {
        if (event.code == 23) {
            TabLayout_Num num = (TabLayout_Num) event.data;
            for (TabLayout_Num tab : tabs) {
                // Only the tab of the event's main category takes the new count.
                if (tab.getMainCategory_ID().equals(num.getMainCategory_ID())) {
                    tab.setTabLayout_num(num.getTabLayout_num());
                }
            }
            // The loop is bounded by both sizes, since the tab layout may hold fewer tabs than the
            // list. Titles come from the adapter, which builds them from the counts.
            for (int i = 0; i < tabs.size() && i < order_tablayout.getTabCount(); i++) {
                order_tablayout.getTabAt(i).setText(pagerAdapter.getPageTitle(i));
            }
            refreshTotals();
        } else if (event.code == 3) {
            refreshTotals();
        } else if (event.code == 6) {
            // The dishes were sent: SendCheckActivity goes on to the placed order.
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (needsRefresh) {
            // The flag is cleared before reloading, so one return reloads once.
            needsRefresh = false;
            for (Fragment fragment : fragments) {
                // Only fragments that already have a view are reloaded.
                if (fragment.getView() != null) ((Order_Fragment) fragment).reload();
            }
        }
        // This is posted on every return, refreshing this screen's totals and any other listener
        // of event 3.
        EventBus.getDefault().post(new EventMessage(3));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always goes through goBack, so unsent dishes are never left without the prompt.
            goBack();
        }
        // True is returned for every key, so no key reaches the default handling.
        return true;
    }

    /**
     * Unsent dishes are kept for the desk; leaving only asks when there are some.
     */
    public final void goBack() {
        if (PosOrderManager.getInstance().getMergedOrders(tableName, false).size() > 0) {
            DialogHelper.showTips(this, "提示", "还有未下单的菜品，确认返回吗？", 2, () -> finish());
        } else {
            finish();
        }
    }
}
