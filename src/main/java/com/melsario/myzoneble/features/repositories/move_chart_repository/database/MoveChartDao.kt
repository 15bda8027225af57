/*
 * Room access to the move_chart cache: fetch one chart or a batch by move GUID, store a chart, or
 * wipe the table.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface MoveChartDao
{
    // Blocking call that yields null when no row matches the GUID.
    @Query("SELECT * FROM move_chart WHERE move_guid = :guid LIMIT 1")
    fun getMoveChartForGuid(guid: String): MoveChartEntity?

    @Query("SELECT * FROM move_chart WHERE move_guid IN (:moveGuids)")
    fun getMoveChartsForGuids(moveGuids: List<String>): Single<List<MoveChartEntity>>

    // REPLACE overwrites any existing row that has the same move_guid.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMoveChart(moveChartEntity: MoveChartEntity)

    @Query("DELETE FROM move_chart")
    fun deleteAll()
}
