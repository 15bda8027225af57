/*
 * Defines Room queries over the beep-test results table, which are ordered by start timestamp and
 * return RxJava types so callers subscribe rather than block. Inserts and deletes are plain
 * blocking calls.
 */
package com.example.cache.beeptest

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface BeepTestDao {

    /**
     * The Maybe completes empty when the table has no rows; DESC with LIMIT 1 picks the latest
     * start timestamp.
     */
    @Query("SELECT * FROM ${BeepTestTables.BEEP_TEST_RESULTS} ORDER BY ${BeepTestColumns.START_TIMESTAMP} DESC LIMIT 1")
    fun getMostRecentBeepTest(): Maybe<BeepTestEntity>

    @Query("SELECT * FROM ${BeepTestTables.BEEP_TEST_RESULTS} ORDER BY ${BeepTestColumns.START_TIMESTAMP} ASC")
    fun getBeepTestHistoryAscending(): Single<List<BeepTestEntity>>

    @Query("SELECT * FROM ${BeepTestTables.BEEP_TEST_RESULTS} ORDER BY ${BeepTestColumns.START_TIMESTAMP} DESC")
    fun getBeepTestHistoryDescending(): Single<List<BeepTestEntity>>

    /**
     * Uses the same order as the descending Single, but re-emits the list each time the table
     * changes.
     */
    @Query("SELECT * FROM ${BeepTestTables.BEEP_TEST_RESULTS} ORDER BY ${BeepTestColumns.START_TIMESTAMP} DESC")
    fun getBeepTestHistoryFlowable(): Flowable<List<BeepTestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beepTestEntity: BeepTestEntity)

    @Delete
    fun delete(beepTestEntity: BeepTestEntity)
}
