/*
 * Wraps a remote listener binder so it can be used where a TransProcessListener is expected;
 * asBinder returns that binder unchanged.
 */
package pay.recall.aidl;

import android.os.IBinder;

public class ListenerProxy
    implements TransProcessListener
{

    public IBinder binder;
    public IBinder asBinder()
    {
        return binder;
    }

    public ListenerProxy(IBinder ibinder)
    {
        binder = ibinder;
    }
}
