/*
 * Binder interface for a system manager service; Stub.asInterface turns an IBinder into an
 * ISystemManager, and its Proxy only exposes the wrapped binder.
 */
package app.system.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISystemManager extends IInterface {
    
    public static abstract class Stub extends Binder implements ISystemManager {
        
        /**
         * A null binder gives null; a binder whose local interface matches the descriptor string
         * returns that local object; any other binder is wrapped in a Proxy.
         */
        public static ISystemManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.calsadex.sdk.system.aidl.ISystemManager");
            if (iin != null && iin instanceof ISystemManager) {
                return (ISystemManager) iin;
            }
            return new Proxy(obj);
        }

        public static class Proxy implements ISystemManager {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


        }
    }
}
