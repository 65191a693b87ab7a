/*
 * Toggles one sub-category's checkbox, then marks its parent main category selected only when
 * every sibling is selected, and redraws that main row.
 */
package app.common.adapter;

import android.view.View;

import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;

import java.util.List;

public class SubCategoryClickListener implements View.OnClickListener {
    public final FoodSubCategorysData subCategory;
    public final MainCategoryAdapter adapter;
    public final int position;

    public SubCategoryClickListener(MainCategoryAdapter adapter, FoodSubCategorysData subCategory, int position) {
        this.adapter = adapter;
        this.subCategory = subCategory;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        FoodMainCategorysData mainCategorysData = null;

        // 找到父主分类
        for (FoodMainCategorysData main : (List<FoodMainCategorysData>) adapter.items) {
            for (FoodSubCategorysData sub : main.getFoodSubCategorys()) {
                if (sub.getMainCategory_ID().equals(subCategory.getMainCategory_ID())) {
                    mainCategorysData = main;
                    break;
                }
            }
            if (mainCategorysData != null) break;
        }

        // 切换子分类选中状态
        mainCategorysData.setSelected(false);
        subCategory.setSelected(!subCategory.isSelected);
        // The parent is first assumed selected, then cleared by the loop below at the first
        // unselected child. For example, 2 of 3 ticked children leave the main unchecked, while
        // all 3 leave it checked.
        mainCategorysData.setSelected(true);

        // 更新主分类选中状态：如果所有子分类都选中了，则主分类也选中
        for (FoodSubCategorysData sub : mainCategorysData.getFoodSubCategorys()) {
            if (!sub.isSelected) {
                mainCategorysData.setSelected(false);
                break;
            }
        }
        // position is the main row captured at bind time, so only that row is redrawn.
        adapter.notifyItemChanged(position);// 刷新该项
    }
}
