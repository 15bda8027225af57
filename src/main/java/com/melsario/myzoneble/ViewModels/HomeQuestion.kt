/*
 * Wraps HomeQuestionModel, exposing its fields read from the model.
 */
package com.melsario.myzoneble.ViewModels

import com.melsario.myzoneble.Models.HomeQuestionModel

class HomeQuestion(model: HomeQuestionModel) : BaseViewModel<HomeQuestionModel>(model) {
    val guid: String
        get() = model.guid

    val question: String
        get() = model.question

    /**
     * A new list of HomeOption wrappers is built on every access.
     */
    val options: List<HomeOption>
        get() = model.options.map { HomeOption(it) }
}
