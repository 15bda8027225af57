/*
 * Room contract for one cached response per token and factory type.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface OfflineCacheDao {
    /**
     * Callers can use this count to choose updateCache for an existing pair or storeCache for a
     * new one. updateCache on its own inserts nothing when no row matches.
     */
    @Query("SELECT COUNT(*) FROM offline_cache WHERE token = :token AND factory_type = :factoryType")
    int countResponses(String token, int factoryType);

    @Query("UPDATE offline_cache SET response = :response WHERE token = :token AND factory_type = :factoryType")
    void updateCache(String token, int factoryType, String response);

    @Insert
    void storeCache(OfflineCache cache);

    @Query("SELECT response FROM offline_cache WHERE token = :token AND factory_type = :factoryType LIMIT 1")
    String getResponse(String token, int factoryType);

    @Query("DELETE FROM offline_cache")
    void deleteAll();
}
