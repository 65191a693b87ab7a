/*
 * Click listener that calls cancel on the dialog field of the activity given at construction; that
 * field is read at click time, so it must be set by then.
 */
package app.desk.listener;

import android.view.View;

import com.dorritor.common.activity.AbsActivity;

public final class ActivityCancelClickListener implements View.OnClickListener {
    public ActivityCancelClickListener(AbsActivity activity) {
        this.activity = activity;
    }

    private final AbsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.dialog.cancel();
    }
}
