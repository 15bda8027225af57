/*
 * Writes tagged messages to the Android log. Each public topic method fixes a tag and passes the
 * text to a private helper. The helper prefixes the message with the current thread's name in
 * brackets and writes it at error level with Log.e. If writing that line throws, a fixed marker
 * line is written under the same tag instead. log_back_stack is the one method that skips the
 * helper: it writes at verbose level with no thread prefix.
 */
package com.melsario.utils;

import android.util.Log;

public class Logger {

    /**
     * Kept public so callers can refer to the BLE service tag; the other topic methods pass
     * literal tags.
     */
    public static final String BLE_SERVICE_TAG = "ble_service_tag";


    public static void log_BLEService(final String message) {
        Logger.log(BLE_SERVICE_TAG, message);
    }

    public static void log_BLEConnector2(final String message) {
        Logger.log("ble_connector_2", message);
    }


    public static void log_BLEConnectorDiagnostic(final String message) {
        Logger.log("ble_connector_diagnostic", message);
    }

    /**
     * Example: log_DFU("start") called on the main thread writes "[main] start" under the tag
     * dfu_mode.
     */
    private static void log(final String tag, final String message) {

        try {
            Log.e(tag, "[" + Thread.currentThread().getName() + "] " + message);
        } catch (Exception e) {
            // The fallback line drops the original message, so only the tag shows that a log
            // attempt failed.
            Log.e(tag, "################# LOGGER ERROR ###############");
        }

    }


    /**
     * Tags such as 2_19 are passed exactly as written; filtering the log needs this literal value.
     */
    public static void log_19(String val) {
        log("2_19", val);
    }


    public static void log_fav(String val) {
        log("favrt", val);
    }

    public static void log_WorkoutChart(String val) {
        log("workout_chart", val);
    }

    public static void log_DFU(String val) {
        log("dfu_mode", val);
    }

    public static void log_MZ60(String val) {
        log("mz60", val);
    }

    public static void log_WEARABLE(String val) {
        log("WEARABLE", val);
    }

    public static void log_Booking(String val) {
        log("booking", val);
    }

    public static void log_PHOTO_CROPPER(String val) {
        log("PHOTO_CROPPER", val);
    }

    public static void log_RAW_DATA(String val) {
        log("RAW_DATA", val);
    }


    public static void log_errorBLE(String val) {
        log("error_ble", val);
    }

    public static void log_rawDataProblems(String val) {
        log("raw_d_problem", val);
    }

    public static void log_LOADING_SCREEN(String val) {
        log("LOADING_SCREEN", val);
    }

    public static void log_INSTANT_MESSAGES(String val) {
        log("INSTANT_MESSAGES", val);
    }

    public static void log_zm(String val) {
        log("ZONE_MATCHES", val);
    }

    public static void log_liveGraph(String val) {
        log("LIVE_GRAPH", val);
    }

    public static void log_20(String val) {
        log("2_20", val);
    }

    public static void log_21(String val) {
        log("2_21", val);
    }

    public static void log_22(String val) {
        log("2_22", val);
    }

    public static void log_dagger(String val) {
        log("dagger", val);
    }

    public static void log_fitnessTest(String val) {
        log("fitnessTest", val);
    }

    public static void log_scale(String val) {
        log("mz_scale", val);
    }

    public static void log_biometrics(String val) {
        log("biometrics", val);
    }

    /**
     * The method name and its tag are spelled differently, so searching the log needs "agreement",
     * not the method name.
     */
    public static void log_aggrement(String val) {
        log("agreement", val);
    }

    public static void log_mz_scan(String val) {
        log("mz_scan", val);
    }

    public static void log_fetch(String val) {
        log("fetch", val);
    }

    public static void log_notification(String val) {
        log("notification", val);
    }

    public static void log_release(String val) {
        log("release", val);
    }

    public static void log_wooshka(String val) {
        log("wooshka", val);
    }

    public static void log_booking_credits(String val) {
        log("booking_credits", val);
    }

    public static void log_main_activity(String val) {
        log("main_activity", val);
    }

    public static void log_processing_data(String val) {
        log("processing_data", val);
    }


    /**
     * Skips the helper, so there is no thread prefix and no fallback if Log.v throws.
     */
    public static void log_back_stack(final String message) {
        Log.v("back_stack", message);
    }
}
