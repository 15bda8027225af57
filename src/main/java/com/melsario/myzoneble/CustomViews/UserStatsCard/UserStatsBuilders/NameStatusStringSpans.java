/*
 * Mutable holder for two character ranges in a status string: where the name starts and ends and
 * where the status starts and ends. The constructor takes them in the same order as
 * calculateGeneralSpans returns them. No checks tie the values together, so a start after its end,
 * or a -1 from a failed search, is stored as given.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

public class NameStatusStringSpans {
    private int nameStartIndex;
    private int nameEndIndex;
    private int statusStartIndex;
    private int statusEndIndex;

    public NameStatusStringSpans(final int nameStartIndex,
                                 final int nameEndIndex,
                                 final int statusStartIndex,
                                 final int statusEndIndex) {
        this.nameStartIndex = nameStartIndex;
        this.nameEndIndex = nameEndIndex;
        this.statusStartIndex = statusStartIndex;
        this.statusEndIndex = statusEndIndex;
    }

    public int getNameStartIndex() {
        return nameStartIndex;
    }

    public void setNameStartIndex(int nameStartIndex) {
        this.nameStartIndex = nameStartIndex;
    }

    public int getNameEndIndex() {
        return nameEndIndex;
    }

    public void setNameEndIndex(int nameEndIndex) {
        this.nameEndIndex = nameEndIndex;
    }

    public int getStatusStartIndex() {
        return statusStartIndex;
    }

    public void setStatusStartIndex(int statusStartIndex) {
        this.statusStartIndex = statusStartIndex;
    }

    public int getStatusEndIndex() {
        return statusEndIndex;
    }

    public void setStatusEndIndex(int statusEndIndex) {
        this.statusEndIndex = statusEndIndex;
    }
}
