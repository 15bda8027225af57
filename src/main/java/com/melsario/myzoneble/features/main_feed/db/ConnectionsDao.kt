/*
 * Room access to the new_connections table: reads the non-pending rows as a Single and inserts,
 * updates or deletes one entity at a time.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Single

@Dao
interface ConnectionsDao {

    /**
     * Only connections not marked pending come back, in no set order.
     */
    @Query("SELECT * FROM new_connections WHERE pending = 0")
    fun newConnections(): Single<List<NewConnectionsEntity>>

    /**
     * An insert whose primary key already exists replaces the old row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newConnectionsEntity: NewConnectionsEntity)

    @Update
    fun updateNewConnection(newConnectionsEntity: NewConnectionsEntity)

    @Delete
    fun delete(newConnectionsEntity: NewConnectionsEntity)
}
