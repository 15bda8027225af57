/*
 * Lets the user rename one move's activity name in a titleless, full-width dialog. The text field
 * starts with the current name, and the keyboard is forced open. Confirming an unchanged name just
 * closes. A name already held by any entry in allCurrentNames shows an inline error. Any other
 * name runs the edited callback, writes the new name into currentMoveName and passes it with the
 * old name to the view model's edit. Each way out that closes the dialog also hides the keyboard.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable

class DialogFragmentEditMoveName(
    private val viewModel: IManageMoveNamesViewModel,
    private var currentMoveName: MoveNameEditable,
    private val allCurrentNames: List<MoveNameEditable>,
    private val edited: () -> Unit
): DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here while the layout is inflated rather than in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_edit_move_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText = view.findViewById<EditText>(R.id.editTextActivityName)
        editText.setText(currentMoveName.activityName)
        editText.requestFocus()
        // Puts the cursor after the last character, so typing appends to the existing name.
        editText.setSelection(editText.text.toString().length)
        editText.addTextChangedListener(object: SimplifiedTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any change to the text hides the duplicate-name error, so the error stays
                // visible only until the user edits again.
                view.findViewById<TextView>(R.id.textError).visibility = View.INVISIBLE
            }
        })

        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY)

        imm?.showSoftInput(editText, 0)

        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
            dismiss()
        }
        view.findViewById<Button>(R.id.confirm).setOnClickListener {
            val newActivityName = view.findViewById<EditText>(R.id.editTextActivityName).text.toString()
            if(newActivityName == currentMoveName.activityName) {
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                dismiss()
                return@setOnClickListener
            }

            // The match is exact and case-sensitive: with names Run and Walk, renaming Run to Walk
            // shows the error, while walk is accepted.
            val nameExist = allCurrentNames.map { it.activityName }.contains(newActivityName)

            if(nameExist) {
                view.findViewById<TextView>(R.id.textError).visibility = View.VISIBLE
            } else {
                // The old name is read before currentMoveName is overwritten because edit needs
                // both; the object is changed in place, so any list holding it sees the new name.
                val oldName = currentMoveName.activityName
                edited()
                currentMoveName.activityName = newActivityName
                viewModel.edit(currentMoveName, oldName)

                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                dismiss()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onPause() {
        // Closing on pause means the dialog never stays open once its host is paused.
        dismiss()
        super.onPause()
    }
}
