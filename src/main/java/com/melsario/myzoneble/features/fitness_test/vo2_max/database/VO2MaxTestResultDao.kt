/*
 * Reads and writes VO2 max results through Room. Reads return one token's rows as a single RxJava
 * emission, and inserts overwrite any row that has the same id.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface VO2MaxTestResultDao {

    /**
     * Sorting on date descending puts the newest result first; rows with a null token never match,
     * even when null is passed.
     */
    @Query("SELECT * from ${VO2MaxTestContract.TABLE_NAME} WHERE ${VO2MaxTestContract.COLUMN_TOKEN} = :token ORDER BY ${VO2MaxTestContract.COLUMN_DATE} DESC")
    fun getResults(token: String?): Single<List<VO2MaxTestResultEntity>>

    /**
     * REPLACE deletes an existing row with the same primary key and writes the new one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTestResult(resultDao: VO2MaxTestResultEntity)
}
