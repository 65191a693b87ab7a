/*
 * Shows main dish categories as rows, each with a checkbox, a name and an expandable list of
 * sub-category rows that have their own checkboxes. Selection lives on the isSelected flags of the
 * data objects. Ticking a main row sets every child to match, while clicks on sub rows go to
 * SubCategoryClickListener. Each change redraws only its row through notifyItemChanged, and
 * getSelectedSubCategorys walks all mains to collect the ticked children.
 */
package app.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;

import app.core.LayoutRes;
import app.core.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryAdapter extends SingleLayoutAdapter {

    @Override
    public void bindItem(CachedViewHolder holder, Object item, int position) {


        // Each bind rewrites the checkbox, text, listeners and children from the data, because a
        // recycled holder still carries the state of the row it showed before.
        FoodMainCategorysData foodMainCategorysData = (FoodMainCategorysData) item;
        ((CheckBox) holder.getView(ViewIds.cb)).setChecked(foodMainCategorysData.isSelected);

        ((TextView) holder.getView(ViewIds.tv_maincategory)).setText(foodMainCategorysData.getMainCategory_Name());

        holder.getView(ViewIds.layout_check).setOnClickListener(v -> {
            toggleMainCategorySelection(foodMainCategorysData, position);
        });

        ((LinearLayout) holder.getView(ViewIds.rcy_sub)).removeAllViews();
        // Sub rows are inflated again on every bind, and the removeAllViews just above stops a
        // rebound row from piling up duplicate children.
        for (FoodSubCategorysData subCategorysData : foodMainCategorysData.getFoodSubCategorys()) {
            LinearLayout linearLayout = (LinearLayout) holder.getView(ViewIds.rcy_sub);
            LinearLayout referenceLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutRes.item_food_subcategory,null);
            referenceLayout.<CheckBox>findViewById(ViewIds.cb).setChecked(subCategorysData.isSelected);
            referenceLayout.<TextView>findViewById(ViewIds.tv_subcategory).setText(subCategorysData.getSubCategory_Name());
            // Each sub row is given this row's position so its listener can redraw the main row
            // after a toggle.
            referenceLayout.findViewById(ViewIds.layout_check).setOnClickListener(new SubCategoryClickListener(this,subCategorysData,position));
            linearLayout.addView(referenceLayout);
        }


        ((LinearLayout) holder.getView(ViewIds.layout_sub)).setVisibility(foodMainCategorysData.isShowSubCategory() ? View.VISIBLE : View.GONE);
        // The expand control is shown only when sub-categories exist. Otherwise it becomes
        // INVISIBLE, still taking its space, and an empty click handler replaces any earlier one.
        if (foodMainCategorysData.getFoodSubCategorys()!=null&&foodMainCategorysData.getFoodSubCategorys().size()>0){
            ((LinearLayout) holder.getView(ViewIds.layout_more)).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView(ViewIds.layout_more)).setOnClickListener(v -> {
                foodMainCategorysData.setShowSubCategory(!foodMainCategorysData.isShowSubCategory());
                notifyItemChanged(position);
            });
        }else{
            ((LinearLayout) holder.getView(ViewIds.layout_more)).setVisibility(View.INVISIBLE);
            ((LinearLayout) holder.getView(ViewIds.layout_more)).setOnClickListener(v -> {

            });
        }

        // The arrow turns 180 degrees while the sub list is expanded and goes back to 0 when it is
        // collapsed.
        if (foodMainCategorysData.isShowSubCategory()){
            ((ImageView) holder.getView(ViewIds.img_down)).setRotation(180);
        }else{
            ((ImageView) holder.getView(ViewIds.img_down)).setRotation(0);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_food_maincategory;
    }

    // 主分类点击逻辑
    public void toggleMainCategorySelection(FoodMainCategorysData main, int mainPosition) {
        // 切换主分类状态
        main.setSelected(!main.isSelected);
        // 同步子分类
        for (FoodSubCategorysData sub : main.getFoodSubCategorys()) {
            // Children copy the parent's new value, so one click ticks or clears the whole group.
            sub.setSelected(main.isSelected);
        }
        // 通知 UI 更新
        notifyItemChanged(mainPosition);
    }




    /**
     * Returns ticked children in list order, main by main. An unset items list gives an empty
     * result.
     */
    public List<FoodSubCategorysData> getSelectedSubCategorys() {
        List<FoodSubCategorysData> selected = new ArrayList<>();
        if (this.items == null) return selected;
        for (FoodMainCategorysData main : (List<FoodMainCategorysData>) this.items) {
            for (FoodSubCategorysData sub : main.getFoodSubCategorys()) {
                if (sub.isSelected()) {
                    selected.add(sub);
                }
            }
        }
        return selected;
    }
}
