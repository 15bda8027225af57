/*
 * Room access to the site_configuration table: it returns the row saved for a token, or null when
 * none exists, deletes all rows across tokens and inserts or deletes a single row.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookingSiteConfigurationDao {
    @Query("SELECT * FROM site_configuration where token = :token")
    fun getSiteConfigruation(token: String): BookingEntitySiteConfiguration?

    @Query("DELETE FROM site_configuration")
    fun deleteAll()

    @Insert
    fun insert(siteConfiguration: BookingEntitySiteConfiguration)

    @Delete
    fun delete(siteConfiguration: BookingEntitySiteConfiguration)
}
