/*
 * Drives printing from a JSON list of print jobs. printFromJson parses the list, keeps the jobs
 * that have bodies, and hands them to printWithCallback. printWithCallback shows a progress dialog
 * and runs printAll, which renders each job Print_Num times through the shared print manager and
 * gives that manager a ProgressCallback. When that callback reports failure, a retry dialog on the
 * UI thread either reruns the whole list or passes the error to the PrintCallback. releasePrinter
 * and disconnectPrinter are separate calls on the same manager.
 */
package app.print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nornefen.printsdk.Print.BasePrintManager;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.PrintBodies;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.cache.PosOrderManager;
import app.datepicker.DateUtils;
import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.listener.PrintCallback;
import app.listener.ProgressCallback;
import app.printkit.PrinterKit;
import app.text.AppUtils;
import app.reflect.CouponListTypeToken;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.LinkedList;
import java.util.List;

public class PrintHelper {
    /**
     * A null or empty value, an unparseable or null list, or a list in which no job has bodies
     * calls onPrintFinish at once without printing; of three jobs where one has no bodies, two are
     * printed.
     */
    public static void printFromJson(AbsActivity activity, String value, PrintCallback callback) {
        List<PrintsInfo> infos = null;
        List<PrintsInfo> msgs = null;
        try {
            Gson gson = new Gson();
            msgs = (List<PrintsInfo>) gson.fromJson(value, new CouponListTypeToken<List<PrintsInfo>>() {
            }.getType());
            infos = new LinkedList<>();
            if (msgs != null && msgs.size() > 0) {
                for (PrintsInfo info : msgs) {
                    if (info.getPrintBodies() != null && info.getPrintBodies().size() > 0) {
                        infos.add(info);
                    }
                }
            }
        } catch (Exception e) {
            // fall back to the unfiltered list
            infos = msgs;
            e.printStackTrace();
        }
        // An empty value reaches this check even after parsing, because Gson returns null for it
        // and leaves infos empty.
        if (TextUtils.isEmpty(value) || infos == null || infos.size() == 0) {
            callback.onPrintFinish();
            return;
        }
        printWithCallback(activity, infos, callback);
    }

    /**
     * Runs on the calling thread. The manager is fetched again for every copy, and a job with a
     * Print_Num of zero or less prints nothing.
     */
    public static void printAll(List<PrintsInfo> allPrints, ProgressCallback callback) {
        for (PrintsInfo printsInfo : allPrints) {
            for (int i = 0; i < printsInfo.getPrint_Num(); ++i) {
                BasePrintManager printer = PosUtils.getPrintManagerOrInit(CommonAppContext.instance);
                try {
                    printer.a(callback);
                    printer.c();
                    boolean needSpace = true;
                    for (PrintBodies printBodie : printsInfo.getPrintBodies()) {
                        // Maps the font size to three levels: above 12 gives 3, 10 or below gives
                        // 1, and 11 to 12 gives 2, so 14→3, 11→2 and 9→1.
                        int fontSize = 1;
                        if (printBodie.getPrint_FontSize() > 12) {
                            fontSize = 3;
                        } else if (printBodie.getPrint_FontSize() <= 10) {
                            fontSize = 1;
                        } else {
                            fontSize = 2;
                        }
                        if (printBodie.getPrint_Type() == 0) {
                            // Only trailing whitespace is removed. The [PrintFinishedTime]
                            // placeholder takes the date-time at the moment of printing, and the
                            // bold flag is passed inverted as 0 for true and 1 for false.
                            String text = printBodie.getPrint_Text().replaceAll("\\s+$", "").replace("[PrintFinishedTime]", DateUtils.currentDateTime());
                            printer.a(text, fontSize, printBodie.getPrint_Align(), printBodie.isPrint_Bold() ? 0 : 1);
                        } else if (printBodie.getPrint_Type() == 1) {
                            // Type 1 bodies are printed on the first copy only, so later copies
                            // omit them and keep needSpace true.
                            if (i == 0) {
                                printer.a(printBodie.getQr_Desc() + "\n", fontSize, printBodie.getPrint_Align(), printBodie.isPrint_Bold() ? 0 : 1);
                                printer.a(false);
                                printer.b(printBodie.getPrint_Text());
                                needSpace = false;
                            }
                        } else if (printBodie.getPrint_Type() == 3 || printBodie.getPrint_Type() == 4) {
                            // An image is looked up by Print_Text, and a body with no file is
                            // skipped.
                            String imageFile = PosOrderManager.getInstance().getImageFile(printBodie.getPrint_Text());
                            if (!TypeUtils.isEmptyString(imageFile)) {
                                Bitmap bitmap = null;
                                try {
                                    bitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // A missing file or undecodable data leaves bitmap null, and the
                                // image is skipped without failing the copy.
                                if (bitmap != null) {
                                    //缩放图片
                                    int width2, height2;
                                    double width = bitmap.getWidth();
                                    double height = bitmap.getHeight();
                                    // Scales relative to a 360-pixel width, so a 720x400 image
                                    // with scale 0.5 becomes 360x200; smaller images are enlarged
                                    // the same way.
                                    double scale = TypeUtils.div(360.0, width, 2);
                                    width2 = (int) (width * scale);
                                    height2 = (int) (height * scale);
                                    bitmap = Bitmap.createScaledBitmap(bitmap, width2, height2, true);
                                    printer.a(bitmap, 0, 0, 0);
                                }
                            }
                        }
                    }
                    // The trailing a(false) is added only to copies that printed no type 1 body.
                    if (needSpace) {
                        printer.a(false);
                    }
                    printer.a(4);
                    printer.a(true);
                } catch (Exception e) {
                    e.getMessage();
                    PrinterKit.warmUp();
                    printer.a("打印失败!: " + e.getMessage() + "\n" + Build.MODEL);
                }
            }
        }
    }

    public static void releasePrinter() {
        try {
            // Passes the application context to the manager's a method; any exception is only
            // printed.
            PosUtils.getPrintManagerOrInit(CommonAppContext.instance).a(CommonAppContext.instance);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The dialog is cancelled in finally as soon as printAll returns or throws. onProgressDone
     * calls onPrintFinish on whichever thread reports it, while a failure is moved to the UI
     * thread. A retry reprints the entire list, including copies already printed, and an exception
     * thrown here only shows a toast and never notifies the callback.
     */
    public static void printWithCallback(AbsActivity activity, List<PrintsInfo> allPrints, PrintCallback callback) {
        try {
            activity.progressDialog.showProgressDislog(null, "打印中..");
            printAll(allPrints, new ProgressCallback() {
                @Override
                public void onProgressDone() {
                    LOG.error("打印成功");
                    callback.onPrintFinish();
                }

                @Override
                public void onProgressFail(String str) {
                    activity.runOnUiThread(() -> {
                        LOG.error("打印失败!:" + str);
                        DialogHelper.showPrintRetry(activity,
                                () -> printWithCallback(activity, allPrints, callback),
                                () -> callback.onPrintError(str));
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                LOG.error(AppUtils.newBuilder("打印失败!:").append(e.getMessage()).toString());
                ToastUtil.show("打印失败!:" + e.getMessage());
            });
        } finally {
            activity.progressDialog.cancel();
        }
    }

    public static void disconnectPrinter() {
        try {
            // Calls b on the shared manager, creating the manager first if needed per the method
            // name; exceptions are only printed.
            PosUtils.getPrintManagerOrInit(CommonAppContext.instance).b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
