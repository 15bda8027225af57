/*
 * Estimates MEPs for a zone match from its zone segments. It adds up the seconds spent in each
 * zone, then awards MEPs per whole minute from a fixed per-zone table. Each segment runs from its
 * start to the next segment's start, and the last one runs up to the maxMeps argument, which the
 * code compares with start times as an end point.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter;

import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchZoneModel;
import com.melsario.utils.Assert;

import java.util.Arrays;
import java.util.List;

public class ZoneMatchesProcessor {

    /**
     * Indexed by zone 0 to 6; calculateMeps reads only 1 to 5, and zones 0 and 6 earn nothing.
     */
    private static final int[] MEPS_PER_MINUTE_IN_ZONES = { 0, 1, 2, 3, 4, 4, 0 };

    public int getMaxMeps(List<ZoneMatchZoneModel> zones, int maxMeps) {
        Assert.match(zones != null);
        if(zones == null || zones.size() == 0) return  0;

        int[] mepsPerZone = new int[7];
        Arrays.fill(mepsPerZone, 0);

        ZoneMatchZoneModel zoneMatch = zones.get(zones.size() - 1);
        if(zoneMatch != null) {
            int zone = getZone(zoneMatch);
            // The last segment counts only when maxMeps lies past its start: start 1200 with
            // maxMeps 1500 adds 300 seconds.
            if (maxMeps > zoneMatch.getStart()) {
                mepsPerZone[zone] += maxMeps - zoneMatch.getStart();
            }
        }
        if(zones.size() > 1) {
            for(int i = zones.size() - 2; i >= 0; i--) {
                ZoneMatchZoneModel zoneMatch1 = zones.get(i);
                ZoneMatchZoneModel zoneMatch2 = zones.get(i + 1);
                int zone = getZone(zoneMatch1);
                int zoneTime = zoneMatch2.getStart() - zoneMatch1.getStart();
                // A zero or negative gap from repeated or out-of-order starts adds nothing.
                if (zoneTime > 0) {
                    mepsPerZone[zone] += zoneTime;
                }
            }
        }
        return calculateMeps(mepsPerZone);
    }

    int calculateMeps(int[] mepsPerZone) {
        int meps = 0;
        for(int i = 1; i < 6; i++) {
            // Only whole minutes count, per zone: 150 seconds in zone 3 gives 2 × 3 = 6, and the
            // 30 leftover seconds are dropped rather than carried into another zone.
            meps += (mepsPerZone[i] / 60) * MEPS_PER_MINUTE_IN_ZONES[i];
        }
        return meps;
    }

    private int getZone(ZoneMatchZoneModel zoneMatch) {
        int zone;
        // Zones outside 0..6 map to 6, which earns no MEPs.
        if(zoneMatch.getZone() < 0 || zoneMatch.getZone() > 6) {
            zone = 6;
        } else {
            zone = zoneMatch.getZone();
        }
        return zone;
    }
}
