/*
 * Pairs each dialog tutorial with a version number; both constants carry version 1.
 */
package com.melsario.myzoneble.Globals;

public enum DialogTutorialVersions {
    CALENDAR_MOVED_INTO_TOP_BAR(1),TILE_FOCUS(1)
    ;

    private int version;

    DialogTutorialVersions(int version) {
        this.version = version;
    }

    public int getVersionNo() {
        return version;
    }
}
