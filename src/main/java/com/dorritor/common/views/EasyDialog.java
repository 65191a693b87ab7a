/*
 * Builds an Android Dialog in one of four layouts and shows it through a fluent chain. A typical
 * order is: setLayout to inflate a data-binding root, bindContent to fill it, the setters for
 * ratios and cancelable, then one of showCentered, showAtBottom or showFullScreen, and finally
 * show. The three show methods only build the dialog through createDialog; show is what displays
 * it. createDialog needs context to be an Activity, and modes 1, 3 and 4 also need binding to be
 * set. The context comes from the caller or, with the no-argument constructor, from the first
 * unpaused activity found by reflection.
 */
package com.dorritor.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.pos.common.device.ScreenSize;
import app.core.DialogStyles;

import java.lang.reflect.Field;
import java.util.Map;

public class EasyDialog {

    public Context context;
    public Dialog dialog = null;
    public String message = "数据请求中";
    public int yOffset;
    /**
     * This is separate from the mode argument of createDialog. It is set by setStyle and read only
     * by the mode 1 resize step, where 13 selects a tall, narrow window.
     */
    public int mode = 12;
    public ViewDataBinding binding;

    /**
     * Fractions of the display size that createDialog(1) uses for the first window size.
     */
    public float widthRatio = 0.8f;
    public float heightRatio = 0.7f;

    public boolean cancelable = true;

    public EasyDialog() {
        FragmentActivity activity = null;
        try {
            // Reads the activity records held by the framework's ActivityThread. On any failure,
            // including a match that is not a FragmentActivity, the exception is printed and
            // context stays null.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map activities;
            int currentApiLevel = Build.VERSION.SDK_INT;
                activities = (ArrayMap) activitiesField.get(activityThread);
            if (activities.size() >= 1) {
                // 取第一个未暂停的 Activity
                for (Object activityRecord : activities.values()) {
                    Class activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    // When more than one activity is unpaused, the map's iteration order decides
                    // which one is taken.
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        activity = (FragmentActivity) activityField.get(activityRecord);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.context = activity;
    }

    public EasyDialog(Context context) {
        this.context = context;
    }

    public static boolean isLargeScreen(Context context) {
        // Masks out the size bits of screenLayout, so both large and xlarge configurations return
        // true.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public EasyDialog showCentered() {
        createDialog(1);
        return this;
    }

    /**
     * 可用于弹出窗的尺寸比例
     * 弹出模组的长宽占屏幕尺寸的多少比例
     */
    public EasyDialog setSizeRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        return this;
    }

    public EasyDialog setLayout(@LayoutRes int layoutResId) {
        // The layout is inflated without a parent and later becomes the dialog content. So this
        // must run before bindContent, and before createDialog in modes 1, 3 and 4.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId,
                null, false);
        return this;
    }

    public EasyDialog bindContent(ContentBinder contentBinder) {
        // Because the ContentBinder type is raw here, the binder receives the binding as whatever
        // ViewDataBinding subclass it declares, with no compile-time check.
        contentBinder.bind(this, this.binding);
        return this;
    }

    /**
     * 进度框(mode == 2)显示的提示文字
     */
    public EasyDialog setMessage2(String message) {
        // Null or empty input keeps the previous message. The text is used only by
        // createDialog(2), which appends three dots.
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
        return this;
    }

    public EasyDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 创建弹出窗
     * mode == 3
     */
    public EasyDialog showAtBottom(int yOffset) {
        this.yOffset = yOffset;
        createDialog(3);
        return this;
    }

    /**
     * 创建弹出窗
     * mode == 4
     */
    public EasyDialog showFullScreen() {

        createDialog(4);
        return this;
    }


    public EasyDialog setStyle(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * 显示已创建的弹出窗，若正在显示则先取消
     */
    public EasyDialog show() {
        // A dialog that is already showing is cancelled and reopened, so its cancel listeners run
        // before it appears again. createDialog must already have built the dialog.
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.cancel();
        }
        this.dialog.show();
        return this;
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            try {
                // Exceptions from cancel are printed and ignored.
                this.dialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }


    public final EasyDialog createDialog(int mode) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();

        display.getSize(point);
        int width = point.x;
        int height = point.y;

        switch (mode) {
            case 1:
                // With the default ratios, a 1080 by 1920 display gives a first window of 864 by
                // 1344.
                this.dialog = new Dialog(context, DialogStyles.EasyDialog);

                {
                    this.dialog.setContentView(this.binding.getRoot());
                    //点击外围空白处退出弹出窗口
                    this.dialog.setCancelable(cancelable);
                    Window window = this.dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    //设置弹出窗口位置
                    window.setGravity(Gravity.CENTER);
                    //设置透明度
                    lp.alpha = 1.0f;
                    //重设长宽，长宽为屏幕的 widthPercent (80%)
                    lp.width = (int) (width * this.widthRatio);
                    //重设长宽，长宽为屏幕的 heightPercent (70%)
                    lp.height = (int) (height * this.heightRatio);
                    //resize
                    binding.getRoot().post(() -> {
                        // Runs after the content has been laid out and replaces the height with
                        // the content's measured height. Below 200 px it falls back to 60 percent
                        // of the display, which is 1152 on a 1920 display. A mode field of 13 then
                        // overrides both sizes with 95 percent height and 40 percent width.
                        Window w = dialog.getWindow();
                        WindowManager.LayoutParams params = w.getAttributes();
                        params.height = binding.getRoot().getMeasuredHeight();
                        if (params.height < 200) {
                            params.height = (int) (height * 0.6);
                        }
                        if (this.mode == 13) {
                            params.height = (int) (height * 0.95);
                            params.width = (int) (width * 0.4);
                        }
                        w.setAttributes(params);
                    });
                    // This is applied at once, so the ratio-based size shows first and the posted
                    // resize adjusts it afterwards.
                    window.setAttributes(lp);
                }
                break;

            //弹出进度条
            case 2:
                // No custom layout is set in this mode, so binding is not needed here.
                this.dialog = new ProgressDialog(this.context, DialogStyles.EasyDialog);
                //点击外围空白处退出弹出窗口
                this.dialog.setCancelable(this.cancelable);
                {
                    Window window = this.dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    window.setGravity(Gravity.CENTER);
                    //设置透明度
                    lp.alpha = 1.0f;
                    window.setAttributes(lp);

                    ((ProgressDialog) this.dialog).setMessage(this.message + "...");
                }
                break;

            //底部弹出
            case 3:
                // The width here is based on ScreenSize.width rather than the display size read
                // above, and only width and y are changed.
                this.dialog = new Dialog(this.context, DialogStyles.kc_Dialog);

                //点击外围空白处退出弹出窗口
                this.dialog.setContentView(this.binding.getRoot());
                this.dialog.setCancelable(cancelable);
                {
                    Window window = this.dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    //设置弹出窗口位置
                    window.setGravity(Gravity.BOTTOM);
                    //重设长宽
                    lp.width = (int) (ScreenSize.width * 95 / 100);
                    // With bottom gravity, y is the distance up from the bottom edge, so a yOffset
                    // of 0 leaves a 20 px gap.
                    lp.y = this.yOffset + 20;
                    window.setAttributes(lp);
                }
                break;

            case 4:
                // The factor 9 * 10 / 100 makes the width 90 percent of ScreenSize.width. The
                // height is left to the style and the content.
                this.dialog = new Dialog(this.context, DialogStyles.EasyDialog_fore);

                //点击外围空白处退出弹出窗口
                this.dialog.setContentView(this.binding.getRoot());
                this.dialog.setCancelable(this.cancelable);
                {
                    Window window = this.dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    //设置弹出窗口位置
                    window.setGravity(Gravity.CENTER);
                    //重设长宽
                    lp.width = (int) (ScreenSize.width * 9 * 10 / 100);
                    window.setAttributes(lp);
                }
                break;

        }

        // Any other mode value builds nothing and leaves the previous dialog in place.
        return this;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Callback that receives the dialog and its inflated binding, so callers can fill the views
     * before the dialog is built.
     */
    public interface ContentBinder<V extends ViewDataBinding> {
        void bind(EasyDialog easyDialog, V v);
    }
}
