/*
 * Builds the duration filter entries offered on the zone match list, with the 30 entry passed true
 * and every other entry passed false.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchDurationTypes;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchFilteringData;

import java.util.Arrays;
import java.util.List;

public class AviableDuratonFilters {

    public static List<ZoneMatchFilteringData> getDurationFitlers() {
        // Each call creates new entries. Arrays.asList gives a fixed-size list, so adding or
        // removing throws UnsupportedOperationException, while set still works.
        return Arrays.asList(
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._11, false),
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._15, false),
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._20, false),
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._30, true),
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._45, false),
                new ZoneMatchFilteringData(ZoneMatchDurationTypes._60, false)
        );
    }

}
