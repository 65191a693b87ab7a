/*
 * Connects binding to the pending request: once the service connects, the stored request is sent,
 * and on disconnect all of AnyPayClient's per-request state is cleared.
 */
package pay.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import pay.recall.aidl.PayReCallStub;

public class PayServiceConnection
    implements ServiceConnection
{
    public PayServiceConnection()
    {
    }

    public void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        AnyPayClient.listener = PayReCallStub.asInterface(ibinder);
        try {
            // Death is watched before the calls below, so a crash during registerListener or
            // doTrans still reaches DeathWatcher.
            AnyPayClient.listener.asBinder().linkToDeath(AnyPayClient.deathRecipient, 0);
            AnyPayClient.listener.registerListener(AnyPayClient.listenerStub);
            // Sends the fields that pay stored before binding; the result comes back later through
            // listenerStub.
            AnyPayClient.listener.doTrans(AnyPayClient.appName, AnyPayClient.transId, AnyPayClient.transData==null ? null : AnyPayClient.transData.toString());
        }
        catch (RemoteException ex) 
        {
            ex.printStackTrace();
        }
    }

    public void onServiceDisconnected(ComponentName componentname)
    {
        if(AnyPayClient.listener != null)
			try 
			{
				AnyPayClient.listener.unregisterListener(AnyPayClient.listenerStub);
			} 
			catch (RemoteException ex) 
			{
				ex.printStackTrace();
			}
		// The fields are cleared even if unregistering failed, so a later pay call binds again.
		AnyPayClient.activity = null;
		AnyPayClient.listener = null;
		AnyPayClient.appName = null;
		AnyPayClient.transId = null;
		AnyPayClient.transData = null;
		AnyPayClient.callback = null;
    }
}
