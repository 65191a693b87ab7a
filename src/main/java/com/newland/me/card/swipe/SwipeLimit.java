/*
 * Sends four beep parameters (count, frequency, duration of each beep, gap between beeps) as
 * two-byte fields of command {29, 1}. The constructor converts each int argument into its field,
 * and the reply type declares no fields.
 */
package com.newland.me.card.swipe;

import com.newland.me.card.codec.ByteArrayFieldCodec;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.protocol.CommandEntry;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntry;
import com.newland.mtypex.request.BasicRequest;

/**
 * @describe：设置蜂鸣参数（次数、频率、每次时间、两次间隔）
 */
@CommandEntry(commandCode = {29, 1}, responseClass = SwipeLimit.Response2.class)
public class SwipeLimit extends BasicRequest {

    // minLen equals maxLen, so every array assigned here is expected to hold exactly two bytes.
    @InstructionField(name = "蜂鸣次数", index = 0, maxLen = 2, minLen = 2, codec = ByteArrayFieldCodec.class)
    public byte[] swipeCount;

    @InstructionField(name = "蜂鸣频率", index = 1, maxLen = 2, minLen = 2, codec = ByteArrayFieldCodec.class)
    public byte[] swipeFrequency;

    @InstructionField(name = "每次蜂鸣时间", index = 2, maxLen = 2, minLen = 2, codec = ByteArrayFieldCodec.class)
    public byte[] swipeTime;

    @InstructionField(name = "两次蜂鸣时间间隔", index = 3, maxLen = 2, minLen = 2, codec = ByteArrayFieldCodec.class)
    public byte[] swipeInterval;

    /**
     * 各参数均编码为2字节。
     *
     * @param swipeCount     蜂鸣次数
     * @param swipeFrequency 蜂鸣频率
     * @param swipeTime      每次蜂鸣时间
     * @param swipeInterval  两次蜂鸣时间间隔
     */
    public SwipeLimit(int swipeCount, int swipeFrequency, int swipeTime, int swipeInterval) {
        // Each value goes through ISOUtils.intToBytes with length 2 and the same boolean flag, so
        // all four fields share one byte layout.
        this.swipeCount = ISOUtils.intToBytes(swipeCount, 2,true);
        this.swipeFrequency = ISOUtils.intToBytes(swipeFrequency, 2,true);
        this.swipeTime = ISOUtils.intToBytes(swipeTime,2, true);
        this.swipeInterval = ISOUtils.intToBytes(swipeInterval, 2,true);
    }


    // Has no InstructionField members, so nothing is read from the reply beyond what
    // CommandResponse itself handles.
    @ResponseEntry
    public static class Response2 extends CommandResponse {

    }

}
