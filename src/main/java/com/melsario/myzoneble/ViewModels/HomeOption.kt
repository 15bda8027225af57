/*
 * Wraps HomeQuestionsOptionsModel, reading value and text from the model on each access.
 */
package com.melsario.myzoneble.ViewModels

import com.melsario.myzoneble.Models.HomeQuestionsOptionsModel

class HomeOption(model: HomeQuestionsOptionsModel) : BaseViewModel<HomeQuestionsOptionsModel>(model) {

    val value: Int
        get() = model.value

    val text: String
        get() = model.text
}
