/*
 * Starts a payment from a client Activity and keeps the request and its handler in static fields,
 * so the binder callbacks can reach them. pay checks its arguments, then calls doTrans on an
 * already-bound service or binds to it, and PayServiceConnection sends the request once connected.
 * If binding fails, it launches the payment activity for a result instead.
 */
package pay.service;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.cashier.sort.model.PayResultHandler;
import pay.recall.aidl.PayReCall;
import pay.recall.aidl.TransProcessListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnyPayClient
{
	public static Activity activity;
	/**
	 * Null until the service connects; while it is non-null, pay skips binding and calls doTrans
	 * directly.
	 */
	public static PayReCall listener;
	public static String appName;
	public static String transId;
	public static JSONObject transData;
	public static PayResultHandler callback;
	public static TransProcessListener listenerStub = new TransProcessListenerStub();
	public static IBinder.DeathRecipient deathRecipient = new DeathWatcher();
	public static ServiceConnection serviceConnection = new PayServiceConnection();

	public static final void pay(Activity act, String appName, String transId, JSONObject data, PayResultHandler handler)
	{
		// A missing activity, app name or transaction id ends the call here, with resultCode -1
		// passed to the handler; nothing is bound or started.
		if(act==null || TextUtils.isEmpty(appName) || TextUtils.isEmpty(transId))
		{
			JSONObject obj = new JSONObject();
			try 
			{
				if(!TextUtils.isEmpty(appName))
					obj.put("appName", appName);
				if(!TextUtils.isEmpty(transId))
					obj.put("transId", transId);
				obj.put("resultCode", -1);
				obj.put("resultMsg", "参数错误");
				if(handler!=null)
					handler.finishWithResult(obj.toString());
			} 
			catch (JSONException ex) 
			{
				ex.printStackTrace();
			}
			return;
		}
		// Stored before binding because onServiceConnected later reads these fields to build the
		// doTrans call.
		activity = act;
		AnyPayClient.appName = appName;
		AnyPayClient.transId = transId;
		transData = data;
		callback = handler;
		if(listener==null)
		{
			Intent serviceIntent = new Intent();
			serviceIntent.setAction("com.dorsaza.AnyPayReCall");
			serviceIntent.setPackage("com.dorsaza.tss.mastercontrol");
			serviceIntent.putExtra("callingPackName", activity.getPackageName());
			// Flag 1 is Context.BIND_AUTO_CREATE; binding goes through the application context,
			// which is the same context TransProcessListenerStub uses to unbind.
			boolean bInvoked = activity.getApplicationContext().bindService(serviceIntent, serviceConnection, 1);
			// fall back to starting the activity when the service cannot be bound
			if(!bInvoked)
				startAnyPayActivity(act, appName, transId, data);
			else
				Log.i("TRACE", "call service");
		}
		else
		{
			try 
			{
				// A RemoteException is only logged; the handler is not called from here.
				listener.doTrans(AnyPayClient.appName, AnyPayClient.transId, transData==null ? null : transData.toString());
			} 
			catch (RemoteException ex) 
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Reads the JSON in the result extra into a map of up to five string fields, skipping keys
	 * that are absent or null. An absent, empty or unparsable string gives an empty map. For
	 * example, {"resultCode":0} yields resultCode "0", because getString turns numbers into text.
	 */
	public static final Map parseResult(Intent data)
	{
		Map result = new HashMap();
		String strJson = data.getStringExtra("result");
		if(strJson != null && !strJson.isEmpty())
		{
			System.out.println(strJson);
			try 
			{
				JSONObject obj = new JSONObject(strJson);
				if(!obj.isNull("appName"))
					result.put("appName", obj.getString("appName"));
				if(!obj.isNull("transId"))
					result.put("transId", obj.getString("transId"));
				if(!obj.isNull("resultCode"))
					result.put("resultCode", obj.getString("resultCode"));
				if(!obj.isNull("resultMsg"))
					result.put("resultMsg", obj.getString("resultMsg"));
				if(!obj.isNull("transData"))
					result.put("transData", obj.getString("transData"));
			} 
			catch (JSONException ex) 
			{
				ex.printStackTrace();
			}
		}
		return result;
	}

	public static final void startAnyPayActivity(Activity act, String appName, String transId, JSONObject data)
	{
		Intent callIntent = new Intent();
		callIntent.setAction("com.dorsaza.transcontroller.call");
		callIntent.setClassName("com.dorsaza.tss.mastercontrol", "com.dorsaza.anypay.AnyPay");
		callIntent.putExtra("appName", appName);
		callIntent.putExtra("transId", transId);
		callIntent.putExtra("transData", data==null ? null : data.toString());
		// Request code 1000 identifies this reply in the calling Activity's onActivityResult.
		act.startActivityForResult(callIntent, 1000);
	}
}
