/*
 * Turns app-level requests into Android broadcasts that other components can receive. Each public
 * method either names a bare action string or builds an Intent with extras. It then hands that to
 * one of the two private sendBroadcast overloads, which pass it to BroadcastUtils together with
 * the Context held here. synchronizeMZ60 leaves packet building to MZ60SyncIntentCreator and ships
 * both resulting byte arrays as extras of one Intent.
 */
package com.melsario.myzoneble.AppApiModel.BoadcastApi;

import android.content.Context;
import android.content.Intent;

import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class BroadcastApi implements IBroadcastApi {

    /**
     * Used for every broadcast; when it is null, both sendBroadcast overloads return without
     * sending anything.
     */
    private Context context;

    public BroadcastApi(Context context) {
        this.context = context;
    }

    @Override
    public void bodymetricsChanged() {
        sendBroadcast("bodymetrics_changed");
    }

    @Override
    public void changeBiometricToHistoric() {
        sendBroadcast("open_historic_page");
    }

    @Override
    public void requestFrimwareVersion() {
        Logger.log_DFU("sending firmware broadcast");
        sendBroadcast("REQUEST_FIRMWARE_VERSION");
    }

    @Override
    public void startDfuProcess() {
        Logger.log_DFU("SENDING DFU BROADCAST...");
        sendBroadcast("trigger_dfu");
    }

    @Override
    public void synchronizeMZ60(String myDate, int kg, int cm, int maxHr, int restingHr, boolean is12HrFormat, boolean isInMetricUnits, boolean isMale) {
        Intent myIntent = new Intent("mz60_start_upload");
        // Index 0 carries the current clock and parsed day and month, index 1 the year, units,
        // weight, height and heart rates.
        byte[][] message = new MZ60SyncIntentCreator().createBytes(myDate, kg, cm, maxHr, restingHr, is12HrFormat, isInMetricUnits, isMale);
        myIntent.putExtra("mz60_first_packet", message[0]);
        myIntent.putExtra("mz60_second_packet", message[1]);
        sendBroadcast(myIntent);
    }

    @Override
    public void enableHandUpMode(boolean enable) {
        Intent intent = new Intent("enable_hand_up");
        intent.putExtra("is_enabled", enable);
        sendBroadcast(intent);
    }

    @Override
    public void startRawPPG() {
        Intent intent = new Intent("start_raw_ppg");
        sendBroadcast(intent);
    }

    @Override
    public void setMaxHr(int highestHrBpm) {
        Intent intent = new Intent("set_max_hr");
        intent.putExtra("max_heart_rate", highestHrBpm);
        sendBroadcast(intent);
    }

    @Override
    public void requestStatus() {
        Intent intent = new Intent("request_status");
        sendBroadcast(intent);
    }

    private void sendBroadcast(String message) {
        if (context != null) {
            // Every string broadcast is logged under the DFU log with the same prefix, including
            // actions unrelated to firmware.
            Logger.log_DFU("sending firmware broadcast " + message);
            BroadcastUtils.sendVersionIndependedBroadcast(context, message);
        }
    }

    private void sendBroadcast(Intent intent) {
        // Unlike the string overload, this one does not log and also skips a null intent.
        if (context != null && intent != null) {
            BroadcastUtils.sendVersionIndependedBroadcast(context, intent);
        }
    }

}
