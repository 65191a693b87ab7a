/*
 * Handles the death of the bound service process: it unlinks itself from the dead binder and
 * clears the shared service reference, so the next pay call binds again. It then reports
 * resultCode -3, with the stored app name and transaction id, to the pending handler.
 */
package pay.service;

import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public class DeathWatcher
    implements IBinder.DeathRecipient
{
    public void binderDied()
    {
        if(AnyPayClient.listener == null)
        {
            return;
        } else
        {
            AnyPayClient.listener.asBinder().unlinkToDeath(AnyPayClient.deathRecipient, 0);
            AnyPayClient.listener = null;
            JSONObject obj = new JSONObject();
            try 
            {
                obj.put("appName", AnyPayClient.appName);
                obj.put("transId", AnyPayClient.transId);
				obj.put("resultCode", -3);
				obj.put("resultMsg", "远程错误");
                if(AnyPayClient.callback != null)
                    AnyPayClient.callback.finishWithResult(obj.toString());
            }
            catch (JSONException ex) 
            {
                ex.printStackTrace();
            }
        }
    }
}
