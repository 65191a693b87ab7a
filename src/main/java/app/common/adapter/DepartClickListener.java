/*
 * Follows the same flow as the dish-category listener, but for production departments. An empty
 * department list shows a toast. Otherwise the picker's result is reduced to department codes,
 * counted into the row text and stored under its own group key in the shared filter map, and the
 * adapter callback then receives the whole map.
 */
package app.common.adapter;

import android.view.View;

import com.dorritor.common.db.bean.ChhDepartsData;
import com.dorritor.common.util.ToastUtil;

import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartClickListener implements View.OnClickListener {
    public final ReportFilterAdapter.ReportFilterViewHolder holder;
    public final List departs;

    public DepartClickListener(ReportFilterAdapter.ReportFilterViewHolder holder, List departs) {
        this.holder = holder;
        this.departs = departs;
    }

    @Override
    public void onClick(View v) {
        if (departs.size() == 0) {
            ToastUtil.show("未获取到出品部门数据!");
            return;
        }

        DialogHelper.showDepartSelect(holder.getContext(), departs, new ValueCallback() {
            @Override
            public void accept(Object items) {
                List<ChhDepartsData> list = (List<ChhDepartsData>) items;
                List<String> codes = new ArrayList<>();
                for (ChhDepartsData item : list) {
                    codes.add(item.getCHH_DEPARTCODE());
                }
                // The count is taken from codes, which has one entry per picked department, so 2
                // picks read 已选择2个部门.
                if (codes.size() != 0) {
                    holder.valueView.setText(AppUtils.newBuilder("已选择").append(codes.size()).append("个部门").toString());
                } else {
                    holder.valueView.setText("请选择");
                }
                // This replaces any earlier department selection, and the callback receives every
                // active filter, not only this one.
                holder.filterAdapter.selectedFilters.put("GROUP_2EATXFFINKIND_CODE", codes);
                holder.filterAdapter.callback.onFilterChanged(holder.filterAdapter.selectedFilters);

            }
        });
    }
}
