/*
 * Caches two per-user boolean preferences in memory. Each is read from SharedPreferences on first
 * access, under its key joined with the current token.
 */
package com.melsario.myzoneble.Staticts;

import android.content.Context;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

/**
 * Temporaryl store for shared preferences
 */
public class QuickSettings {

    /**
     * Public and non-final, so it can be replaced or set to null from outside; getInstance
     * rebuilds it when it is null.
     */
    public static QuickSettings instance = new QuickSettings();
    public static QuickSettings getInstance() {
        if(instance==null) {
            instance = new QuickSettings();
        }
        return instance;
    }

    private Boolean wooshkaButtonAnimated = null;
    private Boolean bottomButtonsVisible = null;

    private QuickSettings() {

    }

    /**
     * Defaults to true when nothing is stored. Once read, the value stays cached, so a later token
     * change is not picked up.
     */
    public Boolean getWooshkaButtonAnimated(Context context) {
        if(wooshkaButtonAnimated==null) {
            wooshkaButtonAnimated = SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.WOOSHKA_BUTTON_ANIMATED + TokenHolder.getInstance().getToken(), true);
        }
        return wooshkaButtonAnimated;
    }

    /**
     * Changes only the cached value; nothing is written to SharedPreferences here.
     */
    public void setWooshkaButtonAnimated(Boolean wooshkaButtonAnimated) {
        this.wooshkaButtonAnimated = wooshkaButtonAnimated;
    }

    /**
     * Same lazy read as the getter above, but defaults to false. For example, the key is
     * bottom_buttons_visible followed by the token string.
     */
    public boolean areBottomButtonsVisible(Context context) {
        if(bottomButtonsVisible == null){
            bottomButtonsVisible = SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.BOTTOM_BUTTONS_VISIBLE + TokenHolder.getInstance().getToken(), false);
        }
        return bottomButtonsVisible;
    }

    public void setBottomButtonsVisible( boolean bottomButtonsVisible) {
        this.bottomButtonsVisible = bottomButtonsVisible;
    }


}
