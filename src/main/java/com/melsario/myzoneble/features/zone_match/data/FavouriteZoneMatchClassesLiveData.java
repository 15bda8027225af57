package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;

import java.util.List;

public class FavouriteZoneMatchClassesLiveData {

    private static LiveData<List<FavouriteZoneMatchClasses>> liveData;

    private static String liveDataToken;

    private FavouriteZoneMatchClassesLiveData() {

    }

    /**
     * Later calls with the same token return the cached LiveData; a different token (another
     * account logged in) builds a new one for that token.
     */
    public static LiveData<List<FavouriteZoneMatchClasses>> getInstance(String token) {
        if (liveData == null || !token.equals(liveDataToken)) {
            liveData = AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().getFavourites(token);
            liveDataToken = token;
        }
        return liveData;
    }
}
