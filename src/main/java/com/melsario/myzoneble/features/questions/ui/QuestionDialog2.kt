/*
 * Shows each option's text as a list item in options order. The tapped index indexes straight back
 * into options to pick the value passed to answered with the question.
 */
package com.melsario.myzoneble.features.questions.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A question with three or more options, shown as a list to pick from.
 */
class QuestionDialog2(
    private val question: QuestionDisplay,
    private val answered: (QuestionDisplay, Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(question.question)
            .setItems(question.options.map { it.text }.toTypedArray()) { _, which ->
                answered(question, question.options[which].value)
            }
            .create()
    }
}
