/*
 * Room DAO for the progress table: it stores one row per user and reads that row back as an RxJava
 * Single.
 */
package com.example.cache.user_progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface UserProgressDao {
    /**
     * With REPLACE, inserting a second entity with the same user_guid primary key overwrites the
     * earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userProgress: UserProgressEntity)

    /**
     * Room makes the Single fail with EmptyResultSetException when no row matches; the table and
     * column names are literals, so renaming the constants means editing this query too.
     */
    @Query("SELECT * FROM progress WHERE user_guid=:userGuid LIMIT 1")
    fun getUserProgressSingle(userGuid: String): Single<UserProgressEntity>
}
