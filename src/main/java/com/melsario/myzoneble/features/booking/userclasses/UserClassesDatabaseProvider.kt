/*
 * Builds the Room database named by UserClassesDatabaseName and hands out its DAO; every read of
 * userClassDao builds a new database instance.
 */
package com.melsario.myzoneble.features.booking.userclasses

import android.content.Context
import androidx.room.Room

class UserClassesDatabaseProvider(private val context: Context) {

    val userClassDao: UserClassDao
        get() {
            val db =  Room.databaseBuilder(context,
                UserClassesDatabase::class.java,
                UserClassesDatabaseName.USER_CLASSES).build()

            return db.userClassesDao()
        }
}
