/*
 * Builds and shows Android dialogs around an inflated layout through a chain of calls that each
 * return this. A caller creates it with a context, or with the resumed activity found by
 * reflection, then calls setLayout, optionally setPosition, setCancelable and apply, then a build
 * method, then show. buildDialog picks one of three window styles by number: centered content, a
 * progress spinner, or content near the top at position. dismiss and show act on the single Dialog
 * in the dialog field, which each build replaces.
 */
package com.garsalia.debugtool.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.ArrayMap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.core.DialogStyles;

import java.lang.reflect.Field;
import java.util.Map;

public class DebugDialog {
    public Dialog dialog = null;
    public Context context = null;
    public View dialogView;
    public Point position;
    /**
     * Text shown by progress style 2, with "..." appended.
     */
    public String loadingMessage = "数据请求中";
    public boolean cancelable = true;

    // 以当前未暂停的 Activity 作为上下文
    public DebugDialog() {
        // Walks the activity records kept by ActivityThread through its hidden fields and takes
        // the first one whose paused flag is false. context stays null if reflection throws, if no
        // record is unpaused, or if the activity is not a FragmentActivity (the ClassCastException
        // is caught below); an empty map returns early with the field still at its initial null.
        FragmentActivity activity = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            int currentapiVersion = Build.VERSION.SDK_INT;
            Map activities = (ArrayMap) activitiesField.get(activityThread);
            if (activities.size() < 1) {
                return;
            }
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    activity = (FragmentActivity) activityField.get(activityRecord); // 获取当前Activity
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.context = activity;
    }

    public DebugDialog(Context context) {
        this.context = context;
    }


    /**
     * 设置layout
     */
    public DebugDialog setLayout(int layoutRes) {
        // Needs a usable context, and must run before apply and the build methods, which all use
        // dialogView.
        dialogView = LayoutInflater.from(context).inflate(layoutRes, null);
        return this;
    }

    public DebugDialog setPosition(Point point) {
        position = point;
        return this;
    }

    /**
     * Hands the inflated view to the caller's configurer so it can bind widgets and keep a
     * reference to this dialog; the raw ViewConfigurer type passes the view unchecked as whatever
     * V the configurer declares.
     */
    public DebugDialog apply(ViewConfigurer configurer) {
        configurer.configure(this, dialogView);
        return this;
    }

    public DebugDialog setCancelable(boolean bool) {
        this.cancelable = bool;
        return this;
    }

    /**
     * V lets an implementation receive the inflated root as a specific View subclass.
     */
    public interface ViewConfigurer<V extends View> {
        void configure(DebugDialog dialog, V view);
    }



    /**
     * Style 3 places the window using position, so setPosition must be called first.
     */
    public DebugDialog buildTopDialog() {
        return buildDialog(3);
    }

    /**
     * 设置居中浮框
     */
    public DebugDialog buildCenteredDialog() {
        return buildDialog(1);
    }


    /**
     * Style codes are 1 centered, 2 progress and 3 top; any other value creates no Dialog and
     * leaves the field as it was. The screen size comes from the context cast to Activity, so a
     * non-Activity context throws ClassCastException here.
     */
    public final DebugDialog buildDialog(int style) {
        WindowManager wm1 = ((Activity) context).getWindowManager();
        Display display = wm1.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        switch (style) {
            case 1://居中
                dialog = new Dialog(context, DialogStyles.CustomDialog);
                dialog.setContentView(dialogView);
                dialog.setCancelable(cancelable);
                Window win = dialog.getWindow();
                WindowManager.LayoutParams lp = win.getAttributes();
                win.setGravity(Gravity.CENTER);
                lp.alpha = 1.0f;
                // No dimming behind the window, and width is 90% of the screen, e.g. 972 px on a
                // 1080 px screen.
                lp.dimAmount = 0.0f;
                lp.width = (int) (screenWidth * 0.9);
                // Runs after layout so a measured height exists; a height under 200 px is replaced
                // by 60% of the screen height, e.g. 1440 px on a 2400 px screen.
                dialogView.post(() ->  {
                    Window win1 = dialog.getWindow();
                    WindowManager.LayoutParams lp1 = win1.getAttributes();
                    lp.height = dialogView.getMeasuredHeight();
                    if (lp.height < 200)
                        lp.height = (int) (screenHeight * 0.6);
                    win1.setAttributes(lp1);
                });
                win.setAttributes(lp);
                break;
            case 2:
                // Style 2 ignores dialogView and shows only loadingMessage.
                dialog = new ProgressDialog(context, DialogStyles.CustomDialog);
                dialog.setCancelable(cancelable);
                Window window1 = dialog.getWindow();
                WindowManager.LayoutParams params1 = window1.getAttributes();
                window1.setGravity(Gravity.CENTER);
                //透明度
                params1.alpha = 1.0f;
                window1.setAttributes(params1);
                ((ProgressDialog) dialog).setMessage(loadingMessage + "...");
                break;
            case 3: {
                dialog = new Dialog(context, DialogStyles.CustomDialog);
                dialog.setContentView(dialogView);
                dialog.setCancelable(cancelable);
                Window win2 = dialog.getWindow();
                WindowManager.LayoutParams lp2 = win2.getAttributes();
                win2.setGravity(Gravity.TOP);
                lp2.alpha = 1.0f;
                lp2.dimAmount = 0.0f;
                // After layout, the top window takes the measured size of the content.
                dialogView.post(() ->  {
                    Window win3 = dialog.getWindow();
                    WindowManager.LayoutParams lp3 = win3.getAttributes();
                    lp2.height = dialogView.getMeasuredHeight();
                    lp2.width = dialogView.getMeasuredWidth();
                    win3.setAttributes(lp3);
                });
                // x comes straight from position and y is shifted 400 px down, so a position of
                // (50, 100) places the window at x 50, y 500.
                Point p = position;
                lp2.x = p.x;
                lp2.y = p.y + 400;
                win2.setAttributes(lp2);
            }
            break;
        }
        return this;
    }

    /**
     * dismiss
     */
    public void dismiss() {
        // cancel rather than dismiss, so a cancel listener on the Dialog also fires.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * show
     */
    public DebugDialog show() {
        // Closes this instance's own dialog if it is already showing; calling show before any
        // build method leaves dialog null.
        dismiss();
        dialog.show();
        return this;
    }

}
