/*
 * Fills the version-upgrade dialog from an Audit_DataBean. It shows the upgrade note with literal
 * \r\n sequences turned into line breaks. The businessAudits view is set to close the dialog and
 * start the download-progress display for the bean's file address.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.bean.Audit_DataBean;
import com.dorritor.common.views.EasyDialog;

import app.databinding2.UpdataVersionBindingBase;

public final class UpgradeDialogListener implements EasyDialog.ContentBinder {
  public final Audit_DataBean bean;
  public final Context context;

  @Override
  public void bind(EasyDialog dialog, ViewDataBinding viewBinding) {
    UpdataVersionBindingBase upgradeListener = (UpdataVersionBindingBase) viewBinding;
    String upgradeNote = bean.getUpgrade_Note();
      // The Java literal "\\r\\n" is the four characters backslash, r, backslash, n, so note text
      // a\r\nb is shown on two lines. A null note throws here.
      upgradeListener.updataVersionMsg.setText(upgradeNote.replace("\\r\\n", "\n"));
      upgradeListener.businessAudits.setOnClickListener((View.OnClickListener) (v -> {
          // The dialog is dismissed before the progress display opens, and the download is started
          // with the context given to this binder.
          dialog.dismiss();
          DialogHelper.showDownloadProgress(context, UpgradeDialogListener.this.bean.getFile_Address());
      }));
  }

  public UpgradeDialogListener(Audit_DataBean bean, Context context) {
    super();
    this.bean = bean;
    this.context = context;
  }
}
