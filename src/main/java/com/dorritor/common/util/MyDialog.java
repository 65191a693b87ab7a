/*
 * Wraps one reusable ProgressDialog and one current alert-style Dialog, both tied to the Context
 * given at construction. Each showAlertDialog, showEditTextDialog, showPrintDialog and
 * showViewDialog call builds a fresh AlertDialog into mAlertDialog, resets message to 0, shows it
 * and then centres its window. The setters and cancel methods act on whichever dialog is current.
 * Button clicks reach callers either through a DialogCallBack passed per call or through the
 * shared AlertListener, which receives the message value and a button id. Because each builder
 * resets message, callers tag a dialog with setMessage after showing it.
 */
package com.dorritor.common.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dorritor.common.activity.BaseActivity;

import app.pos.common.device.ScreenSize;
import app.core.DialogStyles;

public class MyDialog
{
    public static final int BUTTON_ID_POSITIVE = 1;

    public static final int BUTTON_ID_NEGATIVE = 2;

    public static final int BUTTON_ID_NEUTRAL = 3;
    /**
     * Tag passed back to AlertListener so that one listener can tell dialogs apart; every builder
     * method resets it to 0.
     */
    public int message = 0;
    public AlertListener alertListener;
    public Context mContext;
    public ProgressDialog mProgressDialog;
    /**
     * Holds only the most recently built alert; building another replaces the reference without
     * cancelling the earlier dialog.
     */
    public Dialog mAlertDialog;
    /**
     * Shared by the single-button and two-button alerts and the edit-text dialog with buttons. It
     * ignores `which` and always reports BUTTON_ID_POSITIVE with the current message, even though
     * it sits in the negative button slot.
     */
    public DialogInterface.OnClickListener onClicklistener =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if (alertListener != null)
                    {
                        alertListener.onClickListener(message, BUTTON_ID_POSITIVE);
                    }
                }
            };

    @SuppressLint("InlinedApi")
    public MyDialog(Context context)
    {
        this.mContext = context;
        // The progress dialog is created once here and reused by every showProgressDislog call;
        // gravity 17 (Gravity.CENTER) centres its window.
        mProgressDialog = new ProgressDialog(mContext, DialogStyles.CustomDialog);
        final Window localWindow = mProgressDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        lp.alpha = 1.0f;
        localWindow.setAttributes(lp);
    }

    public void cancel()
    {
        // Cancels whichever of the two dialogs is showing. Any exception is swallowed, so if the
        // progress cancel throws, the alert is not cancelled.
        try
        {
            if (mProgressDialog != null && mProgressDialog.isShowing())
            {
                mProgressDialog.cancel();
            }
            if (mAlertDialog != null && mAlertDialog.isShowing())
            {
                mAlertDialog.cancel();
            }
        } catch (Exception e)
        {
        }
    }

    public void cancelAlertDialog()
    {
        if (mAlertDialog != null && mAlertDialog.isShowing())
        {
            mAlertDialog.cancel();
        }
    }

    public void cancelLoadingDialog()
    {
        if (mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.cancel();
        }
    }

    /**
     * 释放dialog资源
     */
    public void finished()
    {
        // Only drops the references. A dialog still on screen is not cancelled, and later show or
        // setter calls on this instance find null fields.
        if (mProgressDialog != null)
        {
            mProgressDialog = null;
        }
        if (mAlertDialog != null)
        {
            mAlertDialog = null;
        }
    }

    /**
     * @param view 是要拦截事件的界面
     * @功能：处理ontouch事件，如果有文本框点击在文本框外的其他区域需要隐藏输入法
     */
    public void intecptorEvent(final View view)
    {
        try
        {
            view.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Only ACTION_DOWN is examined. BaseActivity.shouldHideKeyboard decides, from
                    // the focused view inside `view` and the touch, whether to hide the keyboard.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        final View focusedView = view.findFocus();
                        if (BaseActivity.shouldHideKeyboard(focusedView, event))
                        {
                            Context context = mContext;
                            IBinder binder = focusedView.getWindowToken();
                            // Without a window token the keyboard is left alone, but focus is
                            // still cleared below.
                            if (null != binder)
                            {
                                InputMethodManager imm = (InputMethodManager) context
                                        .getSystemService(context.INPUT_METHOD_SERVICE);
                                if (imm != null)
                                {// 隐藏键盘
                                    imm.hideSoftInputFromWindow(binder,
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            focusedView.clearFocus();
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the touched view still
                    // handles it normally.
                    return false;
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isAlertShowing()
    {
        return mAlertDialog != null ? mAlertDialog.isShowing() : false;
    }

    public boolean isProgressShowing()
    {
        return mProgressDialog != null ? mProgressDialog.isShowing() : false;
    }

    public void setAlertListener(AlertListener alertListener)
    {
        this.alertListener = alertListener;
    }

    public void setAlertTitle(int tilte)
    {
        // Acts on the current mAlertDialog, so one of the builder methods must have run first; the
        // same holds for the other title setter and for setCancelable.
        mAlertDialog.setTitle(tilte);
    }

    public void setAlertTitle(String tilte)
    {
        mAlertDialog.setTitle(tilte);
    }

    public void setCancelable(boolean flag)
    {
        mAlertDialog.setCancelable(flag);
    }

    public void setMessage(int message)
    {
        // Call this after the show method, because every builder resets message to 0.
        this.message = message;
    }

    public void setOnClicked()
    {
        // Fires the AlertListener by hand, as if the positive button were pressed, with the
        // current message.
        if (alertListener != null)
            alertListener.onClickListener(message, BUTTON_ID_POSITIVE);
    }

    public void show()
    {
        // Shows the last built alert again; it does not rebuild it.
        mAlertDialog.show();
    }

    /**
     * 显示dialog
     *
     * @param title    dialog标题
     * @param msg      dialog内容
     * @param callBack 确定和取消按钮的回调接口
     */
    public void showAlertDialog(String title, String msg, final DialogCallBack callBack)
    {
        message = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Back-key cancelling is off, so the two buttons are the usual way to close this dialog.
        builder.setCancelable(false);
        // The confirm label 确定 goes in the negative slot and the cancel label 取消 in the neutral
        // slot. Each calls the matching DialogCallBack method, and with a null callBack a click
        // only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (callBack != null)
                {
                    callBack.callYes();
                }
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (callBack != null)
                {
                    callBack.callNo();
                }
            }
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // Window attributes are adjusted after show(); alpha 1.0 keeps the dialog fully opaque.
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        lp.alpha = 1.0f;
        localWindow.setAttributes(lp);
    }

    public void showAlertDialog(String title, String msg, String btnString)
    {
        message = 0;
        // Single-button alert in the default theme whose button reports through onClicklistener;
        // unlike the callback variant, it stays cancelable.
        mAlertDialog = new AlertDialog.Builder(mContext).setTitle(title).setMessage(msg)
                .setNegativeButton(btnString, onClicklistener).create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        lp.alpha = 1.0f;
        localWindow.setAttributes(lp);
    }

    /**
     * 显示dialog
     *
     * @param title       dialog标题
     * @param msg         dialog内容
     * @param btnString   第一个按钮的内容
     * @param btnStringSe 第二个按钮的内容
     */
    @SuppressLint("NewApi")
    public void showAlertDialog(String title, String msg, String btnString, String btnStringSe)
    {
        message = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(title);
        builder.setMessage(msg);
        // The first label reports through onClicklistener; the second button has no listener, so
        // clicking it only dismisses the dialog.
        builder.setNegativeButton(btnString, onClicklistener);
        builder.setNeutralButton(btnStringSe, null);
        mAlertDialog = builder.create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        lp.alpha = 1.0f;
        localWindow.setAttributes(lp);
    }

    /**
     * 带editext的dialog构建
     *
     * @param title 标题
     * @param view  编辑框
     */
    public void showEditTextDialog(String title, View view)
    {
        message = 0;
        mAlertDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(
                title).setView(view).create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        // The window is drawn at 70% opacity with no background dimming, unlike the other dialogs.
        lp.alpha = 0.7f;
        lp.dimAmount = 0.0f;
        localWindow.setAttributes(lp);
    }

    /**
     * 带editext的dialog构建
     *
     * @param title  标题
     * @param view   编辑框
     * @param btnStr 提交按钮的字符
     */
    public void showEditTextDialog(String title, View view, String btnStr, String btnString)
    {
        message = 0;
        // The first button reports through onClicklistener, while the second has no listener and
        // only dismisses.
        mAlertDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(
                title).setView(view).setNegativeButton(btnStr, onClicklistener)
                .setNeutralButton(btnString, null).create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        lp.alpha = 1.0f;
        localWindow.setAttributes(lp);
    }

    public void showPrintDialog(String title, View view)
    {
        message = 0;
        mAlertDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(
                title).setView(view).create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        // A transparent window background leaves only the supplied view's own drawing visible, and
        // the screen behind dims to 40%.
        localWindow.setBackgroundDrawableResource(android.R.color.transparent);
        lp.dimAmount = 0.4f;
        localWindow.setAttributes(lp);
    }

    public void showProgressDislog()
    {
        // This default message gets three more dots appended by the two-argument overload.
        showProgressDislog("", "请求数据中..");
    }

    public void showProgressDislog(String title, String msg)
    {
        try
        {
            // A null title keeps whatever title was set before.
            if (title != null)
            {
                mProgressDialog.setTitle(title);
            }
            // String.valueOf turns a null msg into the text null before the dots are added; for
            // example, Loading becomes Loading...
            mProgressDialog.setMessage((new StringBuilder(String.valueOf(msg))).append("...")
                    .toString());
            // The user cannot cancel this dialog, and errors raised while showing it are only
            // logged.
            mProgressDialog.setCancelable(false);
            // Checking isShowing lets repeated calls update the title and message without showing
            // the dialog twice.
            if (!mProgressDialog.isShowing())
                mProgressDialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showProgressDislog(String title, String msg, boolean isCancel)
    {
        // Same as the two-argument overload, except the message is used as given, the caller
        // chooses cancelability and exceptions propagate.
        if (title != null)
        {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(isCancel);
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    /**
     * 带view的dialog构建
     *
     * @param view  子控件
     * @param wight 设置dialog的宽度占屏幕的比例因子 ,满屏：10 其他按比例给数值
     * @param high  设置dialog的高度占屏幕的比例因子 ,满屏：10 其他按比例给数值
     */
    public void showViewDialog(View view, int wight, int high)
    {
        message = 0;
        mAlertDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setView(view)
                .create();
        mAlertDialog.show();
        final Window localWindow = mAlertDialog.getWindow();
        final WindowManager.LayoutParams lp = localWindow.getAttributes();
        localWindow.setGravity(17);
        localWindow.setBackgroundDrawableResource(android.R.color.transparent);
        lp.dimAmount = 0.4f;
        int screenWight = ScreenSize.width;
        int screenHigh = ScreenSize.height;// 获取当前屏幕的高

        // Sizes are tenths of the ScreenSize values. With a 1080-pixel width and wight 8,
        // 1080*8/10 gives 864, and 10 fills the screen. Multiplying before dividing keeps the
        // integer result from losing the fraction early.
        lp.width = screenWight * wight / 10;
        lp.height = screenHigh * high / 10;
        localWindow.setAttributes(lp);
    }

    /**
     * Implemented by callers to receive button clicks from onClicklistener and setOnClicked.
     */
    public interface AlertListener
    {
        /**
         * @param message 消息类型
         * @param which   事件按钮id,可根据事件按钮id点击处理不同的事件
         */
        void onClickListener(int message, int which);
    }

    /**
     * Per-call callback for the confirm and cancel buttons of showAlertDialog(String, String,
     * DialogCallBack).
     */
    public interface DialogCallBack
    {
        void callYes();

        void callNo();
    }
}
