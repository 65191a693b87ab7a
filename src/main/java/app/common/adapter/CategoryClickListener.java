/*
 * Opens the dish-category picker for one report filter row. It turns the picked sub-categories
 * into their codes, shows a count in the row, stores the codes in the adapter's shared filter map,
 * then notifies the adapter callback. An empty source list only shows a toast and opens no picker.
 */
package app.common.adapter;

import android.view.View;

import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.util.ToastUtil;

import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryClickListener implements View.OnClickListener {

    public final ReportFilterAdapter.ReportFilterViewHolder holder;
    public final List categories;

    public CategoryClickListener(ReportFilterAdapter.ReportFilterViewHolder holder, List categories) {
        this.holder = holder;
        this.categories = categories;
    }

    @Override
    public void onClick(View v) {
        if (categories.size() == 0) {
            ToastUtil.show("未获取到菜品类别数据!");
            return;
        }

        // The row is changed only inside accept, so nothing is updated unless the picker calls
        // back with a result.
        DialogHelper.showCategorySelect(holder.getContext(), categories, new ValueCallback() {
            @Override
            public void accept(Object items) {
                // Whatever the picker returns is treated as sub-category data, even though the
                // list handed in may hold other beans.
                List<FoodSubCategorysData> list = (List<FoodSubCategorysData>) items;
                List<String> codes = new ArrayList<>();
                for (FoodSubCategorysData item : list) {
                    codes.add(item.getSubCategory_Code());
                }

                if (codes.size() != 0) {
                    // Example: picking 3 sub-categories shows 已选择3种菜品类型. An empty pick resets the
                    // text to 请选择 and still stores an empty code list.
                    holder.valueView.setText(AppUtils.newBuilder("已选择").append(list.size()).append("种菜品类型").toString());
                } else {
                    holder.valueView.setText("请选择");
                }

                holder.filterAdapter.selectedFilters.put("GROUP_2EATXFKIND_CODE", codes);
                holder.filterAdapter.callback.onFilterChanged(holder.filterAdapter.selectedFilters);

            }
        });
    }
}
