/*
 * Room database holding the answers table and providing the DAO that reads, writes and deletes
 * stored answers.
 */
package com.example.cache.questions

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [QuestionAnswerEntity::class], version = 1,exportSchema = false)
abstract class QuestionAnswerDatabase : RoomDatabase() {
    abstract fun questionAnswerDao(): QuestionAnswersDao
}
