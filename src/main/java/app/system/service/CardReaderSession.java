/*
 * Binds the app to a system manager service after checking it holds the system permission named in
 * the constructor. The check passes if that permission is listed in the static requiredPermissions
 * or granted by PackageManager; otherwise ServiceException is thrown before any binding. Binding
 * is asynchronous: ServiceConn sets the static systemManager when the service connects and clears
 * it on disconnect, so it stays null until that callback runs. The static field is shared by all
 * sessions and reset to null by each new one.
 */
package app.system.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.logging.LogUtil2;
import app.system.aidl.ISystemManager;
import app.text.AppUtils;

public class CardReaderSession {
    public static final String TAG = AppUtils.newBuilder("ACME").append(CardReaderSession.class.getSimpleName()).toString();
    public Context context;
    public ServiceConn connection = null;
    public static ISystemManager systemManager = null;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;
    public static CardReaderSession instance = null;
    public static String[] requiredPermissions;

    public interface Listener {

    }

    /**
     * 系统服务连接回调
     */
    public class ServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface gives null for a null binder, which leaves systemManager null.
            systemManager = ISystemManager.Stub.asInterface(service);

            LogUtil2.logError(TAG, "System service connect");
            if (listener != null) {
            } else {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil2.logError(TAG, "System service disconnect,Please reconnect it ...");
            systemManager = null;

            if (listener != null) {
            } else {
            }
        }

    }

    /**
     * 缺少权限时抛出
     */
    public static class ServiceException extends Exception {

    }

    /**
     * 检查权限并绑定系统服务
     *
     * @param context 应用上下文环境
     * @throws ServiceException
     */
    public CardReaderSession(Context context) throws ServiceException {

        this.context = context;
        // Cleared so a manager from an earlier session is not seen before this session's binding
        // connects.
        systemManager = null;

        // 判断是否有权限
        boolean isGrant = true;
        boolean isListed = false;
        PackageManager packageManager = context.getPackageManager();

        // A null requiredPermissions lists nothing, so the PackageManager check then always runs.
        if (requiredPermissions != null) {
            for (String randomPermission : requiredPermissions) {
                if ("android.permission.ACCESS_CPOSSYSTEM".equals(randomPermission)) {
                    isListed = true;
                    break;
                }
            }
        }

        // 已在列表中的权限不再向系统查询
        if (!isListed && packageManager.checkPermission("android.permission.ACCESS_CPOSSYSTEM", context.getPackageName())
                != PackageManager.PERMISSION_GRANTED) {
            LogUtil2.logDebug(TAG, context.getPackageName() + " has no permssion-->"
                    + "android.permission.ACCESS_CPOSSYSTEM");
            isGrant = false;
        }

        if (!isGrant) {
            throw new ServiceException();
        }
        // Exceptions here are swallowed, so after the permission check passes the constructor
        // returns normally even if binding fails.
        try {

            boolean isSuccess = bindSystemService();
            Log.e(TAG, "bindSevice--->" + isSuccess);
            // When the constructor runs on the main thread the connection callback cannot have run
            // yet, so this logs null.
            Log.e(TAG, "mISystemManager-->" + systemManager);
            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
        }

    }


    /**
     * 绑定系统服务
     */
    public final boolean bindSystemService() {
        Log.e(TAG, "bindSevice");
        try {
            // The connection is created once and reused, so later calls bind with the same
            // ServiceConnection.
            if (connection == null) {
                connection = new ServiceConn();
            }
            ComponentName componentName = new ComponentName("com.calsadex.sdk.device.server",
                    "com.calsadex.sdk.device.server.SystemManagerService");

            Intent intent = new Intent();
            intent.setComponent(componentName);
            // BIND_AUTO_CREATE starts the service if it is not running; the true returned below
            // means only that no exception was thrown, not that the service connected.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e(TAG, "bindServiceLocked " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
