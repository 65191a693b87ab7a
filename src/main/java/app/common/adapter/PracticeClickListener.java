package app.common.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * "Yes" side of the practice radio pair; flips both checkboxes itself and stores "true" as the
 * code list, while the "no" side stores an empty one.
 */
public class PracticeClickListener implements View.OnClickListener {


    public final ReportFilterAdapter.ReportFilterViewHolder holder;

    public PracticeClickListener(ReportFilterAdapter.ReportFilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        List<String> selectedCodes = new ArrayList<>();
        selectedCodes.add("true");
        holder.yesCheckBox.setChecked(true);
        holder.noCheckBox.setChecked(false);
        holder.filterAdapter.selectedFilters.put("FILTER_EATCUSTOMMAS", selectedCodes);
        holder.filterAdapter.callback.onFilterChanged(holder.filterAdapter.selectedFilters);
    }
}
