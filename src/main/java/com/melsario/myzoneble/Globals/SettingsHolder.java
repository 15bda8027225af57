/*
 * Keeps app settings in one shared object as volatile fields, so a value written on one thread is
 * seen by reads on others. Beep volume and count start at -1 until set. Tile animation and
 * zone-match voice start enabled, and zone-changed voice starts disabled.
 */
package com.melsario.myzoneble.Globals;

public class SettingsHolder {

    private static volatile SettingsHolder instance=new SettingsHolder();

    /**
     * Reads return -1 until setBeepVolume is called.
     */
    private volatile int beepVolume=-1;


    private volatile int beepCount=-1;

    private volatile boolean isTileAnimationEnabled =true;
    private volatile boolean isZoneMatchVoiceEnabled =true;
    private volatile boolean isZoneChangedVoiceEnabled =false;

    /**
     * Private, so getInstance is the only way to reach the settings.
     */
    private SettingsHolder(){

    }

    public static SettingsHolder getInstance(){
        return instance;
    }

    public int getBeepVolume() {
        return beepVolume;
    }

    public void setBeepVolume(int beepVolume) {
        this.beepVolume = beepVolume;
    }

    public int getBeepCount() {
        return beepCount;
    }

    public void setBeepCount(int beepCount) {
        this.beepCount = beepCount;
    }

    public boolean isTileAnimationEnabled() {
        return isTileAnimationEnabled;
    }

    public void setTileAnimationEnabled(boolean tileAnimationEnabled) {
        isTileAnimationEnabled = tileAnimationEnabled;
    }

    public boolean isZoneMatchVoiceEnabled() {
        return isZoneMatchVoiceEnabled;
    }

    public void setZoneMatchVoiceEnabled(boolean zoneMatchVoiceEnabled) {
        isZoneMatchVoiceEnabled = zoneMatchVoiceEnabled;
    }

    public void setZoneChangedVoiceEnabled(boolean zoneChangedVoiceEnabled) {
        isZoneChangedVoiceEnabled = zoneChangedVoiceEnabled;
    }
}
