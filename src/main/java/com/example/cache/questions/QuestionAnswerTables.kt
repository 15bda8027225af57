/*
 * Table name for stored answers; the DAO queries repeat it literally.
 */
package com.example.cache.questions

object QuestionAnswerTables {
    const val ANSWERS = "answers"
}
