/*
 * Resumes the daily settlement flow once a request completes. The success path and the message
 * path both call continueSettlement with the value 1, so the flow continues whatever the reply.
 */
package app.activity.callback;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.main.activity.DailySettlementActivity;

import app.net.ActivityCallback;

public class DailySettlementCallback extends ActivityCallback {
    /**
     * Settlement screen to resume, kept apart from the AbsActivity handed to the superclass.
     */
    public final DailySettlementActivity settlementActivity;

    public DailySettlementCallback(DailySettlementActivity settlementActivity, AbsActivity activity, Object data) {
        super(activity, data);
        this.settlementActivity = settlementActivity;
    }

    @Override
    public void handleSuccessMessage(Object context, String msg) {
        DailySettlementActivity.continueSettlement(settlementActivity, 1);
    }

    @Override
    public void handleMessage(String msg) {
        DailySettlementActivity.continueSettlement(settlementActivity, 1);
    }
}
