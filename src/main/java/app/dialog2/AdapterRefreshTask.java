/*
 * Runnable that tells the held KitNotifyAdapter its whole data set changed, so a refresh can be
 * queued for later.
 */
package app.dialog2;

import app.adapter.KitNotifyAdapter;

public final class AdapterRefreshTask implements Runnable {
    public final KitNotifyAdapter adapter;

    public AdapterRefreshTask(KitNotifyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}
