/*
 * Keeps the packets of one burst as unsigned ints, together with burst time, upload seconds, belt
 * number and the raw tick values of its sessions. It also turns them into strings for storage or
 * upload. getEncodedString converts the packets back into bytes and Base64 text, and
 * getSessionTimestamsString joins the session values with commas.
 */
package com.melsario.blev2;

import android.util.Base64;

import com.melsario.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RawData_v2 {
    private final ArrayList<int[]> data;
    private final long burstTime, uploadSeconds, beltNumber;
    /**
     * Final and set to -1, so getKey always returns -1.
     */
    private final long key = -1;
    private final ArrayList<Long> sessionTimestamps = new ArrayList<>();



    public RawData_v2(ArrayList<int[]> data, long burstTime, long uploadSeconds, long beltNumber) {
        this.data = data;
        this.burstTime = burstTime;
        this.uploadSeconds = uploadSeconds;
        this.beltNumber = beltNumber;
    }

    public ArrayList<int[]> getData() {
        return data;
    }

    /**
     * Widens the stored long to double.
     */
    public double getBurstTime() {
        return burstTime;
    }

    public String getBurstTimeString() {
        // Treats burstTime as seconds since the epoch and formats it in the device's default time
        // zone. UploadRawDataObject parses the same pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(burstTime * 1000));
    }

    public long getUploadSeconds() {
        return uploadSeconds;
    }

    public void addSessionTimestamp(long timestamp){
        sessionTimestamps.add(timestamp);
    }

    /**
     * Concatenates all packets, casting each int back to a byte, so 255 becomes -1 again. An empty
     * list gives an empty string.
     */
    public String getEncodedString() {

        int size = 0;
        for (int[] arr : data) {
            size += arr.length;
        }

        String res = "";
        if (data != null && data.size() > 0) {
            byte[] b = new byte[size];
            int counter = 0;
            for (int j = 0; j < data.size(); j++) {
                for (int i = 0; i < data.get(j).length; i++) {
                    b[counter] = (byte)data.get(j)[i];
                    counter++;
                }
            }

            Logger.log_RAW_DATA("rawdatasize: " + b.length);

            res = Base64.encodeToString(b, Base64.NO_WRAP);
        }

        return res;

    }

    public long getBeltNumber() {
        return beltNumber;
    }

    public ArrayList<Long> getSessionTimestamps() {
        return sessionTimestamps;
    }

    public long getKey() {
        return key;
    }

    public String getSessionTimestamsString(){
        String res = "";
        if(sessionTimestamps!=null && sessionTimestamps.size() > 0){
            StringBuilder sb = new StringBuilder();
            // Every value gets a leading comma, so 10 and 20 build ",10,20" before the first
            // character is removed.
            for(Long l : sessionTimestamps){
                double s = l;
                sb.append(",").append((long)s);
            }
            // drop the leading separator
            sb.deleteCharAt(0);
            res = sb.toString();
        }
        return res;
    }
}
