/*
 * Maps integer values and zone indexes to fixed bands, each carrying a background colour, text
 * colour and tile resource. Lookups by value or index can first consult a list of CustomZone
 * ranges; a match is copied into the single CUSTOM constant, which is returned in its place.
 * Otherwise values are checked against inclusive ranges in declaration order, and indexes use a
 * fixed table that getIndex mirrors. toNonCustomZone maps a CUSTOM result back to the fixed band
 * holding its midpoint.
 */
package com.example.zones;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum class for storing Zones types and their basic traits.
 */

public enum Zones {
    //min, maxInclusive, backgroundColor, textColor, tile
    INVALID_ZONE(-2, -1, R.color.invalidZone, R.color.calendarNumberColor,R.drawable.black_tile),
    /**
     * These sentinel bands lie below every non-negative range, so they only match negative inputs.
     */
    ZONE_OUT_OF_BOUND(-6, -5, R.color.invalidZone, R.color.calendarNumberColor,R.drawable.black_tile),
    RESTING(-4, -2, R.color.invalidZone, R.color.calendarNumberColor,R.drawable.black_tile),
    LIGHT_GREY(0, 49, R.color.mainLigthGrey, R.color.black,R.drawable.light_grey_tile_2),
    GREY(50, 59, R.color.mainGrey, R.color.white,R.drawable.grey_tile_2),
    BLUE(60, 69, R.color.main_blue, R.color.white,R.drawable.blue_tile_2),
    GREEN(70, 79, R.color.mainGreen, R.color.white,R.drawable.green_tile_2),
    YELLOW(80, 89, R.color.mainYellow, R.color.black,R.drawable.yellow_tile_2),
    RED(90, 1000, R.color.mainRed, R.color.white,R.drawable.red_tile_2),
    // not included in normal zones
    CUSTOM(-8,-7,R.color.white,R.color.white,R.drawable.custom_tile);


    private int maxValue, minValue,backgroundColorResources,textColorResource,tileResource;
    Zones(int min, int max,int backgroundColorResources,int textColorResources,int tileResources){
        this.minValue = min;
        this.tileResource = tileResources;
        this.maxValue = max;
        this.backgroundColorResources = backgroundColorResources;
        this.textColorResource = textColorResources;
    }

    /**
     * this method maps range of values to correct Zones object.
     * @param value number we want to map to zone
     * @return mapped Zones object, or null if no zone matches
     */
    public static Zones getZoneByValue(int value) {
        // Declaration order decides overlaps: -2 falls in both INVALID_ZONE and RESTING and
        // returns INVALID_ZONE. CUSTOM is scanned last, with whatever range fromCustomZone last
        // wrote.
        for(Zones zone: Zones.values()) {
            // min and max are inclusive
            if (zone.minValue <= value && value <= zone.maxValue) {
                return zone;
            }
        }
        // Reached for values in no range, e.g. 1001, or -9 while CUSTOM keeps its initial range.
        return null;
    }

    public static Zones getZoneByValue(int value,List<CustomZone> customZones) {
        for (CustomZone customZone : customZones) {
            // min is inclusive, max is exclusive
            if (value < customZone.getMaxEffortExclusive() && value >= customZone.getMinEffortInclusive()) {
                return fromCustomZone(customZone);
            }
        }
        return getZoneByValue(value);
    }

    public static Zones getZoneByIndex(int index) {
        return getZoneByIndex(index,new ArrayList<>());
    }

    public static Zones getZoneByIndex(int index, List<CustomZone> customizedZones) {
        for (CustomZone customZone : customizedZones) {
            if (customZone.getIndex() == index)
                return fromCustomZone(customZone);
        }
        // Reached when no custom zone claims the index; 6 gives RESTING and anything outside 0 to
        // 6 gives INVALID_ZONE.
        switch (index) {
            case 0: return LIGHT_GREY;
            case 1: return GREY;
            case 2: return BLUE;
            case 3: return GREEN;
            case 4: return YELLOW;
            case 5: return RED;
            case 6: return RESTING;
            default: return INVALID_ZONE;
        }
    }


    public int getIndex() {
        switch(this) {
            // Inverse of the table in getZoneByIndex; CUSTOM and the sentinel bands give -1, which
            // that table turns into INVALID_ZONE.
            case LIGHT_GREY: return 0; case GREY: return 1; case BLUE: return 2; case GREEN: return 3; case YELLOW: return 4; case RED: return 5; case RESTING: return 6; case CUSTOM: default: return -1;
        }
    }

    public int getMepsPerMin() {
        switch(this) {
            case LIGHT_GREY: return 0; case GREY: return 1; case BLUE: return 2; case GREEN: return 3; case YELLOW: case RED: return 4; case RESTING: case CUSTOM: default: return 0;
        }
    }

    public int getBackgroundColorResources() {
        return backgroundColorResources;
    }

    public int getBarHeight() {
        // RESTING has a negative minimum, so it gets a fixed 25; other zones use their minimum,
        // e.g. BLUE gives 60.
        return this == RESTING ? 25 : getMinValue();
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
    public int getTileResource() {
        return tileResource;
    }

    public Zones toNonCustomZone() {
        if(this == CUSTOM) {
            // A custom zone of 72 to 84 exclusive is stored as 72..83: (83-72)/2 + 72 = 77.5,
            // rounded to 78, which gives GREEN.
            return Zones.getZoneByValue(Math.round((maxValue - minValue)/2f + minValue));
        } else
            return this;
    }

    // the shared CUSTOM constant is overwritten with the given zone's values
    private static Zones fromCustomZone(CustomZone customZone) {
        Zones.CUSTOM.minValue = customZone.getMinEffortInclusive();
        // Stored inclusive so getZoneByValue and toNonCustomZone treat it like the fixed bands.
        Zones.CUSTOM.maxValue = customZone.getMaxEffortExclusive() - 1;
        Zones.CUSTOM.backgroundColorResources = customZone.getColorResource();
        Zones.CUSTOM.tileResource = R.drawable.custom_tile;
        Zones.CUSTOM.textColorResource = R.color.white;
        return Zones.CUSTOM;
    }
}
