/*
 * Holds one user-defined band: its index in the zone table, a half-open value range and a colour
 * resource.
 */
package com.example.zones;

public class CustomZone {
    /**
     * A value v belongs here when min <= v < max; Zones stores max minus 1.
     */
    private int minEffortInclusive, maxEffortExclusive,colorResource, index;
    public CustomZone(int index, int minEffortInclusive,int maxEffortExclusive, int colorResources) {
        this.index = index;
        this.colorResource = colorResources;
        this.minEffortInclusive = minEffortInclusive;
        this.maxEffortExclusive = maxEffortExclusive;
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
