/*
 * Room access to the deletes table: reads all rows as a Single, inserts with replace, and removes
 * given rows or the whole table.
 */
package com.example.cache.tags

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface DeletesDao {
    @Query("Select * from ${TagsTables.DELETES}")
    fun getDeletes(): Single<List<DeleteEntity>>

    /**
     * With REPLACE, inserting a guid that is already stored overwrites that row's timestamp
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(delete: DeleteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deletes: List<DeleteEntity>)

    @Delete
    fun delete(deletes: List<DeleteEntity>)

    @Query("DELETE FROM ${TagsTables.DELETES}")
    fun deleteAll()
}
