/*
 * Lets outside code set settings rows from stored state: each method checks or unchecks a switch
 * row, passes a boolean for a switch row, or sets a slider value, and the adapter then redraws the
 * list.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

public interface SettingsAdapterV2Interface {
    void checkSoundButton();
    void checkTileAnimationSwich();
    void checkZoneMatchSwitch();
    void uncheckTileAnimationSwitch();
    void uncheckZoneMatchSwiche();
    void setBeepsVolume(int number);
    void setNoOfBeeps(int number);
    void uncheckSoundButton();
    void checkRateButton();
    void uncheckRateButton();
    void checkAttachButton();
    void uncheckAttachButton();
    void checkRenameButton();
    void uncheckRenameButton();
    void googleAnalytics(boolean enabled);
    void handUpDisplay(boolean enabled);
}
