/*
 * Room database holding only the push-notification table and exposing its DAO.
 */
package com.melsario.myzoneble.features.inbox.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity

/**
 * Changing the entity schema requires raising this version.
 */
@Database(entities = [PushNotificationEntity::class], version = 5, exportSchema = false)
abstract class PushNotificationsDatabase : RoomDatabase() {

  abstract fun pushNotificationDao(): PushNotificationDao
}
