/*
 * Room database with the tags and deletes tables at schema version 1, exposing one DAO for each
 * table.
 */
package com.example.cache.tags

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        TagEntity::class,
        DeleteEntity::class
    ],
    version = 1
)
/**
 * Registers MembersConverter for the whole database.
 */
@TypeConverters(MembersConverter::class)
abstract class TagsDatabase : RoomDatabase() {
    abstract fun tagsDao(): TagsDao
    abstract fun deletesDao(): DeletesDao
}
