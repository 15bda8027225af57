package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;

import java.util.List;

public class ZoneMatchAttemptsLiveData {

    private static volatile LiveData<List<ZoneMatchAttempt>> liveData;

    private static volatile String liveDataToken;

    private ZoneMatchAttemptsLiveData() {

    }

    /**
     * The query is built from the token of the call. Later calls with the same token get the same
     * LiveData; a different token (another account logged in) gets a new query.
     */
    public static LiveData<List<ZoneMatchAttempt>> getInstance(String token) {
        if (liveData == null || !token.equals(liveDataToken)) {
            liveData = AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getAttemptsForToken(token);
            liveDataToken = token;
        }
        return liveData;
    }

}
