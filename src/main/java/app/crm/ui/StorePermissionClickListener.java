/*
 * Click handler whose only effect is a toast saying the account lacks this permission.
 */
package app.crm.ui;

import android.view.View;

import com.dorritor.common.util.ToastUtil;

public class StorePermissionClickListener implements View.OnClickListener {
    public StorePermissionClickListener(MemberAssetsFragment viewModel) {
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show("该账号无此权限!");
    }
}
