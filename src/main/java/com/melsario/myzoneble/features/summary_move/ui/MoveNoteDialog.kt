/*
 * Shows a title-less, full-width note editor over a transparent window background, pre-filled with
 * initialNote when it has non-whitespace text. OK passes the field's text to addNote and then
 * closes the dialog, while Cancel only closes it.
 */
package com.melsario.myzoneble.features.summary_move.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R

class MoveNoteDialog(
    private val addNote: (String) -> Unit,
    private val initialNote: String
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the content view is inflated and
        // returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_move_note_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank or whitespace-only initialNote leaves the field on whatever the layout supplies.
        if(initialNote.isNotBlank()) {
            view.findViewById<EditText>(R.id.messageField)
                .setText(initialNote)
        }
        view.findViewById<Button>(R.id.okButton).setOnClickListener {
            val messageField = view.findViewById<EditText>(R.id.messageField)
            // The text goes to addNote unchanged, so an empty or blank note is still passed on.
            this.addNote(messageField.text.toString())
            dismiss()
        }
        view.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // These window settings run in onStart, when the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The dialog is closed whenever it pauses, so no typed text carries over a pause.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

}
