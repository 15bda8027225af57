/*
 * Room database holding only the inbox notification table, reached through inboxDao.
 */
package com.melsario.myzoneble.features.inbox.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [InboxNotificationEntity::class], version = 1, exportSchema = true)
abstract class InboxDatabase : RoomDatabase() {

    abstract fun inboxDao(): InboxDao

}
