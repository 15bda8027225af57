/*
 * Declares the log table operations: insert with overwrite, delete all, and read every row oldest
 * first, either once or as LiveData.
 */
package com.melsario.myzoneble.Room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LogsDao {
    /**
     * REPLACE means a log whose id matches an existing row overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLogs(Logs... logs);

    @Query("DELETE FROM logs")
    void clearLogs();

    @Query("SELECT * FROM logs ORDER BY timestamp ASC")
    Logs[] getLogs();

    /**
     * Runs the same query as getLogs, but returns LiveData that re-delivers the list whenever the
     * logs table changes.
     */
    @Query("SELECT * FROM logs ORDER BY timestamp ASC")
    LiveData<List<Logs>> getLogsLiveData();
}
