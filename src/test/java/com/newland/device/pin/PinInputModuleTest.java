/*
 * Tests the pin pad's working key and main key loads over a fake transport that records each
 * outgoing frame and returns one fixed hex reply. A reply whose answer is 00 yields its check
 * value. Any other answer, or a main key index over 255, ends in a DeviceRTException with code
 * -103.
 */
package com.newland.device.pin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.newland.mtype.DeviceRTException;
import com.newland.mtype.module.common.pin.KekUsingType;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The pin pad module's working key load: what it refuses, and how it reads the pin pad's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinInputModuleTest {

    /**
     * Every frame handed to the transport, so a test can tell whether anything reached the pin
     * pad.
     */
    private final List<byte[]> sent = new ArrayList<byte[]>();

    private PinInputModule pinPadAnswering(String replyHex) {
        return new PinInputModule(answering(replyHex));
    }

    /**
     * The reply is the same for every frame, whatever was sent.
     */
    private DeviceContext answering(final String replyHex) {
        return new DeviceContext(new DeviceContext.Transport() {
            @Override
            public byte[] exchange(byte[] frame, long timeoutMillis) {
                sent.add(frame);
                return ISOUtils.hex2byte(replyHex);
            }
        });
    }

    @Test
    public void workingKeyLoadReturnsTheCheckValueOrFailsWithTheAnswerCode() {
        // answer "00", then the check value 8 bytes long
        byte[] check = pinPadAnswering("1A07" + "3030" + "0008" + "0102030405060708")
                .loadWorkingKey(WorkingKeyType.PININPUT, 1, 2, new byte[16], null);
        assertArrayEquals(ISOUtils.hex2byte("0102030405060708"), check);

        try {
            // Same reply shape as above, but with a non-zero answer and a zero-length value; the
            // load must throw, and its message must carry answer code 43 and its meaning.
            pinPadAnswering("1A07" + "3433" + "0000").loadWorkingKey(WorkingKeyType.MAC, 1, 2, new byte[16], null);
            fail();
        } catch (DeviceRTException e) {
            assertEquals(-103, e.getCode());
            assertTrue(e.getMessage(), e.getMessage().contains("AnswerCode = 43") && e.getMessage().contains("Invalid index"));
        }
    }

    @Test
    public void aPlainMainKeyIsSentAndItsCheckValueReturned() {
        byte[] check = new com.newland.me.module.pin.PinInputModule(answering("1A05" + "3030" + "0008" + "0102030405060708"),
                RuntimeEnvironment.getApplication()).loadMainKey(KekUsingType.PLAIN_KEY, 1, null, new byte[16], 0);
        assertArrayEquals(ISOUtils.hex2byte("0102030405060708"), check);
        // A plain main key load takes exactly one exchange.
        assertEquals(1, sent.size());
    }

    @Test
    public void mainKeyIndexAbove255IsRefusedBeforeAnythingIsSent() {
        try {
            // The reply here is too short to parse, but the index check comes first, so the
            // exchange never runs and the reply is never read.
            pinPadAnswering("1A05").loadWorkingKey(WorkingKeyType.MAC, 1, 256, new byte[16], null);
            fail();
        } catch (DeviceRTException e) {
            assertEquals(-103, e.getCode());
        }
        assertTrue(sent.isEmpty());
    }
}
