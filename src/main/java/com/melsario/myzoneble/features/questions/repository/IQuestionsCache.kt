/*
 * Contract for storing answers that still need uploading, keyed by question guid.
 */
package com.melsario.myzoneble.features.questions.repository

import com.example.cache.questions.QuestionAnswerEntity

interface IQuestionsCache {
    fun getAnswers(): List<QuestionAnswerEntity>

    fun addAnswer(questionGuid: String, value: Int)

    fun removeQuestion(questionGuid: String)
}
