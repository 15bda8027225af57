/*
 * Holds the string keys used as Intent extra names for firmware, model, belt number, enable flag,
 * battery level and maximum heart rate.
 */
package com.melsario.blev2.Keys;

public class BLEv2_IntentKeys {
    public static final String FIRMWARE_NO = "firmware no" ;
    public static final String MODEL   =  "MODEL";
    public static final String BELT_NO = "belt_no";

    public static final String IS_ENABLED = "is_enabled";
    public static final String BATTERY_LEVEL = "battery_level";

    public static final String MAX_HEAR_RATE = "max_heart_rate";
}
