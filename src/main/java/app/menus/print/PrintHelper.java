/*
 * Prints a sold-out report. printSoldOutList shows a progress dialog and calls printReceipt, which
 * sends the shared print manager a report header, one row per sold-out entry and the print time.
 * The ProgressCallback reports success to the PrintCallback. On failure it shows a retry dialog on
 * the UI thread, and retrying calls printSoldOutList again with the same arguments.
 */
package app.menus.print;

import com.nornefen.printsdk.Print.BasePrintManager;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;

import app.text.AppUtils;
import app.datepicker.DateUtils;
import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.listener.PrintCallback;
import app.listener.ProgressCallback;
import app.timeutil.DateUtil;

// 전표 출력
public class PrintHelper extends app.print.PrintHelper {

    /**
     * Widths of the food name, limit and period columns, passed to the PosUtils text helpers for
     * the title row and for each entry row.
     */
    public static final int[] columnWidths = { 6, 4, 5 };

    public static void printSoldOutList(AbsActivity cc, DoSoldOutListBean data, PrintCallback callback) {
        try {
            cc.progressDialog.showProgressDislog(null, "打印中..");
            printReceipt(data, new ProgressCallback() {
                @Override
                public void onProgressDone() {
                    LOG.error("打印成功");
                    callback.onPrintFinish();
                }

                @Override
                public void onProgressFail(String error) {
                    // 打印出错时，是否重试
                    cc.runOnUiThread(() -> {
                        // Retry reruns the whole print with the same data and callback; declining
                        // passes the error to onPrintError.
                        DialogHelper.showPrintRetry(cc, () -> {
                            printSoldOutList(cc, data, callback);
                        }, () -> {
                            callback.onPrintError(error);
                        });
                    });
                }
            });
        } catch (Exception e) {
            // An exception thrown before printReceipt returns shows a toast with its message and
            // reaches neither callback method.
            e.printStackTrace();
            cc.runOnUiThread(() ->
                ToastUtil.show(
                    AppUtils.newBuilder("打印失败!:").append(e.getMessage()).toString()
                )
            );
        } finally {
            // The progress dialog is cancelled as soon as printReceipt returns or throws.
            cc.progressDialog.cancel();
        }
    }

    // 요약 영수증 출력
    public static void printReceipt(DoSoldOutListBean data, ProgressCallback callback) {

        BasePrintManager printManager = PosUtils.getPrintManagerOrInit(CommonAppContext.instance);

        // 프린터 초기화
        try {
            printManager.a(callback);
            printManager.c();
            printManager.a("沽清单据", 3, 1, 0);
            printManager.a("营业日期: "+data.getDate(), 2, 0, 0);
            printManager.a("店   名: "+data.getSTORE_NAME(), 2, 0, 0);
            printManager.a("操 作 人: "+data.getOpera_Name(), 2, 0, 0);
            printManager.a("Pos  名: "+data.getPos_Name(), 2, 0, 0);
            printManager.a(PosUtils.makeDashes(16), 2, 0, 0);
            String printTitle = PosUtils.splitTextPadded("菜品名称",columnWidths[0])[0] + PosUtils.firstHalfOf("沽清限量", columnWidths[1]) + " " + PosUtils.firstHalfOf("限售时段", columnWidths[2]);
            printManager.a(printTitle, 2, 0, 0);
            for (DoSoldOutListBean.DoSoldOutList soldOutList : data.getDoSoldOutList()) {
                 String printLimit;
                 // Sold-out type 0 prints a fixed label in the limit column; any other type prints
                 // the formatted limit number.
                 if (soldOutList.getSoldOut_Type() == 0)
                     printLimit = "沽清";
                 else
                     printLimit = "" + DecimalFormats.format2(soldOutList.getLimited_Num());

                 String print = PosUtils.splitTextPadded(soldOutList.getEat_XFNAME(),columnWidths[0])[0] + PosUtils.firstHalfOf(printLimit, columnWidths[1]) + " " + PosUtils.firstHalfOf(soldOutList.getEAT_PHASENAME(), columnWidths[2]);
                 // Element 1 of the split name, when it is not empty, is printed on its own line
                 // below the row.
                 if (PosUtils.splitTextPadded(soldOutList.getEat_XFNAME(), columnWidths[0])[1].length() > 0) {
                     print += "\n" + PosUtils.splitTextPadded(soldOutList.getEat_XFNAME(),columnWidths[0])[1];
                 }
                 printManager.a(print, 2, 0, 0);
            }
            printManager.a(PosUtils.makeDashes(16), 2, 0, 0);
            printManager.a("打印时间: "+DateUtils.currentDateTime(), 2, 0, 0);

            printManager.a(false);

            printManager.a(4);
            printManager.a(true);
        } catch (Exception e) {
            e.getStackTrace().toString();
            DateUtil.warmUp();
            // If any call in the sequence above throws, a failure text built from the stack trace
            // array's string form is passed to printManager instead.
            printManager.a("打印失败!: " + e.getStackTrace().toString());
        }
        try {
            // Runs in its own try after the first block, whether or not that block failed.
            printManager.b();
        } catch (Exception e) { e.printStackTrace(); }
    }

}
