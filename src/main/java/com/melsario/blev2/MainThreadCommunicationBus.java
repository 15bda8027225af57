/*
 * Process-wide singleton for passing burst results to other components. Each notify method stores
 * sessions or raw data in a static volatile field and then sends a broadcast by action name,
 * leaving the payload in that field. It also keeps the most recent Base64 copy of a burst's raw
 * bytes, written when BurstProcessor creates its conversion task.
 */
package com.melsario.blev2;

import android.content.Context;

import com.melsario.blev2.BurstProcessor.BurstSession;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class MainThreadCommunicationBus {

    public static volatile String NOTIFICATION_BURST_RECEIVED = "notification_burst_received";
    public static volatile BurstSession[] BURST_SESSIONS;
    public static volatile RawData_v2 RAW_DATA;
    public static MainThreadCommunicationBus instance;

    private volatile String encodedButrsRawData = null;

    private MainThreadCommunicationBus() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static MainThreadCommunicationBus getInstance() {
        if (instance == null) {
            instance = new MainThreadCommunicationBus();
        }

        return instance;
    }

    public String getEncodedButrsRawData() {
        return encodedButrsRawData;
    }

    public void setEncodedButrsRawData(String encodedButrsRawData) {
        this.encodedButrsRawData = encodedButrsRawData;
    }

    /**
     * Does nothing for a null context or a null or empty session array. Otherwise the new sessions
     * replace any earlier ones in BURST_SESSIONS.
     */
    synchronized public void notifyBurstReadyToSave(Context context, BurstSession[] burstSessions) {
        Logger.log_BLEService("in notification : context=" + (context == null) + ", sessions=" + ((burstSessions != null) ? burstSessions.length : "null"));
        if (context != null && burstSessions != null && burstSessions.length > 0) {
            Logger.log_BLEService("in notification 2");
            BURST_SESSIONS = burstSessions;
            BroadcastUtils.sendVersionIndependedBroadcast(context, NOTIFICATION_BURST_RECEIVED);
            Logger.log_BLEService("burst date ready to save intent sent " + burstSessions.length);
        }
    }


    /**
     * Same pattern for raw data, under the action raw_data_ready_to_save. Raw data without packets
     * is not published.
     */
    synchronized public void notifiyRawDataReadyToSave(Context context, RawData_v2 rawData) {
        if (context != null && rawData != null && rawData.getData().size() > 0) {
            RAW_DATA = rawData;
            BroadcastUtils.sendVersionIndependedBroadcast(context, "raw_data_ready_to_save");
        }
    }

}
