/*
 * Room access to the challenges table: inserting a list overwrites rows with an equal guid, and
 * the query emits every row once through a Single.
 */
package com.example.cache.challenge_history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface HistoricChallengeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(historicChallenges: List<HistoricChallengeEntity>)

    @Query("SELECT * FROM challenges")
    fun getChallenges(): Single<List<HistoricChallengeEntity>>
}
