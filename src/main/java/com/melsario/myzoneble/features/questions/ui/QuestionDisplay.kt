/*
 * Holds a question's guid, its text and the options the dialogs offer.
 */
package com.melsario.myzoneble.features.questions.ui

data class QuestionDisplay(
    val guid: String,
    val question: String,
    val options: List<OptionDisplay>
)
