/*
 * Declares one Room database holding five tables (moves, date ranges, likes and comments, food
 * shots and new connections) and exposes three DAOs over them. Schema version 8 must be raised
 * whenever an entity or column name changes.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsDao
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

@Database(entities = arrayOf(FeedMove::class, DateRange::class, LikesAndCommentsEntity::class, FeedFoodShot::class, NewConnectionsEntity::class), version = 8, exportSchema = false)
public abstract class MainFeedDatabase : RoomDatabase() {

    public abstract fun mainFeedDao(): MainFeedDao

    public abstract fun likesAndCommentsDao(): LikesAndCommentsDao

    public abstract fun newConnectionsDao(): ConnectionsDao
}
