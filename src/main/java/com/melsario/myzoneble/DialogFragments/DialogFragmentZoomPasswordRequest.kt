/*
 * Asks for a meeting password and returns it through a callback. getDialogFragment sets the
 * callback and the incorrectPassword flag before the dialog is shown. init then uses that flag to
 * pick the title text. Only the confirm button delivers the password: it runs validateAndContinue
 * and, when that returns true, invokes callback and dismisses. The Done key runs the same check,
 * which shows the error on empty input, but it does not invoke callback or close the dialog.
 * Editing the field hides the error view again.
 */
package com.melsario.myzoneble.DialogFragments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.melsario.myzoneble.R

class DialogFragmentZoomPasswordRequest : BaseDialogFragment() {

    private var callback: ((String) -> Unit)? = null
    /**
     * Selects between the retry title and the first-request title in init.
     */
    private var incorrectPassword: Boolean = false

    private lateinit var titleField: TextView

    private lateinit var passwordField: EditText
    private lateinit var cancelButton: Button
    private lateinit var confirmButton: Button
    private lateinit var errorView: View

    companion object{
        /**
         * Both values are stored in plain fields on the new instance, and init reads them.
         */
        fun getDialogFragment(incorrectPassword: Boolean, callback: (String) -> Unit): DialogFragmentZoomPasswordRequest {
            return DialogFragmentZoomPasswordRequest().also {
                it.callback = callback
                it.incorrectPassword = incorrectPassword
            }
        }
    }

    override fun createLayout(): Int = R.layout.dialog_fragment_zoom_password_request

    override fun init() {
        passwordField = view.findViewById(R.id.passwordField)

        cancelButton = view.findViewById(R.id.cancelButton)
        confirmButton = view.findViewById(R.id.confirmButton)
        errorView = view.findViewById(R.id.passwordError)
        titleField = view.findViewById(R.id.titleField)

        if(incorrectPassword) titleField.setText(R.string.zoom_incorrect_password)
        else titleField.setText(R.string.zoom_password_request)

        passwordField.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                errorView.visibility = View.GONE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        passwordField.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) validateAndContinue()
            // Returning false does not consume the Done action; validateAndContinue's result is
            // ignored here.
            return@setOnEditorActionListener false
        }

        confirmButton.setOnClickListener {
            if(validateAndContinue()){
                callback?.invoke(passwordField.text.toString())
                dismiss()
            }
        }

        cancelButton.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        // Hides the soft keyboard using this fragment's view token, then closes.
        val imm = (context?.getSystemService( Context.INPUT_METHOD_SERVICE )) as InputMethodManager
        imm.hideSoftInputFromWindow( view.windowToken, 0 )
        super.dismiss()
    }

    /**
     * Returns true for any non-empty text, including " ". For empty or null text it shows
     * errorView and returns false.
     */
    private fun validateAndContinue(): Boolean {
        val passwordString = passwordField.text
        if(passwordString.isNullOrEmpty()) errorView.visibility = View.VISIBLE
        else return true
        return false
    }

}
