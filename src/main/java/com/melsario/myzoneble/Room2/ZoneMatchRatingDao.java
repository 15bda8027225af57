/*
 * Room queries for class ratings by token and guid: insert, in-place update, an observable list, a
 * single lookup and a count.
 */
package com.melsario.myzoneble.Room2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ZoneMatchRatingDao {
    @Insert
    void insertRating(ZoneMatchRating rating);

    /**
     * Changes every matching row; with no match it does nothing, so a first rating needs
     * insertRating.
     */
    @Query("UPDATE rating_zone_match_classes SET rating=:rating WHERE token=:token AND guid=:guid")
    void updateRating(String token, String guid, int rating);

    @Query("SELECT * FROM rating_zone_match_classes WHERE token = :token")
    LiveData<List<ZoneMatchRating>> getAllRatingsForToken(String token);

    /**
     * LIMIT 1 returns one row even if duplicates exist, and Room returns null when no row matches.
     */
    @Query("SELECT * FROM rating_zone_match_classes WHERE token = :token AND guid=:guid LIMIT 1")
    ZoneMatchRating getRatingForTokenAndGuid(String token, String guid);

    @Query("SELECT COUNT(*) FROM rating_zone_match_classes WHERE token = :token AND guid=:guid")
    int countRatingsWithGuid(String token, String guid);
}
