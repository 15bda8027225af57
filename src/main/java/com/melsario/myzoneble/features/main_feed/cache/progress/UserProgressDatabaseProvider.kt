package com.melsario.myzoneble.features.main_feed.cache.progress

import android.content.Context

import androidx.room.Room

import com.example.cache.user_progress.UserProgressDao
import com.example.cache.user_progress.UserProgressDatabase

/**
 * The first read of userProgressDao builds a Room database named "progress_db"; later reads reuse it.
 */
class UserProgressDatabaseProvider(private val context: Context) {

    /**
     * allowMainThreadQueries lets Room run these queries on the main thread without throwing.
     */
    val userProgressDao: UserProgressDao by lazy {
        Room.databaseBuilder(context, UserProgressDatabase::class.java, "progress_db")
            .allowMainThreadQueries()
            .build()
            .userProgressDao()
    }
}
