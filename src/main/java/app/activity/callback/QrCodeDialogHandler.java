/*
 * Shows a QR code dialog after a successful request on the function screen, titled with the table
 * name. Confirming closes the dialog and finishes the screen.
 */
package app.activity.callback;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionActivity;

import app.common.callback.VoidAction;
import app.databinding3.ViewIds;
import app.desk.listener.PosUtils;
import app.dialog2.CallAndCancelClickListenerA;
import app.net.BaseCallback;
import app.res2.LayoutIds;
import app.text.AppUtils;

public class QrCodeDialogHandler extends BaseCallback {
    public final FunctionActivity activity;

    public QrCodeDialogHandler(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        String title = activity.tableName;
        // The QR text is the reply message followed by the member card number.
        String content = AppUtils.newBuilder(msg).append(activity.memberCardNo).toString();

        VoidAction exit = () -> activity.finish();

        MyDialog dialog = new MyDialog(activity);
        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_qrcode, null);
        dialog.showEditTextDialog(title, view, "", "");
        // The bitmap is rendered at 500 by 500 pixels and placed in the dialog's image view.
        Bitmap qrImg = PosUtils.decodeQrBitmap(content, 500, 500);
        ((ImageView) view.findViewById(ViewIds.tv_msg)).setImageBitmap(qrImg);
        // The button's listener gets both the exit action and the dialog, so one press can finish
        // the screen and close the dialog.
        view.findViewById(ViewIds.btn_enter).setOnClickListener(new CallAndCancelClickListenerA(exit, dialog));
        // Cancelling is turned off, which leaves the confirm button as the way to close the
        // dialog.
        dialog.setCancelable(false);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
