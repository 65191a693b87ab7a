/*
 * Application class that, at start-up, publishes itself through static fields and records the
 * device id, model and screen size in ScreenSize. It then initialises the network client, releases
 * the printer, installs a crash logger, deletes old crash logs and registers lifecycle callbacks.
 * CommonAppConfig.saveRegisterData reads the static instance set here. isExpired compares a stored
 * token time with the current time in whole seconds.
 */
package com.dorritor.common;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import app.desk.listener.PosUtils;
import app.core.AppLifecycleCallbacks;
import app.pos.core.device.DeviceInfo;
import app.pos.common.device.ScreenSize;
import app.log.CrashLogger;
import app.log.Globals;
import app.net.ApiClient;
import app.print.PrintHelper;
import app.text.AppUtils;

import com.dorritor.common.util.LOG;

import lib.loader.ContextHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonAppContext extends MultiDexApplication {

    public static CommonAppContext instance;
    // the same application, under the names other classes read it by
    public static CommonAppContext context, appContext, sInstance;
    public int count;
    public boolean flag;

    @Override
    public void attachBaseContext(Context base) {
        // Runs before super.attachBaseContext, ahead of every other start-up step.
        ContextHelper.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, so that the steps below and any later static reader see the running
        // application.
        instance = this;
        context = appContext = sInstance = this;

        ScreenSize.context = instance;
        ScreenSize.appContext = instance;
        if (DeviceInfo.instance == null) {
            DeviceInfo.instance = new DeviceInfo(instance);
        }
        // CommonAppConfig.getEqId returns this value.
        ScreenSize.deviceId = DeviceInfo.instance.getDeviceUuid().toString();
        ScreenSize.value = ScreenSize.deviceId;
        LOG.info(ScreenSize.deviceId);
        ScreenSize.model = Build.MODEL;
        LOG.info(ScreenSize.model);
        Display defaultDisplay = ((WindowManager) ScreenSize.context.getSystemService("window")).getDefaultDisplay();
        ScreenSize.width = defaultDisplay.getWidth();
        ScreenSize.screenWidth = ScreenSize.width;
        ScreenSize.height = defaultDisplay.getHeight();
        LOG.info(ScreenSize.width + "--" + ScreenSize.height);

        //加载网络请求库
        ApiClient.getInstance().initClient();

        PrintHelper.releasePrinter();

        // Creates the crash logger only when none is installed yet, so an existing handler is
        // kept.
        if(Globals.handler == null) {
            Globals.handler = new CrashLogger();
        }

        // Moves the shared calendar back three days and formats that date, so that log names
        // containing it can be matched.
        Globals.calendar.setTime(new Date());
        Globals.calendar.add(Calendar.DATE, -3);
        Date datanow = Globals.calendar.getTime();
        String mlist =  Globals.dateFormat.format(datanow);
        //查找该路径下的所有目录和文件
        String[] tempList = Globals.handler.listLogFiles(null);

        if(tempList!=null)
        {
            for(String logname : tempList)
            {
                // A name containing the three-days-ago date or any hyphen is selected. Only
                // regular files are deleted, so a matching directory stays.
                if(logname.contains(mlist)||logname.contains("-"))
                {

                    String Pathname = AppUtils.concatStrings("/sdcard/posvendor/crash/", logname);

                    File myDelFile = new File(Pathname);
                    if(myDelFile.isFile()){
                        myDelFile.delete();
                    }
                    if(!myDelFile.exists())
                    {

                    }

                }

            }
        }

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));

    }

    /**
     * 计算当前时间与token时间的差值（秒），判断是否已达到给定时长
     * @param tokenTime
     * @param deadTime
     * @return
     * @throws ParseException
     */
    public boolean isExpired(String tokenTime, Integer deadTime) throws ParseException {

        //获取当前系统时间
        String currentTime = PosUtils.currentTimeFormatted("yyyy-MM-dd HH:mm:ss");

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //token的时间
        Date token_time = df.parse(tokenTime);

        Date current = df.parse(currentTime);

        long tokenNumber = token_time.getTime();
        long currentNumber =  current.getTime();

        // A token time later than now never counts as expired.
        if(currentNumber - tokenNumber < 0){
            return false;
        }

        // Both times are parsed from whole-second strings, so milliseconds drop out. For example,
        // a token at 10:00:00 and a current time of 10:30:00 give 1800 seconds, which counts as
        // expired for any deadTime up to 1800.
        double diff = (currentNumber - tokenNumber)*1.0 / 1000;

        LOG.info(diff + "--" + deadTime);

        // A null deadTime throws NullPointerException when it is unboxed for this comparison.
        return (diff >= deadTime);

    }

}
