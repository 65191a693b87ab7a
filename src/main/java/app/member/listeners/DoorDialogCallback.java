/*
 * Receives the loaded door list, stores it on the activity, and opens a selection dialog that
 * lists it. The dialog replaces any open dialog through DialogHelper and shows a SelectDataAdapter
 * in a RecyclerView. On confirm, the chosen items go to DoorResultCallback, which writes the
 * selection back to the activity. setCancelable(false) keeps back presses and outside taps from
 * closing the dialog.
 */
package app.member.listeners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.member.activity.CouponsAddActivity;
import com.dorritor.common.util.MyDialog;

import app.common.adapter.SelectDataAdapter;
import app.common.callback.ValueCallback;
import app.core.LayoutRes;
import app.core.ViewIds;
import app.dialog.CancelClickM;
import app.dialog.DialogHelper;

import java.util.List;

public class DoorDialogCallback implements ValueCallback {

    public final CouponsAddActivity activity;

    public DoorDialogCallback(CouponsAddActivity couponsAddActivity) {
        this.activity = couponsAddActivity;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        // The full list is stored before the dialog opens. It is separate from the selection that
        // DoorResultCallback later stores in selectedDoors.
        activity.doors = list;
        List objectList = DialogHelper.toObjectList(list);
        ValueCallback callback = new DoorResultCallback(this);
        // Dismissing first keeps a single dialog in the shared currentDialog field.
        DialogHelper.dismissAll();
        DialogHelper.currentDialog = new MyDialog(activity);
        View viewInflate = LayoutInflater.from(activity).inflate(LayoutRes.dialog_select_data, null);
        DialogHelper.currentDialog.showEditTextDialog("", viewInflate, "", "");
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(ViewIds.rcy_data);
        SelectDataAdapter adapter = new SelectDataAdapter();
        adapter.items = objectList;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewInflate.findViewById(ViewIds.btn_cancel).setOnClickListener(CancelClickM.INSTANCE);
        String str = "";
        if (!TextUtils.isEmpty(str)) {
            ((TextView) viewInflate.findViewById(ViewIds.tv_title)).setText(str);
        }
        viewInflate.findViewById(ViewIds.btn_enter).setOnClickListener(v1 -> {
            // The lambda captures recyclerView, so confirm reads the adapter's selection state at
            // click time.
            DialogHelper.confirmSelectedItems(recyclerView, callback, v1);
        });
        DialogHelper.currentDialog.setCancelable(false);
    }
}
