/*
 * Defines twelve single-letter string keys for Wooshka tile kinds, plus a source-retained
 * @StringDef annotation so that Android lint can flag String arguments that are not one of these
 * constants.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WooshkaTileTypeS {
    public static final String MZ_CHAT = "a";
    public static final String EFFORT_STREAM = "b";
    public static final String BIOMETRICS = "c";
    public static final String PROFILE = "d";
    public static final String CHALLENGES = "e";
    public static final String GOALS = "f";
    public static final String HOME = "g";
    public static final String CALENDAR = "h";
    public static final String CONNECTIONS = "i";
    public static final String SETTINGS = "j";
    public static final String BOOKING = "k";
    public static final String BARCODE = "l";

    /**
     * A new key has to be added both as a constant and to this list, and each value must stay
     * distinct because WooshkaTilesFactory switches on them.
     */
    @StringDef({
            MZ_CHAT,
            EFFORT_STREAM,
            BIOMETRICS,
            PROFILE,
            CHALLENGES,
            GOALS,
            HOME,
            CALENDAR,
            CONNECTIONS,
            SETTINGS,
            BOOKING,
            BARCODE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface WooshkaTileType {}
}
