/*
 * Room queries over the user classes table, keyed by class instance guid; insert replaces any row
 * with the same guid, so it also serves as an upsert.
 */
package com.melsario.myzoneble.features.booking.userclasses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserClassDao {

    @Query("SELECT * FROM ${UserClassesTables.USER_CLASSES} WHERE ${UserClassesColumns.CLASS_INSTANCE_GUID} = :guid LIMIT 1")
    fun getUserClass(guid: String): UserClassEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userClassEntity: UserClassEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(userClassEntity: UserClassEntity)

    /**
     * Returns every row, whatever its user guid.
     */
    @Query("SELECT * FROM ${UserClassesTables.USER_CLASSES}")
    fun getUserClasses(): List<UserClassEntity>

    @Query("UPDATE ${UserClassesTables.USER_CLASSES} SET ${UserClassesColumns.END_TIMESTAMP} = :timestamp WHERE ${UserClassesColumns.CLASS_INSTANCE_GUID} = :classInstanceGuid")
    fun setEndTime(classInstanceGuid: String, timestamp: Long)

    /**
     * Removes rows whose end timestamp is strictly earlier than before, so a row ending exactly at
     * before is kept.
     */
    @Query("DELETE FROM ${UserClassesTables.USER_CLASSES} WHERE ${UserClassesColumns.END_TIMESTAMP} < :before")
    fun delete(before: Long)
}
