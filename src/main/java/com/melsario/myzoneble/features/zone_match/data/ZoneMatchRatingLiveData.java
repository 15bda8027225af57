package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.ZoneMatchRating;

import java.util.List;

public class ZoneMatchRatingLiveData {

    private static LiveData<List<ZoneMatchRating>> liveData;

    private ZoneMatchRatingLiveData() {

    }

    /**
     * The first caller's token fixes the query. Every later call gets that same LiveData
     * regardless of its token.
     */
    public static LiveData<List<ZoneMatchRating>> getInstance(String token) {
        if (liveData == null) {
            liveData = AppDatabaseProvider.getDb()
                    .getZoneMatchRatingDao()
                    .getAllRatingsForToken(token);
        }
        return liveData;
    }
}
