/*
 * Column names for QuestionAnswerEntity: one guid key and one integer answer.
 */
package com.example.cache.questions

object QuestionAnswerColumns {
    const val QUESTION_GUID = "question_guid"
    const val ANSWER = "answer"
}
