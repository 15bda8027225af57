/*
 * Maps stored integer ids to workout focus kinds and back: getId gives a constant's number, and
 * getById finds the constant that carries it.
 */
package com.melsario.myzoneble.features.tile_focus.models;

public enum  WorkoutFocus {
    EFFORT(0),
    BPM(1),
    MEPS(2),
    CALORIES(3),
    NOT_SPECIFIED(4),
    ;

    private int id;
    WorkoutFocus(int id) {
        this.id = id;
    }

    public static WorkoutFocus getById(int id) {
        // Unknown ids fall back to EFFORT, so getById(9) returns EFFORT, not NOT_SPECIFIED.
        WorkoutFocus focus = EFFORT;
        for(WorkoutFocus focus0 : WorkoutFocus.values()) {
            if(focus0.id == id) {
                focus = focus0;
                break;
            }
        }
        return focus;
    }

    public int getId() {
        return id;
    }
}
