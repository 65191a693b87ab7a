/*
 * On a successful member-info update, shows a success toast and clears the
 * MemberInfoUpdateFragment's form. The plain message hook does nothing.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.ToastUtil;

import app.net.ActivityCallback;

public class ModifySuccessCallback extends ActivityCallback {

    public final MemberInfoUpdateFragment owner;


    public ModifySuccessCallback(MemberInfoUpdateFragment owner, AbsActivity activity, Object clazz) {
        super(activity, clazz);
        this.owner = owner;
    }

    @Override
    public void handleMessage(String msg) {

    }

    @Override
    public void handleSuccessMessage(Object tag, String msg) {

        ToastUtil.show("修改成功!");
        // Reset happens only after the toast, and only on the success path.
        this.owner.clearForm();
    }
}
