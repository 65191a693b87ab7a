/*
 * Catches uncaught exceptions for the whole process. getInstance keeps the application context and
 * one shared handler, and install records the previous default handler before putting this one in
 * its place. On a crash, uncaughtException collects the package version and the Build fields into
 * infos, appends the stack traces, and passes the text to the crash writer and the log when
 * external storage is mounted. It then resets the login type, starts LoginActivity in a new task
 * and kills the process. The previous handler runs only for a null throwable, and only if one was
 * recorded.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.util.LOG;
import com.dorritor.main.activity.LoginActivity;

import app.log.Globals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/************************************************************************
 * 异常记录
 * 1.对未捕获的异常做捕捉和记录
 * 2.外部存储可用时记录崩溃信息并输出日志
 * 3.之后重新打开登录界面并结束进程
 ***********************************************************************/
public class CrashHandler  implements Thread.UncaughtExceptionHandler {


    public static CrashHandler mInstance = null;

    public static Context mContext;

    /**
     * Handler that was the default before install ran; it stays null until install runs, or if no
     * default was set.
     */
    public Thread.UncaughtExceptionHandler mDefaultCrashHandler;

    // 用来存储设备信息，包括版本
    public Map<String, String> infos = new HashMap<String, String>();

    /**
     * 单例CrashHandler
     */
    public static CrashHandler getInstance(Context context) {
        // Each call replaces the stored context with the application context, so no Activity
        // passed in is held; the instance itself is created once.
        mContext = context.getApplicationContext();
        if (mInstance == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (CrashHandler.class) {
                if (mInstance == null) {
                    mInstance = new CrashHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    public void install() {
        //保存默认的异常处理器
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        //将此CrashHandler作为默认异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // handleException always returns true, so any non-null throwable takes the relaunch branch
        // below.
        boolean handle = false;
        if (ex != null) {
            handle = handleException(ex);
        }
        //未处理且存在默认处理器时
        if (!handle && mDefaultCrashHandler != null) {
            //交给系统处理
            mDefaultCrashHandler.uncaughtException(t, ex);
        } else {
            //切换到登录activity
            CommonAppConfig.getInstance().resetLoginType();
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK is required because mContext is the application context, not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

            //退出应用
            android.os.Process.killProcess(android.os.Process.myPid());
            // If the process is still running after killProcess, exit ends the runtime with status
            // 1.
            System.exit(1);
        }

    }

    /**
     * 程序发生异常的时候，进行相关异常信息的收集，并保存到sdcard
     */
    private boolean handleException(Throwable ex) {
        //设备信息收集
        collectDeviceInfo();
        //存储到sdcard
        return saveCrashInfo2File(ex);
    }

    /**
     * 收集设备信息
     */
    private void collectDeviceInfo() {
        // Both values start as the text "null" and are put in infos only when package info is
        // found; a missing package is ignored.
        String versionName = "null";
        String versionCode = "null";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                versionName = pi.versionName == null ? "null" : pi.versionName;
                versionCode = pi.versionCode + "";
                //存储到map中
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        //获取手机的系统属性
        Field[] fields = Build.class.getDeclaredFields();
        // Every declared field of Build is read as a static value, and a field whose read or
        // toString fails, such as one holding null, is skipped silently. Entries stay in infos and
        // are overwritten by name on a later crash.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存到sdcard相应目录
     */
    private boolean saveCrashInfo2File(Throwable ex) {
        // infos is a HashMap, so the key=value lines come out in no fixed order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        //获取异常信息
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        Throwable cause = ex;
        // Each link of the cause chain is printed on its own, and printStackTrace already adds
        // "Caused by" sections, so deeper causes appear more than once.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        sb.append(writer.toString());
        try {
            // Nothing is written or logged unless external storage is mounted, and any exception
            // while writing is swallowed.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Globals.handler.writeText("crash", sb.toString());
                LOG.info(sb.toString());
            }
        } catch (Exception e) {}

        // Returns true whether or not anything was saved.
        return true;
    }

}
