/*
 * Long-press handler for a category item. For a selected bean only, it opens the same report
 * filter dialog as DetailClickListener and posts the dialog's value as an EventMessage with code
 * 505 on the default EventBus.
 */
package app.report.adapter;

import android.view.View;

import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;

import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final CategoryAdapter adapter;
    public final GetDayBusinessAnalysisPointsBean bean;

    public ItemLongClickListener(CategoryAdapter adapter, GetDayBusinessAnalysisPointsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        if (bean.isSelected()) {
            DialogHelper.showReportFilter(adapter.getContext(), bean, new ValueCallback() {
                @Override
                public void accept(Object value) {
                    EventBus.getDefault().post(new EventMessage(505, value));
                }
            });
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        } else {
            // For an unselected bean the press is left unconsumed, so the usual click handling,
            // which toggles selection, still runs.
            return false;
        }
    }
}
