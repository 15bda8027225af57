/*
 * Room contract for storing, checking, removing and watching a token's favourite classes.
 */
package com.melsario.myzoneble.Room2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavouriteZoneMatchClassesDao {
    /**
     * No unique key covers token and guid, so inserting the same pair twice stores two rows.
     * countFavourite can check for the pair first, and deleteFavourite removes every copy of it.
     */
    @Insert
    void insertFavourite(FavouriteZoneMatchClasses favourite);

    @Query("DELETE FROM favourite_zone_match_classes WHERE token = :token AND guid = :guid")
    void deleteFavourite(String token, String guid);

    @Query("SELECT COUNT(*) FROM favourite_zone_match_classes WHERE token = :token AND guid = :guid")
    int countFavourite(String token, String guid);

    @Query("SELECT * FROM favourite_zone_match_classes WHERE token = :token")
    LiveData<List<FavouriteZoneMatchClasses>> getFavourites(String token);
}
