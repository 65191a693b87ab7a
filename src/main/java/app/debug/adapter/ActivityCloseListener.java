/*
 * Click listener that finishes the activity handed to its constructor, so any view it is set on
 * closes that screen.
 */
package app.debug.adapter;

import android.view.View;

import com.garsalia.debugtool.base.BaseActivity;

public class ActivityCloseListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ActivityCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
