package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;

import java.util.List;

public class FavouriteZoneMatchClassesLiveData {

    private static LiveData<List<FavouriteZoneMatchClasses>> liveData;

    private FavouriteZoneMatchClassesLiveData() {

    }

    /**
     * The token is used only on the first call. Later calls return the cached LiveData whatever
     * token they pass.
     */
    public static LiveData<List<FavouriteZoneMatchClasses>> getInstance(String token) {
        if (liveData == null) {
            liveData = AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().getFavourites(token);
        }
        return liveData;
    }
}
