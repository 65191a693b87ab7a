/*
 * Passes the server text of a successful open-card request to the fragment's success handler;
 * messages given to handleMessage are discarded.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;

public class ResultCallback extends ActivityCallback {
    public final OpenCardFragment page;

    public ResultCallback(OpenCardFragment page, AbsActivity context, Object tag) {
        super(context, tag);
        this.page = page;
    }

    @Override
    public void handleMessage(String proError) {
    }

    @Override
    public void handleSuccessMessage(Object tag, String proError) {
        page.onOpenCardSuccess(proError);
    }
}
