package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.ZoneMatchRating;

import java.util.List;

public class ZoneMatchRatingLiveData {

    private static LiveData<List<ZoneMatchRating>> liveData;

    private static String liveDataToken;

    private ZoneMatchRatingLiveData() {

    }

    /**
     * The caller's token fixes the query. Later calls with the same token get that same LiveData;
     * a different token (another account logged in) gets a new query.
     */
    public static LiveData<List<ZoneMatchRating>> getInstance(String token) {
        if (liveData == null || !token.equals(liveDataToken)) {
            liveData = AppDatabaseProvider.getDb()
                    .getZoneMatchRatingDao()
                    .getAllRatingsForToken(token);
            liveDataToken = token;
        }
        return liveData;
    }
}
