/*
 * Room contract for queuing offline requests and working through them in id order.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OfflineRequestsDao {
    @Insert
    void insertRequest(OfflineRequest request);

    @Query("SELECT COUNT(*) FROM offline_request WHERE processed = 0")
    int getNotProcessedCount();

    /**
     * The oldest request not yet processed, or null when there is none.
     */
    @Query("SELECT * FROM offline_request WHERE processed = 0 ORDER BY id LIMIT 1")
    OfflineRequest getOfflineRequest();

    /**
     * Marks one row done without deleting it; an unknown id updates nothing.
     */
    @Query("UPDATE offline_request SET processed = 1 WHERE id = :id")
    void setProcessedForId(long id);

    /**
     * Includes processed rows as well as pending ones, in no guaranteed order.
     */
    @Query("SELECT * FROM offline_request")
    List<OfflineRequest> getAll();
}
