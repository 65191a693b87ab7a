/*
 * Keeps a heartbeat going by rescheduling a one-shot exact alarm each time it fires. onCreate
 * registers alarmReceiver for the "timingService" action, then sets the first alarm at the current
 * elapsed time, so it fires at once. Each delivery sends a heartbeat through Mqtt_Client and sets
 * the next alarm intervalMillis later. On Android 8.0 and later, onStartCommand moves the service
 * to the foreground with a notification.
 */
package com.dorritor.mq;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import app.resource.DrawableIds;

public class HeartbeatServer extends Service {
    /**
     * 2 * 60 * 1000 = 120000 ms. It is read each time the receiver sets the next alarm, so a
     * change applies from the following heartbeat.
     */
    public int intervalMillis = 2 * 60 * 1000; // 心跳间隔2分钟
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 注册广播接收器
        IntentFilter filter = new IntentFilter("timingService");
        // Registered before the first alarm is set, so the broadcast that fires straight away
        // already has a receiver.
        registerReceiver(alarmReceiver, filter);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent1 = new Intent();
        alarmIntent1.setAction("timingService");
        // The same PendingIntent is reused for every later alarm, so each new set replaces the
        // pending alarm instead of adding a second one.
        alarmIntent = PendingIntent.getBroadcast(this, 0, alarmIntent1,0);

        // Android 6.0 及以上版本使用 setExactAndAllowWhileIdle 方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
            // device. A trigger time of now fires immediately. The AllowWhileIdle variant also
            // fires while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), alarmIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), alarmIntent);
        }
    }

    public BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if("timingService".equals(intent.getAction())){
                // 在这里执行你希望定时执行的任务
                Mqtt_Client.getInstance().sendHeartbeat();

                // Android 6.0 及以上版本使用 setExactAndAllowWhileIdle 方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Exact alarms fire only once, so setting the next one here is what keeps the
                    // heartbeat repeating every intervalMillis.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + intervalMillis, alarmIntent);
                } else {
                    alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + intervalMillis, alarmIntent);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // 取消注册广播接收器
        unregisterReceiver(alarmReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the "zp_server" channel that the notification below is posted to. The
                // notification needs that channel on Android 8.0 and later.
                NotificationChannel notificationChannel=new NotificationChannel(
                        "zp_server",//渠道id
                        "正品服务",//渠道名称
                        NotificationManager.IMPORTANCE_DEFAULT);//渠道重要性
                NotificationManager manager=getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);//创建通知渠道
                Notification notification=new NotificationCompat.Builder(this,"zp_server")
                        .setSmallIcon(DrawableIds.icon_zpgd)
                        .setContentTitle("正品服务正在运行")
                        .setContentText("正品服务正在运行")
                        .setPriority(0)
                        .build();
                //传递通知id和通知对象
                startForeground(11111,notification);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
