/*
 * Declares the binder interface; the proxy and stub map doTrans, registerListener and
 * unregisterListener to transaction codes 1, 2 and 3.
 */
package pay.recall.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface PayReCall extends IInterface
{

	public abstract String doTrans(String appName, String transId, String transData)
		throws RemoteException;

	public abstract void unregisterListener(TransProcessListener transprocesslistener)
		throws RemoteException;

	public abstract void registerListener(TransProcessListener transprocesslistener)
		throws RemoteException;
}
