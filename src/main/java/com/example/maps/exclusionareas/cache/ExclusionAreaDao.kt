/*
 * Room DAO over the exclusion area table. Both reads run the same query: the Single emits the rows
 * once, and the Flowable emits again whenever the table changes. insert uses REPLACE, so it
 * overwrites a row whose id already exists.
 */
package com.example.maps.exclusionareas.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ExclusionAreaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(exclusionArea: ExclusionArea)

    @Query("select * from ${ExclusionAreaTables.EXCLUSION_AREAS}")
    fun getExcludedAreasSingle() : Single<List<ExclusionArea>>

    @Query("select * from ${ExclusionAreaTables.EXCLUSION_AREAS}")
    fun getExcludedAreasFlowable() : Flowable<List<ExclusionArea>>

    @Update
    fun update(exclusionArea: ExclusionArea)

    @Delete
    fun delete(exclusionArea: ExclusionArea)
}
