/*
 * Holds one raw-data upload record: belt number, formatted burst time, Base64 data, session values
 * and upload seconds. The constructor parses the burst time string back to epoch seconds.
 * getFormatted returns the string as given, while getBurstTimeFormatted rebuilds it from the
 * parsed seconds.
 */
package com.melsario.blev2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UploadRawDataObject {
    Long burstTimeSeconds = 0l;
    long uploadSeconds = 0l;
    ArrayList<Long> sessionsSeconds = null;
    String encodedData = null;
    String beltNo = null;
    private String formatted;

    public UploadRawDataObject(String beltNo, String burstTimeFormatted, String encodedData, ArrayList<Long> sessionsSeconds, long uploadSeconds) {
        this.formatted = burstTimeFormatted;
        try {
            // Parsed in the default time zone with the pattern RawData_v2.getBurstTimeString
            // writes. On a parse error the stack trace is printed and burstTimeSeconds stays 0.
            burstTimeSeconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(burstTimeFormatted).getTime() / 1000l;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.encodedData = encodedData;
        this.sessionsSeconds = sessionsSeconds;
        this.uploadSeconds = uploadSeconds;
        this.beltNo = beltNo;
    }

    public String getFormatted() {
        return formatted;
    }

    public String getBeltNo() {
        return beltNo;
    }

    public void setBeltNo(String beltNo) {
        this.beltNo = beltNo;
    }

    public String getBurstTimeFormatted() {
        // After a failed parse this yields the epoch start shown in the device time zone, while
        // getFormatted still returns the original text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(burstTimeSeconds * 1000l));
    }

    public long getBurstTimeSeconds() {
        // Unboxes the Long field, which starts at 0 and is assigned only from long values.
        return burstTimeSeconds;
    }

    public void setBurstTimeSeconds(long burstTimeSeconds) {
        this.burstTimeSeconds = burstTimeSeconds;
    }

    public String getEncodedData() {
        return encodedData;
    }

    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }

    public ArrayList<Long> getSessionsSeconds() {
        return sessionsSeconds;
    }

    public void setSessionsSeconds(ArrayList<Long> sessionsSeconds) {
        this.sessionsSeconds = sessionsSeconds;
    }

    public long getUploadSeconds() {
        return uploadSeconds;
    }

    public void setUploadSeconds(long uploadSeconds) {
        this.uploadSeconds = uploadSeconds;
    }
}
