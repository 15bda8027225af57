/*
 * Defines twenty-one int codes for settings menu entries, numbered consecutively from ABOUT_ME at
 * 0 to CLEAR_CACHE at 20.
 */
package com.melsario.myzoneble.Staticts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants for user settings menu
 */
public class SettingItemPositions {
    public static final int ABOUT_ME = 0;
    public static final int MY_PROFILE = 1;
    public static final int MY_ZONES = 2;
    public static final int MY_BODY_METRICS = 3;
    public static final int PERMISSIONS = 4;
    public static final int SIGN_OUT = 5;
    public static final int GENERAL = 6;
    public static final int MYZONE_STATUS = 7;
    public static final int LEGAL_NOTICES = 8;
    public static final int PRIVACY_POLICY = 9;
    public static final int SUPPORT = 10;
    public static final int ABOUT = 11;
    public static final int OTHER = 12;
    public static final int SOUNDS = 13;
    public static final int CONSOLE_REMOTES = 14;
    public static final int SYNCHRONISE = 15;
    public static final int TUTORIAL = 16;
    public static final int RESET_WORKOUT_PROMPTS = 17;
    public static final int MZ_60 = 18;
    public static final int E_LEARNING = 19;
    public static final int CLEAR_CACHE = 20;

    /**
     * IntDef lets Android lint flag any int outside this list wherever the annotation marks a
     * parameter, field or return value. A new constant must be added here as well, or lint flags
     * it. SOURCE retention keeps the annotation out of compiled classes, so it has no runtime
     * check or cost.
     */
    @IntDef({ABOUT_ME, MY_PROFILE, MY_ZONES, MY_BODY_METRICS, PERMISSIONS, SIGN_OUT, GENERAL,
            MYZONE_STATUS, LEGAL_NOTICES, PRIVACY_POLICY, SUPPORT, ABOUT, OTHER, SOUNDS, CONSOLE_REMOTES, SYNCHRONISE, TUTORIAL, RESET_WORKOUT_PROMPTS, MZ_60, E_LEARNING, CLEAR_CACHE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AllowedSettingsPositions {}
}
