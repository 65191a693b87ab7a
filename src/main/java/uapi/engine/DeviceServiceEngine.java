package uapi.engine;

import android.os.IInterface;

//接口类
public interface DeviceServiceEngine extends IInterface {
}
