package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;

import java.util.List;

public class ZoneMatchAttemptsLiveData {

    private static volatile LiveData<List<ZoneMatchAttempt>> liveData;

    private ZoneMatchAttemptsLiveData() {

    }

    /**
     * The query is built from the token of the first call only. Later tokens are ignored and the
     * same LiveData is returned.
     */
    public static LiveData<List<ZoneMatchAttempt>> getInstance(String token) {
        if (liveData == null) {
            liveData = AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getAttemptsForToken(token);
        }
        return liveData;
    }

}
