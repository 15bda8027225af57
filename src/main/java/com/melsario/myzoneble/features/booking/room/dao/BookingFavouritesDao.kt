/*
 * Room data access for the favourites table. It reads the rows for one access token, either once
 * as a list or as LiveData that emits again when the table changes. It also looks a row up by uid
 * and inserts or deletes single rows.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookingFavouritesDao {
    @Query("SELECT * FROM favourites")
    fun getAll(): List<BookingEntityFavourite>

    @Query("SELECT * FROM favourites where access_token=:token")
    fun getAllByToken(token: String): List<BookingEntityFavourite>

    @Query("SELECT * FROM favourites where access_token=:token")
    fun getLiveDataByToken(token: String): LiveData<List<BookingEntityFavourite>>

    @Query("SELECT * FROM favourites where uid=:key")
    fun getAllByKey(key: Int): BookingEntityFavourite

    @Insert
    fun insert(favourite: BookingEntityFavourite)

    @Delete
    fun delete(favourite: BookingEntityFavourite)
}
