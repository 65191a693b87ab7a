/*
 * Lets the user turn a template dish into a custom dish and add it to the current order. initData
 * builds one pager tab for each stored DiyFoodSubCategorysData, plus an all-categories tab placed
 * first. A selection arrives as event 27 and fills the form from the chosen PosFoodsData. The
 * buttons then validate the form, write its values into that same object and pass it to
 * PosOrderManager.addFoodOrder. Afterwards the screen either closes or clears the form for another
 * dish.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.DiyFoodSubCategorysData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.dao.DiyFoodSubCategorysDataDao;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.Fragments.Diy_Food_Fragment;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.adapter.TabPagerAdapter;
import app.text.AppUtils;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义菜
 */
public class DiyFoodActivity extends AbsActivity {

    @BindView(R2.id.diy_food_title)
    public TextView diy_food_title;
    @BindView(R2.id.diy_food_title_tablayout)
    public TabLayout diy_food_title_tablayout;
    @BindView(R2.id.diy_food_viewPager)
    public ViewPager diy_food_viewPager;
    @BindView(R2.id.layout_diy_fz_num)
    public LinearLayout layout_diy_fz_num;
    @BindView(R2.id.layout_diy_fz_size)
    public LinearLayout layout_diy_fz_size;

    @BindView(R2.id.zdy_cai_name)
    public EditText zdy_cai_name;
    @BindView(R2.id.zdy_cai_price)
    public EditText zdy_cai_price;
    @BindView(R2.id.zdy_cai_size)
    public EditText zdy_cai_size;
    @BindView(R2.id.zdy_cai_num)
    public EditText zdy_cai_num;
    @BindView(R2.id.zdy_fz_cai_num)
    public EditText zdy_fz_cai_num;
    @BindView(R2.id.zdy_fz_cai_size)
    public EditText zdy_fz_cai_size;


    public List<Fragment> fragments; // 页面
    public List<String> titles = null; // 标题
    public TabPagerAdapter pagerAdapter;
    public List<DiyFoodSubCategorysData> subCategories;
    /**
     * Holds the last fragment created in initData, which after initData is the all-categories
     * fragment.
     */
    public Diy_Food_Fragment currentFragment;
    /**
     * Template set by event 27. saveDiyFood overwrites its fields with the form values, and it
     * stays set after a save.
     */
    public PosFoodsData selectedFood;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_diy_food;
    }

    @Override
    public void initData() {
        diy_food_title.setText("自定义菜");

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        DiyFoodSubCategorysDataDao dao = new DiyFoodSubCategorysDataDao(context);
        subCategories = dao.getDataList();

        for (DiyFoodSubCategorysData bean : subCategories) {
            titles.add(bean.getSubCategory_Name());
            currentFragment = new Diy_Food_Fragment();
            currentFragment.setData(bean.getSubCategory_ID());
            fragments.add(currentFragment);
        }

        // The all-categories tab is inserted at index 0 after the loop, with an empty sub-category
        // id, so titles and fragments stay matched index by index.
        titles.add(0, "全部分类");
        currentFragment = new Diy_Food_Fragment();
        currentFragment.setData("");
        fragments.add(0, currentFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments = fragments;
        pagerAdapter.titles = titles;
        diy_food_viewPager.setAdapter(pagerAdapter);
        //用一个容器组件将viewpager包住，实现滚动效果
        diy_food_title_tablayout.setupWithViewPager(diy_food_viewPager);

    }


    @Override
    public void onEvent(EventMessage message) {
        // Event 27 must carry a PosFoodsData. Its name, price and size are copied and the quantity
        // starts at 1. The secondary size and quantity rows show only when the template has a
        // non-empty Food_AssSize.
        if (message.code == 27) {
            selectedFood = (PosFoodsData) message.data;
            zdy_cai_name.setText(selectedFood.getFood_Name());
            zdy_cai_price.setText(selectedFood.getFood_Price() + "");
            zdy_cai_size.setText(selectedFood.getFood_Size());
            zdy_cai_num.setText("1");
            if (TypeUtils.isEmptyString(selectedFood.getFood_AssSize())) {
                layout_diy_fz_size.setVisibility(View.GONE);
                layout_diy_fz_num.setVisibility(View.GONE);
                zdy_fz_cai_size.setText("");
            } else {
                layout_diy_fz_size.setVisibility(View.VISIBLE);
                layout_diy_fz_num.setVisibility(View.VISIBLE);
                zdy_fz_cai_num.setText("1");
                zdy_fz_cai_size.setText(selectedFood.getFood_AssSize());
            }
        }
    }


    @OnClick({R2.id.diy_food_ok, R2.id.diy_food_go, R2.id.diy_food_clean})
    public void OnClick(View view) {
        int id = view.getId();
        // Clicks do nothing unless PosUtils.isTimeElapsedSinceLast returns true. Ok saves and
        // closes, go saves and keeps the screen open, and clean closes without saving.
        if (PosUtils.isTimeElapsedSinceLast()) {
            if (id == ViewIds.diy_food_ok) {
                saveDiyFood(true);
            } else if (id == ViewIds.diy_food_go) {
                saveDiyFood(false);
            } else if (id == ViewIds.diy_food_clean) {
                finish();
            }
        }
    }

    /**
     * 加菜
     */
    public final void saveDiyFood(boolean isClose) {
        // Checks run in a fixed order, and the first failure stops the save with a field error or
        // a toast. The order is: a template is chosen, the name is present and differs from the
        // template's name, the price is present and numeric, the size and quantity are present,
        // and the quantity is above zero.
        if (selectedFood == null) {
            ToastUtil.show("请先选择自定义菜品!");
            return;
        }
        String cai_name = zdy_cai_name.getText().toString();
        String cai_price = zdy_cai_price.getText().toString();
        String cai_size = zdy_cai_size.getText().toString();
        String cai_num = zdy_cai_num.getText().toString();
        String fz_cai_size = zdy_fz_cai_size.getText().toString();
        String fz_cai_num = zdy_fz_cai_num.getText().toString();
        if (TypeUtils.isEmptyString(cai_name)) {
            zdy_cai_name.setError("请输入");
            return;
        }
        if (cai_name.equals(selectedFood.getFood_Name())) {
            ToastUtil.show("自定义菜品名字不能与选中的模板一致");
            return;
        }
        if (TypeUtils.isEmptyString(cai_price)) {
            zdy_cai_price.setError("请输入");
            return;
        }
        double price;
        try {
            price = Double.valueOf(cai_price);
        } catch (NumberFormatException e) {
            zdy_cai_price.setError("请输入正确的价格");
            return;
        }
        if (TypeUtils.isEmptyString(cai_size)) {
            zdy_cai_size.setError("请输入");
            return;
        }
        if (TypeUtils.isEmptyString(cai_num)) {
            zdy_cai_num.setError("请输入");
            return;
        }
        // Text that is not a number counts as zero. Only quantities above zero pass.
        double num;
        try {
            num = Double.valueOf(cai_num);
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            zdy_cai_num.setError("请输入正确的数量");
            return;
        }
        // Secondary size and quantity are only required, and only written back, when the template
        // has a secondary size. Their rows are shown again so an error on them is visible.
        if (!TypeUtils.isEmptyString(selectedFood.getFood_AssSize())) {
            layout_diy_fz_size.setVisibility(View.VISIBLE);
            layout_diy_fz_num.setVisibility(View.VISIBLE);
            if (TypeUtils.isEmptyString(fz_cai_size)) {
                zdy_fz_cai_size.setError("请输入");
                return;
            }
            if (TypeUtils.isEmptyString(fz_cai_num)) {
                zdy_fz_cai_num.setError("请输入");
                return;
            }
            double num1;
            try {
                num1 = Double.valueOf(fz_cai_num);
            } catch (NumberFormatException e) {
                num1 = 0;
            }
            if (num1 <= 0) {
                zdy_fz_cai_num.setError("请输入正确的数量");
                return;
            }
            selectedFood.setFood_AssSize(fz_cai_size);
            selectedFood.setFood_AssSize_num(num1);
        }
        // 设置选中的数据
        selectedFood.setFood_Name(cai_name);
        selectedFood.setFood_Size(cai_size);
        selectedFood.setFood_Price(price);
        // Parsing cai_num again cannot fail here, because a non-number was already turned into
        // zero and rejected above.
        selectedFood.setEat_Number(Double.valueOf(cai_num));

        // The template object itself, now carrying the form values, is what gets added to the
        // order.
        PosOrderManager.getInstance().addFoodOrder(selectedFood);
        ToastUtil.show("添加成功");
        // Closing posts event 13 after finish. Staying posts event 28, clears the main fields and
        // hides the secondary rows, while selectedFood keeps the values just written.
        if (isClose) {
            finish();
            AppUtils.postEvent(13, EventBus.getDefault());
        } else {
            AppUtils.postEvent(28, EventBus.getDefault());
            zdy_cai_name.setText("");
            zdy_cai_price.setText("");
            zdy_cai_size.setText("");
            zdy_cai_num.setText("");
            if (!TypeUtils.isEmptyString(selectedFood.getFood_AssSize())) {
                layout_diy_fz_size.setVisibility(View.GONE);
                layout_diy_fz_num.setVisibility(View.GONE);
                zdy_fz_cai_num.setText("");
                zdy_fz_cai_size.setText("");
            }
        }
    }

}
