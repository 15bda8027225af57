/*
 * Holds the name string for the question answer database.
 */
package com.example.cache.questions

object QuestionAnswerDatabaseName {
    const val QUESTION_ANSWER_DB = "question_answer_db"
}
