/*
 * Builds a confirmation dialog for deleting a chat. The caller's listener runs on the confirm
 * button, while cancel only dismisses the dialog and never calls it.
 */
package com.melsario.myzoneble.DialogBuilders

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.melsario.myzoneble.R

class DialogBuilderDeleteMZChat(context: Context, onConfirmClick: DialogInterface.OnClickListener) : AlertDialog.Builder(context) {
    init {
        setTitle(R.string.confirm)
        setMessage(R.string.delete_mzchat_confirmation)
        setPositiveButton(R.string.confirm, onConfirmClick)
        setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }
    }
}
