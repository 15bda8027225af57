/*
 * Opens a Room database named after the user's token and exposes its question answers DAO.
 */
package com.melsario.myzoneble.features.questions.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.questions.QuestionAnswerDatabase
import com.example.cache.questions.QuestionAnswersDao
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class QuestionAnswerDatabaseProvider(private val context: Context, userDetailsProvider: IUserDetailsProvider) {

    /**
     * The token is read once at construction, so a later token change needs a new provider.
     */
    private val databaseName = "question_answer_db_" + userDetailsProvider.token

    /**
     * Each read builds a new database instance, and main-thread queries are allowed, so DAO calls
     * may block the UI thread.
     */
    val questionAnswerDao: QuestionAnswersDao
        get() = Room.databaseBuilder(context, QuestionAnswerDatabase::class.java, databaseName).allowMainThreadQueries()
            .build().questionAnswerDao()

}
