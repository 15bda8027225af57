package com.melsario.myzoneble.features.questions.ui

/**
 * value is what is sent as the answer when this option is picked.
 */
data class OptionDisplay(
    val value: Int,
    val text: String
)
