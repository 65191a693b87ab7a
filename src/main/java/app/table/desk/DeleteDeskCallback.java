/*
 * After a desk is deleted, clears that desk's cached order message, refreshes the table list and
 * closes the fragment's dialog. A failure closes the dialog and shows the message.
 */
package app.table.desk;

import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.Fragments.Table_Fragment;

import app.cache.PosOrderManager;
import app.net.BaseCallback;

public class DeleteDeskCallback extends BaseCallback {
    public final Table_Fragment fragment;
    public final PosDesksData desk;

    public DeleteDeskCallback(Table_Fragment fragment, PosDesksData desk) {
        this.fragment = fragment;
        this.desk = desk;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        // The cache entry is cleared by the desk's auto ID before the refresh, so the refresh runs
        // with it already gone.
        PosOrderManager.getInstance().cleanDeskMsg(desk.getDesk_AutoID());
        Table_Fragment.refreshDesks(fragment);
        fragment.dialog.cancel();
    }

    @Override
    public void onFailure(String msg) {
        fragment.dialog.cancel();
        ToastUtil.show(msg);
    }
}
