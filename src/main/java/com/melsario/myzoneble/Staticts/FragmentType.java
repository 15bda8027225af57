/*
 * Fragment kinds, each tied to a fixed integer id, with a reverse lookup from id to constant.
 */
package com.melsario.myzoneble.Staticts;

public enum FragmentType {
    FRAGMENT_NO_TUTORIAL(-1),
    FRAGMENT_ACTIVITY(8),
    FRAGMENT_EFFORT(12),
    FRAGMENT_CHALLENGES(14),

    FRAGMENT_CONNECTIONS_v2(59),
    TEST(61),
    FRAGMENT_CONNECTIONS_TOP_LEVEL(64),

    FRAGMENT_SETTINGS_MZ_MOTION_HOURLY(78);

    private int id;

    FragmentType(int id) {
        this.id = id;
    }

    /**
     * Linear scan over the values; an id with no match, such as 0, returns null, so callers must
     * check.
     */
    public static FragmentType getTypeById(int id) {
        for (FragmentType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
