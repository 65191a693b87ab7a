/*
 * Converts an engine binder into a DeviceServiceEngine: null maps to null, a local object
 * registered under the engine descriptor is returned without marshalling, and any other binder is
 * wrapped in a DeviceServiceProxy.
 */
package uapi.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceServiceStub extends Binder implements DeviceServiceEngine {
    public static DeviceServiceEngine asInterface(IBinder obj) {
        if(obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
        if(iin != null && iin instanceof DeviceServiceEngine) {
            return (DeviceServiceEngine)iin;
        }
        return new DeviceServiceProxy(obj);
    }
}
