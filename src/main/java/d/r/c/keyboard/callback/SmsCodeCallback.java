/*
 * Handles the reply to a request for an SMS code. The activity's dialog is cancelled first in
 * every case. An Integer status of 3003 opens an error dialog with the server message. A
 * SendSMSCodeTime payload fails the int cast, and its invalid-seconds value is then passed to
 * smsCallback. Failures show the message as a toast.
 */
package d.r.c.keyboard.callback;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.SendSMSCodeTime;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;
import app.net.BaseCallback;

public final class SmsCodeCallback extends BaseCallback{

    public final AbsActivity activity;

    public final ValueCallback smsCallback;

    public SmsCodeCallback(Object successData,
                    AbsActivity activity,
                    ValueCallback smsCallback) {

        super(successData);

        this.activity = activity;
        this.smsCallback = smsCallback;
    }

    @Override
    public void onSuccessData(Object successData, String successMessage) {

        activity.dialog.cancel();

        try{
            // The int cast decides the branch: an Integer status stays here, and any other payload
            // type goes to the catch.
            int status = (int)successData;


            if(status == 3003) {
                // 弹框
                DialogHelper.showBlackEnterDialog(activity, "操作失败", successMessage, null);
            }

        }catch (ClassCastException e){

            SendSMSCodeTime sendSMSCodeTime = (SendSMSCodeTime) successData;
            // The value from getInvalidSeconds is passed to smsCallback unchanged.
            smsCallback.accept(sendSMSCodeTime.getInvalidSeconds());

        }


    }

    @Override
    public void onFailure(String failureMessage) {
        activity.dialog.cancel();
        ToastUtil.show(failureMessage);
    }

}
