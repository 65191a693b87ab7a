/*
 * Handles payment-call requests in the service process. getInstance creates one shared instance on
 * its first call, and PayReCallStub.onTransact forwards each incoming binder call to it. doTrans
 * works out the calling package from the binder's calling UID and saves that name in the default
 * shared preferences. It then launches the payment activity with the request fields as extras and
 * returns the result field. Registered listeners go into a static RemoteCallbackList.
 */
package pay.recall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteCallbackList;
import android.preference.PreferenceManager;
import android.util.Log;

import pay.recall.aidl.PayReCallStub;
import pay.recall.aidl.TransProcessListener;

public class PayReCallImpl extends PayReCallStub
{
	/**
	 * Set by getInstance on its first call; once it is non-null, the Context passed to later calls
	 * is ignored.
	 */
	public static PayReCallImpl instance;
	public static RemoteCallbackList listeners = new RemoteCallbackList<>();
	public String expectedPackage;
	public String result;
	public Context context;

	public PayReCallImpl(Context context)
	{
		this.context = context;
	}

	public static synchronized PayReCallImpl getInstance(Context context)
	{
		Log.i("AnyPaymentReCall", "getInstance");
		if(instance == null)
		{
			instance = new PayReCallImpl(context);
			return instance;
		} 
		else
		{
			return instance;
		}
	}

	public String doTrans(String appName, String transId, String transData)
	{
		Log.i("AnyPaymentReCall", "doTrans");
		String packageName = null;
		PackageManager pm = this.context.getPackageManager();
		// Identifies the caller by the UID of the current binder transaction; several packages can
		// share one UID, hence the lookup below.
		int callingUid = Binder.getCallingUid();
		String[] packageNames = pm.getPackagesForUid(callingUid);
		if ((packageNames != null) && (packageNames.length != 0)) 
		{
			if (packageNames.length == 1) 
			{
				Log.d("AnyPaymentReCall", "packageNames[0] = " + packageNames[0]);
				packageName = packageNames[0];
			} 
			else 
			{
				// With a shared UID, only a name equal to expectedPackage is accepted; if none
				// matches, packageName stays null and null is stored.
				for (String name : packageNames) 
				{
					Log.d("AnyPaymentReCall", "name = " + name);
					if (name.equals(this.expectedPackage)) {
						packageName = name;
					}
				}
			}
		}
		Log.i("AnyPaymentReCall", "packageName = " + packageName);
		// commit writes synchronously, so the name is saved before the activity below is started.
		PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("calling_packageName", packageName).commit();
		
		this.result = "";
		
		try
		{
			Intent callIntent = new Intent();
			callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			callIntent.setAction("com.dorsaza.transcontroller.call");
			callIntent.setClassName("com.dorsaza.tss.mastercontrol", "com.dorsaza.anypay.AnyPay");
			callIntent.putExtra("appName", appName);
			callIntent.putExtra("transId", transId);
			callIntent.putExtra("transData", transData==null ? null : transData);
			callIntent.putExtra("fromServiceReCall", true);
			this.context.startActivity(callIntent);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		Log.i("AnyPaymentReCall", "third dotrans result=" + this.result);
		
		return this.result;
	}

	public void unregisterListener(TransProcessListener listener)
	{
		boolean isSuccess = listeners.unregister(listener);
		Log.d("AnyPaymentReCall", isSuccess ? "unregister success.": "not found, can not unregister.");
		Log.d("AnyPaymentReCall", "unregisterListener--------");
	}

	public void registerListener(TransProcessListener listener)
	{
		listeners.register(listener);

		Log.d("AnyPaymentReCall", "registerListener-----");
	}
}
