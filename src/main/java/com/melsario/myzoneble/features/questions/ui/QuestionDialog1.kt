/*
 * Builds an alert dialog for a question: the first option becomes the positive button and the
 * second the negative, while further options are not shown. Either button passes the question and
 * its option's value to answered.
 */
package com.melsario.myzoneble.features.questions.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A question with one or two options, each shown as a dialog button.
 */
class QuestionDialog1(
    private val question: QuestionDisplay,
    private val answered: (QuestionDisplay, Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(question.question)
        // getOrNull leaves a button out instead of throwing when there are fewer options; with
        // none, only the message is shown.
        question.options.getOrNull(0)?.let { option ->
            builder.setPositiveButton(option.text) { _, _ -> answered(question, option.value) }
        }
        question.options.getOrNull(1)?.let { option ->
            builder.setNegativeButton(option.text) { _, _ -> answered(question, option.value) }
        }
        return builder.create()
    }
}
