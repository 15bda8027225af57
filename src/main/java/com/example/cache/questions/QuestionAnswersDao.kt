/*
 * Stores one answer per question guid: insert overwrites any earlier answer, and reads return
 * every row synchronously.
 */
package com.example.cache.questions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestionAnswersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(questionAnswerEntity: QuestionAnswerEntity)

    @Query("SELECT * FROM answers")
    fun getQuestionAnswers(): List<QuestionAnswerEntity>

    /**
     * Matches the guid with case-insensitive LIKE.
     */
    @Query("DELETE FROM answers WHERE question_guid LIKE :questionGuid")
    fun delete(questionGuid: String)
}
