/*
 * Reads and writes beep volume and beeps count in SharedPreferences, under keys suffixed with the
 * current token, so each user keeps separate values.
 */
package com.melsario.myzoneble.Staticts;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

/**
 * Sound beeper settings holder
 */
public class SoundBeeperSettings {
    private static SoundBeeperSettings instance;

    public static SoundBeeperSettings getInstance() {
        if (instance == null)
            return new SoundBeeperSettings();
        return instance;
    }

    /**
     * Null means not yet read. After the first getter call the field holds the value, and later
     * reads skip SharedPreferences even if the token changes.
     */
    private Integer beepVolume = null;
    private Integer beepsCount = null;

    public int getBeepVolume() {
        if (beepVolume == null) {
            // Defaults to 5 when nothing is stored. For example, the key is beep_volume followed
            // by the token.
            beepVolume = SharedPreferencesUtil.getInt(MZApplication.getContext(), SharedPreferencesKeys.BEEP_VOLUME + TokenHolder.getInstance().getToken(), 5);
        }
        return beepVolume;
    }

    public void setBeepVolume(int beepVolume) {
        // Updates the cache first and then persists the value, so this object and the stored
        // preference agree.
        this.beepVolume = beepVolume;
        SharedPreferencesUtil.putInt(MZApplication.getContext(), SharedPreferencesKeys.BEEP_VOLUME + TokenHolder.getInstance().getToken(), beepVolume);
    }

    public int getBeepsCount() {
        if (beepsCount == null) {
            beepsCount = SharedPreferencesUtil.getInt(MZApplication.getContext(), SharedPreferencesKeys.BEEPS_COUNT + TokenHolder.getInstance().getToken(), 5);
        }
        return beepsCount;
    }

    public void setBeepsCount(int beepsCount) {
        this.beepsCount = beepsCount;
        SharedPreferencesUtil.putInt(MZApplication.getContext(), SharedPreferencesKeys.BEEPS_COUNT + TokenHolder.getInstance().getToken(), beepsCount);
    }
}
