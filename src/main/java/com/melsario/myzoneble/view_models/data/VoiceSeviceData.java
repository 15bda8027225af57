/*
 * Describes one sound event for the voice service. It carries a SoundType plus either a number to
 * announce or a zone and score, depending on which constructor built it.
 */
package com.melsario.myzoneble.view_models.data;

import com.example.zones.Zones;

public class VoiceSeviceData {

    public enum SoundType {
        SHORT_BEEP, LONG_BEEP, CLASS_FINISHED, ZONE_FINISHED, CLASS_ENDS_IN_30, ZONE_ENDS_IN_30, REMOTE_TIMER_BEEP, REMOTE_TIMER_BELL, NO_SOUND,
        EMPTY, VALUE_IMMEDIATELY, BEEP_TEST_LEVEL
    }

    private String className;
    private Zones zone = Zones.INVALID_ZONE;
    /**
     * Stays null when the no-argument constructor is used, so readers must handle getSoundType
     * returning null.
     */
    private SoundType soundType = null;
    private float score;
    private int value;

    public VoiceSeviceData(){
    }

    /**
     * A number to announce, such as a countdown second or a beep test level.
     */
    public VoiceSeviceData(int value, SoundType soundType) {
        // This form leaves zone as INVALID_ZONE and score as 0, so only value and soundType mean
        // anything.
        this.value = value;
        this.soundType = soundType;
    }

    public int getValue() {
        return value;
    }

    /**
     * This form leaves value at 0. Use it for zone-based sounds where the zone and a score go
     * together.
     */
    public VoiceSeviceData(Zones zone, SoundType soundType, float score) {
        this.zone = zone;
        this.soundType = soundType;
        this.score = score;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public SoundType getSoundType() {
        return soundType;
    }

    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    public Zones getZone() {
        return zone;
    }

    public void setZone(Zones zone) {
        this.zone = zone;
    }
}
