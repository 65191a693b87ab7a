/*
 * Toggles a category bean's selection on click and announces the change as event code 505 on the
 * default EventBus. It then rebinds every item so CategoryAdapter redraws the selected styling and
 * filter markers.
 */
package app.report.adapter;

import android.view.View;

import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;

import app.text.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SelectClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final GetDayBusinessAnalysisPointsBean bean;

    public SelectClickListener(CategoryAdapter adapter, GetDayBusinessAnalysisPointsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setSelected(!bean.isSelected());

        AppUtils.postEvent(505, EventBus.getDefault());
        adapter.notifyDataSetChanged();
    }
}
