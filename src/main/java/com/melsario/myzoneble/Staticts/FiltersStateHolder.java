/*
 * Process-wide singleton that keeps the group filter text and the last selected tag id in memory
 * for any caller to read back.
 */
package com.melsario.myzoneble.Staticts;

public class FiltersStateHolder {
    private static FiltersStateHolder instance = new FiltersStateHolder();

    public static FiltersStateHolder getInstance() {
        return instance;
    }

    /**
     * Starts as an empty string, not null.
     */
    private String groupFilter = "";
    /**
     * Holds -50 until the first setLastSelectedTagId call.
     */
    private long lastSelectedTagId = -50;

    private FiltersStateHolder(){

    }

    public String getGroupFilter() {
        return groupFilter;
    }

    public void setGroupFilter(String groupFilter) {
        this.groupFilter = groupFilter;
    }

    public long getLastSelectedTagId() {
        return lastSelectedTagId;
    }

    public void setLastSelectedTagId(long lastSelectedTagId) {
        this.lastSelectedTagId = lastSelectedTagId;
    }
}
