/*
 * Tutorial kinds with integer ids 0 to 6, in declaration order, used by the factory and by the
 * tutorial list entries.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

public enum TutorialChoreographerType {
    CUSTOM_FLITERS(0),
    PAGE_EFFORT_STREAM(1),
    CONNECTIONS_SEARCH(2),
    ZONE_MATCHES(3),
    CALENDAR(4),
    SYNC_MZMOTION(5),
    CHALLENGES(6);

    private int id;

    TutorialChoreographerType(int id) {
        this.id = id;
    }

    /**
     * Linear scan over values() that returns null for an id with no match. Because this is an
     * instance method, a caller needs some constant to call it on.
     */
    public TutorialChoreographerType getTypeById(int id) {
        for (TutorialChoreographerType type : TutorialChoreographerType.values()) {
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
