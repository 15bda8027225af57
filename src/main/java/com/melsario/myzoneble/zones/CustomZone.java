/*
 * Holds one user-defined effort band: a position index, a colour resource and a half-open range
 * whose lower bound is included and upper bound excluded.
 */
package com.melsario.myzoneble.zones;

public class CustomZone {

    private int index;
    private int colorResource;
    private int minEffortInclusive;
    private int maxEffortExclusive;

    /**
     * Arguments run index, lower bound, upper bound, colour; a zone built as (0, 50, 60, c) covers
     * efforts 50 to 59.
     */
    public CustomZone(int index, int minempexclusive, int maxempexclusive, int colorResource) {
        this.index = index;
        this.colorResource = colorResource;
        this.minEffortInclusive = minempexclusive;
        this.maxEffortExclusive = maxempexclusive;
    }

    public int getColorResource() {
        return colorResource;
    }

    public int getMinEffortInclusive() {
        return minEffortInclusive;
    }

    public int getMaxEffortExclusive() {
        return maxEffortExclusive;
    }

    public int getIndex() {
        return index;
    }
}
