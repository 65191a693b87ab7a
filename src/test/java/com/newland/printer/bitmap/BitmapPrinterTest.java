package com.newland.printer.bitmap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.newland.mtype.module.common.printer.PrinterResult;
import com.newland.mtype.module.common.printer.PrinterStatus;
import com.newland.mtype.module.common.printer.ThrowType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The printer module's commands, as bytes on the link to the terminal's printer, and its replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapPrinterTest {

    private final List<String> sent = new ArrayList<String>();

    private BitmapPrinter printerAnswering(final String replyHex) {
        return new BitmapPrinter(new DeviceContext(new DeviceContext.Transport() {
            @Override
            public byte[] exchange(byte[] frame, long timeoutMillis) {
                // Frames are kept as hex text so whole commands compare as one string.
                sent.add(ISOUtils.hexString(frame));
                return ISOUtils.hex2byte(replyHex);
            }
        }));
    }

    @Test
    public void textIsSentAsGbkPrintDataWithoutMacAndItsResultIsRead() {
        // "Hi" goes out as GBK bytes 48 69 behind the length 0002; the reply 1B503034 reads as
        // HEAT_LIMITED.
        PrinterResult result = printerAnswering("1B503034").print("Hi", 5, TimeUnit.SECONDS);

        // code 1B 50, type 'Z', no MAC (FF), key 0, no working key, MAC FF x8, then the text
        assertEquals("1B505AFF000000FFFFFFFFFFFFFFFF00024869", sent.get(0));
        assertEquals(PrinterResult.HEAT_LIMITED, result);
    }

    @Test
    public void feedAndStatusCommands() {
        // Feed by line, three lines: 1B46, then 4C ('L') and the count 03.
        printerAnswering("1B46").paperThrow(ThrowType.BY_LINE, 3);
        assertEquals(PrinterStatus.BUSY, printerAnswering("1B4701").getStatus());

        // Each call builds its own printer but sent is shared, so both commands appear in call
        // order.
        assertArrayEquals(new String[]{"1B464C03", "1B4753"}, sent.toArray());
    }
}
