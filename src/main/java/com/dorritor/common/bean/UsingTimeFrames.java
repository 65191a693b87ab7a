/*
 * Holds one time window as two HH:mm strings, stored without parsing or checking, so a pair such
 * as 22:00 to 02:00 is kept exactly as given.
 */
package com.dorritor.common.bean;

public class UsingTimeFrames
{
    /**
     * 时间范围有效的开始时间
     * HH:mm 如 08:00
     */
    public String Begin_Time;

    /**
     * 时间范围有效的结束时间
     * HH:mm 如 12:00
     */
    public String End_Time;

    public String getBegin_Time()
    {
        return Begin_Time;
    }

    public void setBegin_Time(String begin_Time)
    {
        Begin_Time = begin_Time;
    }

    public String getEnd_Time()
    {
        return End_Time;
    }

    public void setEnd_Time(String end_Time)
    {
        End_Time = end_Time;
    }
}
