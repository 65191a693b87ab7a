/*
 * Front end to the printer that checks preconditions and then forwards each request, either to an
 * action object or, for gray level, straight to the device printer proxy. Every operation first
 * requires DeviceLoginAction.instance to exist and be LOGINED; otherwise it logs and throws
 * PrinterNotReadyException. Every call except initPrinter also requires the inited flag, which
 * only a successful initPrinter sets. Text and image appends return the action's integer target,
 * and startPrint reports progress through a listener re-posted onto the main thread.
 */
package app.printer2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;

import uapi.device.printer.Printer2;
import uapi.device.printer.PrinterProxy;
import uapi.engine.DeviceServiceProxy;
import d.u.upos.ActionCallback;
import d.u.upos.login.DeviceLoginAction;
import d.u.upos.login.LoginState;
import d.u.upos.print.InitPrinterAction;
import d.u.upos.print.SetBitmapAction;
import d.u.upos.print.SetPrnTextAction;
import d.u.upos.print.StartPrintAction;
import app.printer.exception.PrinterNotReadyException;
import app.printer.exception.PrinterRemoteException;
import lombok.SneakyThrows;

/**
 * 功能描述：打印机管理类<br>
 * 使用步骤说明：<br>
 * 1. 调用 {@link #initPrinter} 方法初始化<br>
 * 2. 调用 {@link #setPrnText} 方法添加打印文本数据<br>
 * 3. 调用 {@link #setBitmap} 方法添加打印图片数据<br>
 * 4. 调用 {@link #startPrint} 方法开始打印所有已添加数据<br>
 * 备注：{@link #setPrnText} 和 {@link #setBitmap} 方法可以相互搭配使用。<br>
 *
 */
public class PrinterManager implements ActionCallback {
    private static final String TAG = "PrinterManager";

    /**
     * 是否初始化过打印机
     */
    public boolean inited = false;

    /**
     * 初始化打印机
     *
     * @throws PrinterNotReadyException
     * @throws PrinterRemoteException
     */
    public int initPrinter() throws PrinterRemoteException,
            PrinterNotReadyException {
        // Proceeds only when a login action exists and its state is LOGINED; otherwise it falls to
        // the logging branch below.
        if (DeviceLoginAction.instance != null && (DeviceLoginAction.instance == null || DeviceLoginAction.instance.state == LoginState.LOGINED)) {
            InitPrinterAction initAction = new InitPrinterAction();
            initAction.initPrinter(null);
            // The action leaves its result in target as an Integer. Only 0 sets inited; any other
            // code is returned to the caller rather than thrown, and later calls will then be
            // refused.
            int target = (Integer) initAction.target;
            if (target == 0) {
                inited = true;
            }
            return target;
        } else {
            Log.e(TAG, "main action is " + DeviceLoginAction.instance
                    + " in PrinterManager initPrinter");
            if (DeviceLoginAction.instance != null) {
                Log.e(TAG, "main action status is "
                        + DeviceLoginAction.instance.state);
            }
            // Thrown for both a missing login action and one that is not yet LOGINED; the two logs
            // above show which case applied.
            throw new PrinterNotReadyException();
        }
    }


    /**
     * 添加打印图片数据.<br>
     *
     * @param bitmap 图片数据
     * @throws PrinterRemoteException
     * @throws PrinterNotReadyException
     */
    public int setBitmap(Bitmap bitmap) throws PrinterRemoteException,
            PrinterNotReadyException {
        // The parameter still holds a strong reference, so this yields the argument itself, and a
        // null argument stays null.
        Bitmap srcbitmap = new WeakReference<Bitmap>(bitmap).get();
        if (DeviceLoginAction.instance == null
                || DeviceLoginAction.instance.state != LoginState.LOGINED) {
            Log.e(TAG, "main action is " + DeviceLoginAction.instance
                    + " in PrinterManager setBitmap");
            if (DeviceLoginAction.instance != null) {
                Log.e(TAG, "main action status is "
                        + DeviceLoginAction.instance.state);
            }
            throw new PrinterNotReadyException();
        }
        // Checked after login, so a missing session is reported first even when initPrinter was
        // never called.
        if (!inited) {
            Log.e(TAG, "Printer is not inited");
            throw new PrinterNotReadyException();
        }
        // A null bitmap raises the same PrinterNotReadyException as the readiness checks, so
        // callers cannot tell the cases apart by exception type.
        if (srcbitmap == null) {
            Log.e(TAG, "bitmap is null in setBitmap");
            throw new PrinterNotReadyException();
        } else {
            SetBitmapAction setBitmapAction = new SetBitmapAction(
                    (Bitmap) srcbitmap);
            setBitmapAction.appendImage(null);
            // The action's integer result is returned unchanged; no value is treated as an error
            // here.
            return (Integer) setBitmapAction.target;
        }
    }

    /**
     * 设置打印灰度
     *
     * @param level 灰度级别
     *
     */
    public void setGray(GrayLevel level) throws PrinterRemoteException,
            PrinterNotReadyException {
        if (DeviceLoginAction.instance == null
                || DeviceLoginAction.instance.state != LoginState.LOGINED) {
            Log.e(TAG, "main action is " + DeviceLoginAction.instance
                    + " in PrinterManager setGray");
            if (DeviceLoginAction.instance != null) {
                Log.e(TAG, "main action status is "
                        + DeviceLoginAction.instance.state);
            }
            throw new PrinterNotReadyException();
        }
        if (!inited) {
            Log.e(TAG, "Printer is not inited");
            throw new PrinterNotReadyException();
        }
        // A null level is rejected before the printer service is touched.
        if (level == null) {
            Log.e(TAG, "level is error");
            throw new PrinterNotReadyException();
        }
        Bundle param = null;
        try {
            // 设置打印灰度
            Printer2 printer = ((DeviceServiceProxy) DeviceLoginAction.instance.service).getPrinter();
            param = new Bundle();
            // The level's integer code is sent under the key graylevel.
            param.putInt("graylevel", level.toInt());
            ((PrinterProxy) printer).setParams(param);
        } catch (RemoteException e) {
            Log.e("SetGrayAction", "printer setconfig with remote exception", e);
            // The RemoteException is only logged; it is not attached to the new
            // PrinterRemoteException.
            throw new PrinterRemoteException();
        }
    }

    /**
     * 添加打印文本数据.
     *
     * @param msg 文本数据
     * @param settings 字体相关设置,若为{@code null}则文本使用默认设置
     * @throws PrinterRemoteException
     * @throws PrinterNotReadyException
     */
    @SneakyThrows
    public int setPrnText(String msg, PrintSettings settings) {
        // Lombok's @SneakyThrows lets this method throw the checked PrinterNotReadyException
        // without declaring it.
        if (DeviceLoginAction.instance == null
                || DeviceLoginAction.instance.state != LoginState.LOGINED) {
            Log.e(TAG, "main action is " + DeviceLoginAction.instance
                    + " in PrinterManager setPrnText");
            if (DeviceLoginAction.instance != null) {
                Log.e(TAG, "main action status is "
                        + DeviceLoginAction.instance.state);
            }
            throw new PrinterNotReadyException();
        }
        if (!inited) {
            Log.e(TAG, "Printer is not inited");
            throw new PrinterNotReadyException();
        }
        if (msg == null) {
            Log.e(TAG, "text is null in setPrnText");
            throw new PrinterNotReadyException();
        } else {
            // A null settings argument is replaced by fresh defaults, so the text prints in MIDDLE
            // size and NOT_BOLD.
            if (settings == null) {
                settings = new PrintSettings();
            }
            SetPrnTextAction setTextAction = new SetPrnTextAction(msg, settings);
            setTextAction.appendPrnStr(null);
            // Returns the action's integer result, as setBitmap does.
            return (Integer) setTextAction.target;
        }
    }

    /**
     * 开始打印
     *
     * @param listener 状态监听接口
     * @throws PrinterRemoteException
     * @throws PrinterNotReadyException
     */
    @SneakyThrows
    public void startPrint(PrintStatusListener listener) {
        // Like setPrnText, this relies on @SneakyThrows to throw PrinterNotReadyException
        // undeclared.
        if (DeviceLoginAction.instance == null
                || DeviceLoginAction.instance.state != LoginState.LOGINED) {
            Log.e(TAG, "main action is " + DeviceLoginAction.instance
                    + " in PrinterManager startPrint");
            if (DeviceLoginAction.instance != null) {
                Log.e(TAG, "main action status is "
                        + DeviceLoginAction.instance.state);
            }
            throw new PrinterNotReadyException();
        }
        if (!inited) {
            Log.e(TAG, "Printer is not inited");
            throw new PrinterNotReadyException();
        }
        // A listener is required because print progress is reported only through callbacks.
        if (listener == null) {
            Log.e(TAG, "Printer listener is null");
            throw new PrinterNotReadyException();
        } else {
            // Wrapping moves every status callback onto the main thread, whichever thread the
            // print action reports from.
            MainThreadPrintListener callback = new MainThreadPrintListener(listener);
            StartPrintAction startPrintAction = new StartPrintAction(callback);
            // Nothing is returned; the outcome arrives later as onStatus calls on the listener.
            startPrintAction.startPrint(null);
        }
    }

    /**
     * 创建PrintManager实例.
     */
    public PrinterManager() {

    }

}
