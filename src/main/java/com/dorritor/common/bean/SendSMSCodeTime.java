/*
 * Holds one int, InvalidSeconds, with a plain getter and setter; it starts at 0 until set.
 */
package com.dorritor.common.bean;

//支付失败时发送短信出发最长验证时间
public class SendSMSCodeTime {

    public int InvalidSeconds;

    public int getInvalidSeconds() {
        return InvalidSeconds;
    }

    public void setInvalidSeconds(int InvalidSeconds) {
        this.InvalidSeconds = InvalidSeconds;
    }
}
