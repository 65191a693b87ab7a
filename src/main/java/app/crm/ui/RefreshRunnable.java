/*
 * Action that can be called from any thread; it posts the fragment's CRM client dialog to the
 * activity's UI thread.
 */
package app.crm.ui;

import app.common.callback.VoidAction;

public class RefreshRunnable implements VoidAction {
    public final OpenCardFragment page;

    public RefreshRunnable(OpenCardFragment page) {
        this.page = page;
    }

    @Override
    public void call() {
        page.getmContext().runOnUiThread(page::showCrmClientDialog);
    }
}
