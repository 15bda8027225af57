/*
 * Result of PackagesToHRSamplesConverter: belt number, burst timestamp, upload seconds and the
 * sessions array. Fields are set only in the constructor. BurstProcessor unpacks them into
 * RawData_v2 and its callbacks.
 */
package com.melsario.blev2.BurstProcessor;

public class SamplesConverterData {

    private long beltNo;
    private long burstTimestamp;
    private BurstSession[] burstSessions;
    private long uploadSeconds;

    public SamplesConverterData(long beltNo, long burstTimestamp, long uploadSeconds, BurstSession[] burstSessions) {
        this.beltNo = beltNo;
        this.burstTimestamp = burstTimestamp;
        this.burstSessions = burstSessions;
        this.uploadSeconds = uploadSeconds;
    }

    public long getUploadSeconds (){
        return uploadSeconds;
    }

    public long getBeltNo() {
        return beltNo;
    }

    public long getBurstTimestamp() {
        return burstTimestamp;
    }

    public BurstSession[] getBurstSessions() {
        return burstSessions;
    }
}
