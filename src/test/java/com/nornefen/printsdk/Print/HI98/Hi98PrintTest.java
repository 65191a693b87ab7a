package com.nornefen.printsdk.Print.HI98;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.PrintsInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import app.print.PrintHelper;
import cn.com.android.pos.IPosManager;
import d.j.a.pos.PosComm;
import d.j.a.pos.PosManagerProxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class Hi98PrintTest {
    /** The packets the HI98's "pos" service is sent: command byte, then the data. */
    final List<byte[]> packets = new ArrayList<>();

    final IPosManager pos = new IPosManager() {
        @Override
        public int packetComm(byte mainCmd, byte cmd, byte powerOnFlag, byte[] sendData, int sendLen, byte[] recv, int timeout) {
            // The packet is the command byte followed by sendLen bytes of data; with no data, as
            // for init, it is one byte long.
            byte[] packet = new byte[sendLen + 1];
            packet[0] = cmd;
            if (sendData != null) {
                System.arraycopy(sendData, 0, packet, 1, sendLen);
            }
            packets.add(packet);
            return recv.length;
        }

        @Override
        public int SetPrintVoltage(String state) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    @Before
    public void hi98Terminal() {
        // The HI98 model selects this printer, and the cleared singletons make the print path bind
        // to this test's service instead of one kept from an earlier test.
        ShadowBuild.setModel("HI98");
        ShadowServiceManager.addBinderService("pos", IPosManager.class, pos);
        PosManagerProxy.instance = null;
        PosComm.instance = null;
        PosUtils.printManager = null;
    }

    void print(String bodies) {
        List<PrintsInfo> jobs = new Gson().fromJson("[{\"Print_Num\":1,\"PrintBodies\":[" + bodies + "]}]",
                new TypeToken<List<PrintsInfo>>() {}.getType());
        PrintHelper.printAll(jobs, new ProgressCallback() {
            @Override
            public void onProgressDone() {
                // Completion is recorded in the same list, so its place after the last packet is
                // checked too.
                packets.add(new byte[]{'o', 'k'});
            }

            @Override
            public void onProgressFail(String err) {
                packets.add(err.getBytes());
            }
        });
    }

    @Test
    public void receiptLinesAreEncodedIntoThePrintersTextPacket() {
        print("{\"Print_Type\":0,\"Print_Text\":\"Table 8\",\"Print_FontSize\":14,\"Print_Align\":1},"
                + "{\"Print_Type\":0,\"Print_Text\":\"Tea x2\",\"Print_FontSize\":10}");

        // init (1); one text packet (4): per line font, 0, alignment, length (2 bytes), GB2312 text;
        // the four-line feed (6) as 25 steps a line forward; then the job is done
        assertEquals(4, packets.size());
        assertArrayEquals(new byte[]{1}, packets.get(0));
        // Font size 14 is sent as 3 and 10 as 1, and a body with no Print_Align gets 0. The
        // lengths 0,7 and 0,6 are "Table 8" and "Tea x2".
        assertArrayEquals(new byte[]{4, 3, 0, 1, 0, 7, 'T', 'a', 'b', 'l', 'e', ' ', '8',
                1, 0, 0, 0, 6, 'T', 'e', 'a', ' ', 'x', '2'}, packets.get(1));
        assertArrayEquals(new byte[]{6, 100, 1}, packets.get(2));
        assertArrayEquals(new byte[]{'o', 'k'}, packets.get(3));
    }

    @Test
    public void aLongReceiptGoesOutInKilobytePagesWithoutSplittingALine() {
        StringBuilder bodies = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            bodies.append(i == 0 ? "" : ",").append("{\"Print_Type\":0,\"Print_Text\":\"line ").append(i)
                    .append(" ------------------\"}");
        }
        print(bodies.toString());

        // 60 entries of 5 + 27 or 28 bytes do not fit one 1022-byte page: two text packets, and
        // each packet holds whole entries only
        List<byte[]> text = new ArrayList<>();
        for (byte[] packet : packets) {
            if (packet[0] == 4) {
                text.add(packet);
            }
        }
        assertEquals(2, text.size());
        int lines = 0;
        for (byte[] packet : text) {
            // The page limit counts data only, without the command byte.
            assertTrue(packet.length - 1 <= 1022);
            int at = 1;
            while (at < packet.length) {
                // Each entry's text length is big-endian in its 4th and 5th bytes, after font, 0
                // and alignment.
                int length = ((packet[at + 3] & 0xff) << 8) | (packet[at + 4] & 0xff);
                assertTrue(new String(packet, at + 5, length).startsWith("line "));
                at += 5 + length;
                lines++;
            }
            // A page ends exactly where an entry ends, so no line is split across pages.
            assertEquals(packet.length, at);
        }
        assertEquals(60, lines);
    }

    @Test
    public void textAfterAQrCodeIsSentWhenTheJobEnds() {
        print("{\"Print_Type\":1,\"Print_Text\":\"https://pay/8\",\"Qr_Desc\":\"Scan to pay\"},"
                + "{\"Print_Type\":0,\"Print_Text\":\"Thanks\",\"Print_FontSize\":10}");

        // the line after the QR code is still in the buffer when the job ends, and goes out then
        byte[] last = packets.get(packets.size() - 2);
        assertArrayEquals(new byte[]{4, 1, 0, 0, 0, 6, 'T', 'h', 'a', 'n', 'k', 's'}, last);
        assertArrayEquals(new byte[]{'o', 'k'}, packets.get(packets.size() - 1));
    }
}
