/*
 * Room row for the tags table, keyed by tag guid; members are stored in one column through
 * MembersConverter.
 */
package com.example.cache.tags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(
    tableName = TagsTables.TAGS,
    primaryKeys = [TagsColumns.TAG_GUID]
)
/**
 * Fields are var because TagsDao.update changes a loaded row in place and then writes it back.
 */
data class TagEntity(
    @ColumnInfo(name = TagsColumns.TAG_GUID)
    var tagGuid: String,
    @ColumnInfo(name = TagsColumns.TAG_NAME)
    var tagName: String,
    @ColumnInfo(name = TagsColumns.COLOR_INDEX)
    var colorIndex: Int,
    @ColumnInfo(name = TagsColumns.EDITED_TIMESTAMP)
    var editedTimestamp: Long,
    @ColumnInfo(name = TagsColumns.CREATION_TIMESTAMP)
    var creationTimestamp: Long,
    @ColumnInfo(name = TagsColumns.MEMBERS)
    @TypeConverters(MembersConverter::class)
    var members: List<String>
)
