/*
 * Keeps the current BLE connection state as process-wide LiveData and announces each change twice:
 * as a broadcast whose action comes from the BLEState constant, and as a posted value for
 * lifecycle observers. The state field is updated synchronously, so getValue and getState reflect
 * a change before the posted value reaches observers on the main thread. Callers go through
 * getInstance, and setInstance replaces the shared object that every later getInstance call
 * returns.
 */
package com.melsario.blev2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class BleConnectionState extends MutableLiveData<BleConnectionState.BLEState> {

    public static String BELT_DISCONNECTED = "BELT_DISCON";
    private static BleConnectionState instance = new BleConnectionState();

    public enum BLEState {
        BLUETOOTH_DISABLED(BLEv2_BroadcastActons.BLE_STATE_BLUETOOTH_DISABLED),
        SEARCHING_FOR_DEVICE(BLEv2_BroadcastActons.BLE_STATE_CHANGED_TO_SEARCH),
        ESTABLISHING_CONNECTION(BLEv2_BroadcastActons.BLE_STATE_CHANGED_TO_ESTABLISHING),
        RECEIVING_DATA_FROM_BELT(BLEv2_BroadcastActons.BLE_STATE_CHANGED_TO_BURST),
        STREAMING_LIVE_FEED(BLEv2_BroadcastActons.BLE_STATE_CHANGED_TO_LIVE_FEED),
        BELT_RESTARTING_AFTER_DFU(BLEv2_BroadcastActons.BLE_STATE_RESTARTING_BELT_AFTER_DFU),
        BELT_DISCONNECTED(BLEv2_BroadcastActons.BLE_STATE_BELT_DISCONNECED),
        /**
         * The number suffix is only an index: SCAN_FAILED_1 maps to ALREADY_STARTED and
         * SCAN_FAILED_6 maps to SCANNING_TOO_FREQUENTLY.
         */
        SCAN_FAILED_1(BLEv2_BroadcastActons.ScanFailed.ALREADY_STARTED),
        SCAN_FAILED_2(BLEv2_BroadcastActons.ScanFailed.APPLICATION_REGISTRATION_FAILED),
        SCAN_FAILED_3(BLEv2_BroadcastActons.ScanFailed.INTERNAL_ERROR),
        SCAN_FAILED_4(BLEv2_BroadcastActons.ScanFailed.FEATURE_UNSUPPORTED),
        SCAN_FAILED_5(BLEv2_BroadcastActons.ScanFailed.OUT_OF_HARDWARE_RESOURCES),
        SCAN_FAILED_6(BLEv2_BroadcastActons.ScanFailed.SCANNING_TOO_FREQUENTLY);
        /**
         * Every constant passes an action, so the constructor always replaces this default.
         */
        private String action = BLEv2_BroadcastActons.BLE_STATE_CHANGED_TO_LIVE_FEED;

        BLEState(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    private BLEState state = BLEState.BLUETOOTH_DISABLED;

    /**
     * Re-announces the current state without changing it: it sends the same broadcast as the last
     * setState, then posts again so that observers receive the state once more.
     */
    public void requestState(Context context) {
        BroadcastUtils.sendVersionIndependedBroadcast(context, this.state.getAction());
        postValue(state);
    }

    // The current state is kept in a separate field so that getValue()
    // always returns the last set or posted state right away.
    @Override
    public void postValue(BLEState state) {
        super.postValue(state);
        this.state = state;
    }

    @Override
    public void setValue(BLEState value) {
        super.setValue(value);
        this.state = value;
    }

    @Override
    public BLEState getValue() {
        return this.state;
    }

    /**
     * The field is set here and again inside postValue, so this differs from a plain postValue
     * only by the broadcast and the log lines.
     */
    public void setState(Context context, BLEState state) {
        BroadcastUtils.sendVersionIndependedBroadcast(context, state.getAction());
        Logger.log_DFU("============ CHANGE CONNECTION STATE TO " + state.getAction() + " ==============");

        this.state = state;


        if (state != BLEState.STREAMING_LIVE_FEED) {
            Logger.log_DFU("=== SENDING DISCONNECT BROADCAST ==");
        }
        postValue(state);
    }

    /**
     * The instance is created eagerly, so the null branch runs only after setInstance(null).
     */
    public static BleConnectionState getInstance() {
        if (instance == null) {
            instance = new BleConnectionState();
        }
        return instance;
    }

    public static void setInstance(BleConnectionState instance) {
        BleConnectionState.instance = instance;
    }

    public BLEState getState() {
        return state;
    }


}
