/*
 * Compile-time switches for debug behaviour. DEBUG_ON is true, but every other boolean is ANDed
 * with false, so each of those flags evaluates to false.
 */
package com.melsario.utils;

public class DebugSettings {

    public static final boolean DEBUG_ON = true;
    public static final boolean TOASTS_ON = DEBUG_ON && false;

    public static final boolean SHOW_TEST_FRGAMENT = DEBUG_ON && false;

    public static final boolean ADDING_LOGS_ENABLED = DEBUG_ON && false;
    /**
     * Depends on ADDING_LOGS_ENABLED rather than DEBUG_ON, so showing logs can only be on when
     * adding logs is also on.
     */
    public static final boolean SHOWING_LOGS_ENABLED = ADDING_LOGS_ENABLED && false;

    public static final boolean LOG_LIVE_DATA = DEBUG_ON && false;

    public static final boolean IS_BETA_BUTTON_ENABLED = DEBUG_ON && false;
    public static final boolean ENABLE_LEAK_TRACING = DEBUG_ON && false;

    //KEEP FALSE
    public static final boolean USE_FAKE_BARCODE = DEBUG_ON && false;
    public static final boolean USE_FAKE_MZ_SCAN_TOKEN = DEBUG_ON && false;
    public static final boolean USE_FAKE_FITNESS_TEST = DEBUG_ON && false;
    public static final boolean USE_FAKE_ZONE_MATCH = DEBUG_ON && false;
    public static final boolean ZONE_MATCH_COMPLETE_USE_FAKE_DATA = DEBUG_ON && false;
    /**
     * Evaluates to 333 as a long and, unlike the flags above, does not depend on DEBUG_ON.
     */
    public static final long ZONE_MATCH_TIMER_TICK = 3 * 111L;

}
