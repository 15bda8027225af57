/*
 * Maps effort values and zone indices to colour-coded zones, each carrying an inclusive value
 * range and the colour, tile and name resources used to draw it. Value lookups scan the constants
 * in declaration order and return the first range containing the value, while the overloads taking
 * CustomZone lists try those half-open ranges first and only then fall back to the built-in table.
 * A matched custom zone comes back as the single CUSTOM constant with its fields overwritten, so
 * CUSTOM reflects whichever custom zone was matched last; toNonCustomZone maps it back to a
 * built-in zone by its midpoint.
 */
package com.melsario.myzoneble.zones;

import com.melsario.myzoneble.R;

import java.util.ArrayList;
import java.util.List;

public enum Zones {

    /**
     * The three non-scoring constants use negative ranges, so values from 0 up never match them,
     * and they hold -1 in place of a name resource.
     */
    INVALID_ZONE(-2, -1, R.color.invalidZone, R.color.invalidZoneText, R.color.invalidZoneText, R.color.invalidZoneText, R.drawable.black_tile, -1),
    ZONE_OUT_OF_BOUND(-6, -5, R.color.invalidZone, R.color.invalidZoneText, R.color.invalidZoneText, R.color.invalidZoneText, R.drawable.black_tile, -1),
    RESTING(-4, -2, R.color.invalidZone, R.color.invalidZoneText, R.color.invalidZoneText, R.color.invalidZoneText, R.drawable.black_tile, -1),

    LIGHT_GREY(0, 49, R.color.mainLigthGrey, R.color.black, R.color.white, R.color.mainRed, R.drawable.light_grey_tile_2, R.string.light_grey),
    GREY(50, 59, R.color.mainGrey, R.color.white, R.color.black, R.color.white, R.drawable.grey_tile_2, R.string.grey),
    BLUE(60, 69, R.color.main_blue, R.color.white, R.color.black, R.color.white, R.drawable.blue_tile_2, R.string.blue),
    GREEN(70, 79, R.color.mainGreen, R.color.white, R.color.black, R.color.white, R.drawable.green_tile_2, R.string.green),
    YELLOW(80, 89, R.color.mainYellow, R.color.black, R.color.white, R.color.black, R.drawable.yellow_tile_2, R.string.yellow),
    RED(90, 1000, R.color.mainRed, R.color.white, R.color.black, R.color.white, R.drawable.red_tile_2, R.string.red),
    /**
     * CUSTOM's range and colour here are placeholders that fromCustomZone replaces on each custom
     * match.
     */
    CUSTOM(-8, -7, R.color.white, R.color.white, R.color.black, R.color.white, R.drawable.custom_tile, R.string.purple),
    ;

    private int minValue;
    private int tileResource;
    private int maxValue;
    private int backgroundColorResources;
    private int textColorResource;
    private int zoneNameResource;
    private int iconTextResource;
    private int valueTextResource;

    Zones(int min, int max, int backgroundColorResources, int textColorResource, int iconTextResource, int valueTextColor, int tileResource, int zoneNameResource) {
        this.minValue = min;
        this.tileResource = tileResource;
        this.maxValue = max;
        this.backgroundColorResources = backgroundColorResources;
        this.textColorResource = textColorResource;
        this.zoneNameResource = zoneNameResource;
        this.iconTextResource = iconTextResource;
        this.valueTextResource = valueTextColor;
    }


    public static Zones getZoneByValue(int value) {
        for (Zones zone : Zones.values()) {
            // Both bounds are inclusive and the first constant in declaration order wins: 55 gives
            // GREY, -2 gives INVALID_ZONE rather than RESTING, and a value covered by no range
            // gives null.
            if (zone.minValue <= value && value <= zone.maxValue) {
                return zone;
            }
        }
        return null;
    }

    public static Zones getZoneByValue(int value, List<CustomZone> customZones) {
        for(CustomZone cZone : customZones) {
            // Custom ranges are half-open and checked in list order, so with bands 50 to 60 and 60
            // to 70 a value of 60 falls in the second.
            if(value < cZone.getMaxEffortExclusive() && value >= cZone.getMinEffortInclusive()) {
                return Zones.fromCustomZone(cZone);
            }
        }

        return getZoneByValue(value);
    }


    public static Zones getZoneByIndex(int index, List<CustomZone> customZones) {
        for(CustomZone cZone : customZones) {
            if(cZone.getIndex() == index) {
                return Zones.fromCustomZone(cZone);
            }
        }
        return getZoneByIndex(index);
    }

    public static Zones getZoneByIndex(int index) {

        // Indices 0 to 5 are the colour zones from LIGHT_GREY to RED and 6 is RESTING; any other
        // index, including -1, gives INVALID_ZONE.
        switch (index) {
            case 0:
                return LIGHT_GREY;

            case 1:
                return GREY;

            case 2:
                return BLUE;

            case 3:
                return GREEN;

            case 4:
                return YELLOW;

            case 5:
                return RED;
                
            case 6:
                return RESTING;
        }

        return INVALID_ZONE;
    }

    /**
     * Inverse of getZoneByIndex for indices 0 to 6; INVALID_ZONE, ZONE_OUT_OF_BOUND and CUSTOM all
     * return -1.
     */
    public int getIndex() {
        switch (this) {
            case LIGHT_GREY:
                return 0;

            case GREY:
                return 1;

            case BLUE:
                return 2;

            case GREEN:
                return 3;

            case YELLOW:
                return 4;

            case RED:
                return 5;

            case RESTING:
                return 6;
        }

        return -1;
    }

    /**
     * YELLOW and RED both give 4 per minute; every zone not listed, including CUSTOM and RESTING,
     * gives 0.
     */
    public int getMepsPerMin() {
        switch (this) {
            case LIGHT_GREY:
                return 0;

            case GREY:
                return 1;

            case BLUE:
                return 2;

            case GREEN:
                return 3;

            case YELLOW:
                return 4;

            case RED:
                return 4;
        }

        return 0;
    }

    public int getBackgroundColorResources() {
        return backgroundColorResources;
    }

    /**
     * RESTING, whose minimum is negative, gets a fixed height of 25; all others use their lower
     * bound, so BLUE gives 60 and LIGHT_GREY 0.
     */
    public int getBarHeight() {
        if (this == RESTING) {
            return 25;
        } else {
            return getMinValue();
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getTextColorResource() {
        return textColorResource;
    }

    public int getIconTextResource() {
        return iconTextResource;
    }

    public int getValueTextResource() {
        return valueTextResource;
    }

    public int getTileResource() {
        return tileResource;
    }

    public int getZoneNameResource() {
        return zoneNameResource;
    }

    public Zones toNonCustomZone() {

        if (this != CUSTOM) {
            return this;
        }

        // Picks the built-in zone at the rounded midpoint: a custom band 65 to 76 is stored as 65
        // to 75, so the midpoint is 5 + 65 = 70, which gives GREEN.
        return getZoneByValue(Math.round((maxValue - minValue)/2f + minValue));
    }



    private static Zones fromCustomZone(CustomZone cZone) {
        Zones cZones = Zones.CUSTOM;

        // These writes change the one shared CUSTOM constant, so every earlier reference to CUSTOM
        // sees the new range and colour.
        cZones.minValue = cZone.getMinEffortInclusive();
        // The exclusive upper bound becomes inclusive, so 60 is stored as 59 and fits the
        // inclusive check in getZoneByValue.
        cZones.maxValue = cZone.getMaxEffortExclusive() -1;
        cZones.backgroundColorResources = cZone.getColorResource();
        cZones.tileResource = R.drawable.custom_tile;
        cZones.textColorResource = R.color.white;

        // Name, icon text and value text resources are not touched and keep CUSTOM's declared
        // values.
        return cZones;
    }
}
