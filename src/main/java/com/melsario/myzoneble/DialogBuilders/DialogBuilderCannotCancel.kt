/*
 * Builds an alert dialog saying the class cannot be cancelled, with a single confirm button that
 * only dismisses it.
 */
package com.melsario.myzoneble.DialogBuilders

import android.app.AlertDialog
import android.content.Context

import com.melsario.myzoneble.R

class DialogBuilderCannotCancel(context: Context) : AlertDialog.Builder(context) {
    init {
        setTitle(R.string.cannot_cancel_class_title)
        setMessage(R.string.cannot_cancel_class_body)
        setPositiveButton(R.string.confirm) { di, _ ->
            di.dismiss()
        }
    }
}
