/*
 * Runs SoldOutActivity.submitSoldOutList for the activity captured at construction whenever
 * called.
 */
package app.soldout.listener;

import com.dorritor.setting.activity.SoldOutActivity;

import app.common.callback.VoidAction;

public class SoldOutCallAction implements VoidAction {
    public final SoldOutActivity activity;
    public SoldOutCallAction(SoldOutActivity activity) { this.activity = activity; }

    @Override
    public void call() {
        SoldOutActivity.submitSoldOutList(activity);
    }
}
