/*
 * Click handler for a category's detail marker. It opens the report filter dialog for its bean
 * with the adapter's context. When the dialog returns a value, it posts the value on the default
 * EventBus as an EventMessage with code 505, the code SelectClickListener also posts.
 */
package app.report.adapter;

import android.view.View;

import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;

import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class DetailClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final GetDayBusinessAnalysisPointsBean bean;

    public DetailClickListener(CategoryAdapter adapter, GetDayBusinessAnalysisPointsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showReportFilter(adapter.getContext(), bean, new ValueCallback() {
            @Override
            public void accept(Object value) {
                EventBus.getDefault().post(new EventMessage(505, value));
            }
        });
    }
}
