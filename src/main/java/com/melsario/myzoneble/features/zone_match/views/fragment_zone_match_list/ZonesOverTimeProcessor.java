/*
 * Turns a list of zone segments into bar chart data for the MPAndroidChart library. getValues
 * expands each segment into one byte per started 5 seconds and appends the value 7 after each
 * segment, then reverses the sequence and drops its first five entries. createBarData turns each
 * remaining byte into a bar whose height and colour come from the matching zone, resolved against
 * the custom zones given to the constructor. Segments are expected in ascending start order, since
 * each segment's length is the next start minus its own.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import com.example.zones.CustomZone;
import com.example.zones.Zones;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchZoneModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class ZonesOverTimeProcessor {
    private IResourcesApi resourcesApi;
    private List<CustomZone> customZones;

    public ZonesOverTimeProcessor(IResourcesApi resourcesApi, List<CustomZone> customZones) {
        this.resourcesApi = resourcesApi;
        this.customZones = customZones;
    }

    public BarData createBarData(List<ZoneMatchZoneModel> zoneModels, int duration) {
        // Each byte becomes one bar at the next x index, so the bar count equals the array length.
        byte[] values = getValues(zoneModels, duration);

        List<IBarDataSet> barDataSets = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();
        String[] xAxisLabels = new String[values.length];
        int[] colors = new int[values.length];

        Arrays.fill(xAxisLabels, "");

        int barIndex = 0;
        for (byte value:
             values) {
            // Every byte, including any 7 left in the sequence, is looked up as a zone index
            // against the custom zones.
            Zones zone = Zones.getZoneByIndex(value, customZones);
            int barHeight = zone.getBarHeight();
            // Colours are kept index-aligned with the entries so setColors paints bar i with zone
            // i's background colour.
            colors[barIndex]= resourcesApi.getColor(zone.getBackgroundColorResources());
            barEntries.add(new BarEntry(barIndex, barHeight));
            barIndex++;
        }
        BarDataSet barDataSet=new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);

        barDataSets.add(barDataSet);
        return new BarData(barDataSets);
    }


    public byte[] getValues(List<ZoneMatchZoneModel> zoneModels, int duration) {
        // The capacity is only a sizing hint; the list grows as values are added.
        ArrayList<Byte> values = new ArrayList<>(duration);

        // Empty input or a non-positive duration gives an empty array, which createBarData turns
        // into a data set with no bars.
        if (duration <= 0 || zoneModels.size() <= 0) {
            return new byte[0];
        }

        for (int i = zoneModels.size() - 1; i >= 0; i--) {

            int segmentDuration = 0;

            // The last segment runs to the total duration; earlier ones run to the next segment's
            // start, and a negative length adds no ticks, only the 7.
            if (i == zoneModels.size() - 1) {
                segmentDuration = duration - zoneModels.get(i).getStart();
            } else {
                segmentDuration = zoneModels.get(i + 1).getStart() - zoneModels.get(i).getStart();
            }

            // one value per 5 seconds of the segment
            for (int j = 0; j < segmentDuration; j+=5) {
                values.add(zoneModels.get(i).getZone());
            }

            values.add((byte) 7);
        }

        // Example with duration 20 and segments (start 0, zone 1), (start 10, zone 2): the loop
        // builds [2, 2, 7, 1, 1, 7], reversal gives [7, 1, 1, 7, 2, 2].
        Collections.reverse(values);
        // Continuing the example, clearing the first five leaves [2]; Math.min keeps lists shorter
        // than five from throwing.
        values.subList(0, Math.min(5, values.size())).clear();

        return ArrayUtils.toPrimitive(values.toArray(new Byte[0]));
    }
}
