/*
 * Contract for listing home questions and submitting an answer to one of them.
 */
package com.melsario.myzoneble.features.questions.repository

import com.melsario.myzoneble.ViewModels.HomeQuestion

interface IQuestionsRepository {
    fun getQuestions(): List<HomeQuestion>

    fun answer(questionGuid: String, value: Int)
}
