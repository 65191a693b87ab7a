package app.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.PrintsInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import woyou.service.PaperPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class PrintHelperTest {
    // a receipt as the server sends it: a title, an item line with trailing blanks, a QR section
    static final String RECEIPT = "[{\"Print_Num\":2,\"PrintBodies\":["
            + "{\"Print_Type\":0,\"Print_Text\":\"Table 8\",\"Print_FontSize\":14,\"Print_Align\":1},"
            + "{\"Print_Type\":0,\"Print_Text\":\"Tea x2   \",\"Print_FontSize\":10},"
            + "{\"Print_Type\":1,\"Print_Text\":\"https://pay/8\",\"Qr_Desc\":\"Scan to pay\"}]}]";

    /**
     * One entry per copy: "done" or the failure text.
     */
    final List<String> results = new ArrayList<>();
    final ProgressCallback callback = new ProgressCallback() {
        @Override
        public void onProgressDone() {
            results.add("done");
        }

        @Override
        public void onProgressFail(String err) {
            results.add("fail: " + err);
        }
    };
    PaperPrinter paper;

    @Before
    public void terminalWithPrinterService() {
        // a terminal model whose printer is the built-in printer service
        ShadowBuild.setModel("V2");
        // Cleared so that getPrintManager chooses the manager again for the model set above.
        PosUtils.printManager = null;
        paper = new PaperPrinter();
        Intent intent = new Intent();
        // Binding with this intent connects to the PaperPrinter, which records every line it is
        // asked to print.
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent,
                        new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), paper);
    }

    List<PrintsInfo> receipt() {
        // Parsed again for each test, so no test sees another's changes.
        return new Gson().fromJson(RECEIPT, new TypeToken<List<PrintsInfo>>() {}.getType());
    }

    @Test
    public void receiptReachesThePrinterLineByLine() {
        PosUtils.getPrintManager(CommonAppContext.instance);
        // Idles the looper so the service connection arrives before printing starts.
        shadowOf(Looper.getMainLooper()).idle();

        PrintHelper.printAll(receipt(), callback);

        // the QR section prints on the first copy only, each copy ends with a four-line feed
        assertEquals(Arrays.asList("Table 8", "Tea x2", "Scan to pay", "", "[qr https://pay/8]", "", "", "", "",
                "Table 8", "Tea x2", "", "", "", ""), paper.lines);
        // One result per copy.
        assertEquals(Arrays.asList("done", "done"), results);
    }

    @Test
    public void printingBeforeTheServiceBindsReportsAFailure() {
        // No idle here, so the service is not yet connected when printing starts.
        PosUtils.getPrintManager(CommonAppContext.instance);

        PrintHelper.printAll(receipt(), callback);

        // each copy fails on the unbound service and says so, with the terminal model
        assertEquals(0, paper.lines.size());
        assertEquals(2, results.size());
        // The failure text ends with a newline and the terminal model.
        assertTrue(results.get(0), results.get(0).startsWith("fail: 打印失败!: ") && results.get(0).endsWith("\nV2"));
    }

    @Test
    public void aTerminalWithoutAKnownPrinterReportsEveryJobFailed() {
        // A model with no known printer, so no service is ever bound.
        ShadowBuild.setModel("X970");

        PrintHelper.printAll(receipt(), callback);

        // Each of the two copies reports the failure with the model.
        assertEquals(Arrays.asList("fail: 本机没有打印机: X970", "fail: 本机没有打印机: X970"), results);
    }
}
