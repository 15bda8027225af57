/*
 * Gives Room access to a tags database whose name carries the user's token, so each token gets its
 * own database. Each getter builds a fresh database instance and returns one DAO from it.
 */
package com.melsario.myzoneble.features.tags.cache

import android.content.Context
import androidx.room.Room
import com.example.cache.tags.DeletesDao
import com.example.cache.tags.TagsDao
import com.example.cache.tags.TagsDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class TagsDatabaseProvider(private val context: Context, userDetailsProvider: IUserDetailsProvider) {

    private val databaseName = "tags_db_${userDetailsProvider.token}"

    fun getTagsDao(): TagsDao {
        // allowMainThreadQueries lets callers run these DAO calls on the main thread without Room
        // throwing.
        return Room.databaseBuilder(context, TagsDatabase::class.java, databaseName)
                .allowMainThreadQueries()
                .build()
                .tagsDao()
    }

    fun getDeletesDao(): DeletesDao {
        return Room.databaseBuilder(context, TagsDatabase::class.java, databaseName)
                .allowMainThreadQueries()
                .build()
                .deletesDao()
    }
}
