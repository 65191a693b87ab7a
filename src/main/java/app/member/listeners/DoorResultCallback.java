/*
 * Stores the doors picked in the dialog on the activity and summarises them in the select field.
 * One door shows its name; any other count shows the number followed by a store suffix.
 */
package app.member.listeners;

import com.garsalia.member.bean.GetCrmBaseDoorsResultBean;

import app.common.callback.ValueCallback;
import app.crm.binding.TabQueryBindingBase;
import app.text.AppUtils;

import java.util.List;

public class DoorResultCallback implements ValueCallback {

    public final DoorDialogCallback parent;

    public DoorResultCallback(DoorDialogCallback doorDialogCallback) {
        parent = doorDialogCallback;
    }

    @Override
    public void accept(Object obj) {
        String door_Name;
        String str = "";
        List list = (List) obj;
        parent.activity.selectedDoors = list;
        // Example: three picks show 3 plus the suffix. An empty list also takes the else branch
        // and shows 0.
        if (list.size() == 1) {
            door_Name = ((GetCrmBaseDoorsResultBean) list.get(0)).getDoor_Name();
        } else {
            StringBuilder builder = AppUtils.newBuilder(str);
            builder.append(list.size());
            builder.append("家门店");
            door_Name = builder.toString();
        }
        ((TabQueryBindingBase) parent.activity.binding).etSelect.setText(door_Name);
    }
}
