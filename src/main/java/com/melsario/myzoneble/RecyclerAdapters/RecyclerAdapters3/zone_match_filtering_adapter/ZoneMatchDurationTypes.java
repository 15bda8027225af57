/*
 * Fixed set of durations offered as filter choices, each carrying the whole number that the
 * filtering adapter prints in its checkbox label.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter;

public enum ZoneMatchDurationTypes {
    _11(11),
    _15(15),
    _20(20),
    _30(30),
    _45(45),
    _60(60);

    private int duration;

    ZoneMatchDurationTypes(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
