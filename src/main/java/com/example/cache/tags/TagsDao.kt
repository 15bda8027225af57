/*
 * Room access to the tags table: filtered reads as a Single or a Flowable, lookups by guid,
 * inserts, updates and deletes. The five-argument update reads the row with get and saves it with
 * update, both on the caller's thread.
 */
package com.example.cache.tags

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TagsDao {
    /**
     * A row with editedTimestamp 0 is left out unless its creationTimestamp is also 0; for
     * example, edited 0 and created 5 is hidden, while edited 0 and created 0 is shown.
     */
    @Query("Select * from ${TagsTables.TAGS} where ${TagsColumns.EDITED_TIMESTAMP} > 0 or ${TagsColumns.CREATION_TIMESTAMP} = 0")
    fun getTags(): Single<List<TagEntity>>

    /**
     * The same tags as getTags, again each time the tags table changes.
     */
    @Query("Select * from ${TagsTables.TAGS} where ${TagsColumns.EDITED_TIMESTAMP} > 0 or ${TagsColumns.CREATION_TIMESTAMP} = 0")
    fun getTagsFlowable(): Flowable<List<TagEntity>>

    @Query("Select * from ${TagsTables.TAGS} where ${TagsColumns.TAG_GUID} = :tagGuid")
    fun getTag(tagGuid: String): Single<TagEntity>

    /**
     * Blocking counterpart of getTag, used by the five-argument update.
     */
    @Query("Select * from ${TagsTables.TAGS} where ${TagsColumns.TAG_GUID} = :tagGuid")
    fun get(tagGuid: String): TagEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tag: TagEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tags: List<TagEntity>)

    /**
     * With IGNORE, any stored row with the same guid is kept and the incoming row is skipped,
     * unlike insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOldTags(tags: List<TagEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tag: TagEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tags: List<TagEntity>)

    /**
     * Loads the row, overwrites its name, color, members and edited time, keeps its guid and
     * creation time, then saves it by primary key.
     */
    fun update(
        tagGuid: String,
        tagName: String,
        colorIndex: Int,
        members: List<String>,
        editedTimestamp: Long
    ) {
        val tag = get(tagGuid)
        tag.tagName = tagName
        tag.colorIndex = colorIndex
        tag.editedTimestamp = editedTimestamp
        tag.members = members
        update(tag)
    }

    @Query("DELETE FROM ${TagsTables.TAGS} WHERE ${TagsColumns.TAG_GUID} = :tagGuid")
    fun delete(tagGuid: String)

    @Delete
    fun delete(tags: List<TagEntity>)
}
