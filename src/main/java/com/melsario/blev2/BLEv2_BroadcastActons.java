/*
 * Holds the string constants that the BLE code uses as Android broadcast intent actions and, in
 * places, as intent extra keys. DfuUploader, for example, sends FIRMWARE_PROGRESS as the action
 * and again as the key of the percent extra. BleConnectionState.BLEState ties each connection
 * state to one of the BLE_STATE_* or ScanFailed values, so every state change reaches receivers as
 * a broadcast with that action. Senders and receivers match on the string value, not on the
 * constant name.
 */
package com.melsario.blev2;

public class BLEv2_BroadcastActons {
    public final static String BURST_STARTED = "BURST_STARTED";
    public static final String CONNECTION_STEP_SEARCHING_FOR_DEVICE = "searching_for_device";
    public static final String CONNECTION_STEP_ESTABLISHING_CONNECTION = "establishing_connection";
    public static final String ENABLE_HAND_UP = "enable_hand_up";
    public static final String ZONE_MATCH_DISCONNECT_FIRST_MINUTE_REACHED = "zone_match_disconnected_first_minute_reched";
    public final static String RECEIVER_IN_RANGE = "receiver_in_range";
    public static final String BLE_STATE_CHANGED = "ble_state_changed";
    /**
     * The value contains spaces, which is still a valid action string.
     * BLEState.BELT_RESTARTING_AFTER_DFU broadcasts it when DfuUploader sees an upload finish at
     * 100 percent.
     */
    public static final String BLE_STATE_RESTARTING_BELT_AFTER_DFU = "restarting belt after dfu";
    /**
     * These BLE_STATE_CHANGED_TO_* values and the two below are what BleConnectionState broadcasts
     * on setState and requestState, so changing one changes what receivers must filter on.
     */
    public static final String BLE_STATE_CHANGED_TO_SEARCH = "BLE_STATE_CHANGED_TO_SEARCH";
    public static final String BLE_STATE_CHANGED_TO_ESTABLISHING = "BLE_STATE_CHANGED_TO_ESTABLISHING";
    public static final String BLE_STATE_CHANGED_TO_BURST = "BLE_STATE_CHANGED_TO_BURST";
    public static final String BLE_STATE_CHANGED_TO_LIVE_FEED = "BLE_STATE_CHANGED_TO_LIVE_FEED";
    public static final String BLE_STATE_BELT_DISCONNECED = "BLE_STATE_BELT_DISCONNECTED";
    public static final String BLE_STATE_BLUETOOTH_DISABLED = "BLE_STATE_BLUETOOTH_DISABLED";
    /**
     * The value differs from the constant name, as it does for BATTERY_SIGNAL_RECEIVED below, so a
     * receiver that filters on a literal must use the value.
     */
    public final static String HR_SAMPLES_DATA = "HR_DATA_AVAILABLE";
    public final static String BATTERY_SIGNAL_RECEIVED = "battery_level";

    /**
     * TRIGGERING_DFU and TRIGGER_DFU are separate actions, because their values differ in both
     * wording and case, and action matching is case-sensitive.
     */
    public final static String TRIGGERING_DFU = "TRIGGERING_DFU";


    public final static String KILL_CONNECTION_FROM_WEARABLE = "KILL CONNECTION FROM WEARABLE";
    public final static String ENTERING_EFFORT_STREAM = "entering_effort_stream";
    public final static String REQUEST_FIRMWARE_VERSION = "REQUEST_FIRMWARE_VERSION";

    public static final String SAMPLES_SENT = "SAMPLES_SENT";

    public final static String TRIGGER_DFU = "trigger_dfu";

    public final static String BURST_FINISHED = "BURST_FINISHED";
    public final static String CLEAR_BELT = "CLEAR_BELT";
    public static final String CLEAR_EFFORT_SCREEN = "CLEAR_EFFORT_SCREEN";

    public static final String START_RAW_PPG = "start_raw_ppg";

    public static final String FW_NEEDS_UPDATE = "fw_needs_update";

    public static final String FW_UPDATE_DIALOG_SHOWN = "fw_update_dialog_shown";

    public static final String FIRMWARE_READ = "firmware_read";

    /**
     * DfuUploader uses this as both the action and the key of the int extra that carries the
     * upload percent.
     */
    public static final String FIRMWARE_PROGRESS = "firmware_progress";

    public static final String FIRMWARE_INSTALL_COMPLETE = "firmware_install_completed";

    public static final String DFU_ERROR = "dfu_error";

    public static final String REQUEST_STATUS = "request_status";

    public static final String MZ60_PAIRED = "mz60_paired";
    public static final String MZ60_PAIRING_FAIL = "mz60_pairing_fail";
    public static final String MZ60_SECOND_PACKET = "mz60_second_packet";
    public static final String MZ60_FIRST_PACKET = "mz60_first_packet";
    public static final String MZ60_START_UPLOAD = "mz60_start_upload";
    public static final String GATT_CONNECTED = "gatt_connected";
    public static final String GATT_DISCONNECTED = "gatt_disconnected";
    public static final String SET_MAX_HR = "set_max_hr";
    public static final String RAW_DATA_READY_TO_SAVE = "raw_data_ready_to_save";
    public static final String RESTARTING_BELT = "restarting_belt";

    /**
     * Actions for each scan failure cause. BLEState.SCAN_FAILED_1 to SCAN_FAILED_6 refer to them
     * in a different order from the one declared here.
     */
    public static final class ScanFailed {
        public final static String SCANNING_TOO_FREQUENTLY = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
        public final static String ALREADY_STARTED = "SCAN_FAILED_ALREADY_STARTED";
        public final static String APPLICATION_REGISTRATION_FAILED = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
        public final static String INTERNAL_ERROR = "SCAN_FAILED_INTERNAL_ERROR";
        public final static String FEATURE_UNSUPPORTED = "SCAN_FAILED_FEATURE_UNSUPPORTED";
        public final static String OUT_OF_HARDWARE_RESOURCES = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
    }

}
