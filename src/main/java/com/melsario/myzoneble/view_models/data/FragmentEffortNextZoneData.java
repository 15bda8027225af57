/*
 * Carries the next-zone display state as a read-only value: visibility, a flag, a target zone and
 * the seconds until the change. Nothing can change it after construction, so a new state means a
 * new instance.
 */
package com.melsario.myzoneble.view_models.data;

import com.example.zones.Zones;

public class FragmentEffortNextZoneData {

    private boolean isVisible = false;
    private boolean isFlag = false;
    private int timeTillChangeInSeconds = 0;
    private Zones zone = Zones.INVALID_ZONE;

    /**
     * Leaves the defaults: hidden, unflagged, 0 seconds and Zones.INVALID_ZONE.
     */
    public FragmentEffortNextZoneData() {
    }

    /**
     * The parameters run visible, flag, zone, seconds, which is not the order the fields are
     * declared in, so check argument positions when calling it.
     */
    public FragmentEffortNextZoneData(boolean isVisible, boolean isFlag, Zones zone, int timeTillChangeInSeconds) {
        this.isVisible = isVisible;
        this.timeTillChangeInSeconds = timeTillChangeInSeconds;
        this.isFlag = isFlag;
        this.zone = zone;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public int getTimeTillChangeInSeconds() {
        return timeTillChangeInSeconds;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public Zones getZone() {
        return zone;
    }
}
