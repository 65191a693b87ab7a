/*
 * When the request succeeds, disables clicks on the open-card form's send button and starts the
 * fragment's countdown. Error messages passed to handleMessage are ignored.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;
import app.crm.binding.FormBinding;

public class ActualCardCallback extends ActivityCallback {
    public final OpenCardFragment page;

    public ActualCardCallback(OpenCardFragment page, AbsActivity context, Object tag) {
        super(context, tag);
        this.page = page;
    }

    @Override
    public void handleMessage(String proError) {
    }

    @Override
    public void handleSuccessMessage(Object tag, String proError) {
        ((FormBinding) page.binding).sendButton.setClickable(false);
        OpenCardFragment.startCountdownFor(page);
    }
}
