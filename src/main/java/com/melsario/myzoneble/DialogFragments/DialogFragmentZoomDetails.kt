/*
 * Collects a meeting id and a password in a dialog and passes them to the caller as ZoomDetails.
 * init looks up the views and wires the listeners. The OK button and the Done key on the password
 * field both go through validateAndContinue. That method either shows the id error indicator or
 * invokes callback and dismisses. Typing in the id field hides the indicator again. If callback is
 * null when the input is valid, the dialog still closes and the values go nowhere.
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
import android.widget.ImageView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.zoom_integration.ZoomDetails

class DialogFragmentZoomDetails : BaseDialogFragment() {

    var callback: ((ZoomDetails) -> Unit)? = null

    private lateinit var meetingIdInput: EditText
    private lateinit var meetingPassInput: EditText
    private lateinit var meetingIdErrorIndicator: ImageView

    private lateinit var cancelButton: Button
    private lateinit var okButton: Button

    override fun createLayout(): Int = R.layout.dialog_fragment_zoom_details

    override fun init() {
        cancelButton = view.findViewById(R.id.noButton)
        okButton = view.findViewById(R.id.yesButton)
        meetingIdInput = view.findViewById(R.id.meetingIdInput)
        meetingPassInput = view.findViewById(R.id.meetingPassInput)
        meetingIdErrorIndicator = view.findViewById(R.id.meetingIdErrorIndicator)

        // Any edit to the id hides the error indicator at once, so it only stays visible until the
        // user starts correcting the id.
        meetingIdInput.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                meetingIdErrorIndicator.visibility = View.GONE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        meetingPassInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) validateAndContinue()
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // Done still runs after validation.
            return@setOnEditorActionListener false
        }

        okButton.setOnClickListener { validateAndContinue() }
        cancelButton.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        // The keyboard is hidden through the activity's window token before super.dismiss removes
        // the view.
        val imm = activity?.getSystemService( Context.INPUT_METHOD_SERVICE ) as? InputMethodManager
        imm?.hideSoftInputFromWindow( view.getWindowToken(), 0 )
        super.dismiss()
    }

    private fun validateAndContinue(){
        // dashes in the meeting id are ignored
        val meetingIdString = meetingIdInput.text?.toString()?.replace("-","") ?: ""
        val meetingPassString = meetingPassInput.text?.toString() ?: ""

        // Only the id is required: an empty password is passed on as an empty string.
        if(meetingIdString.isEmpty()){
            meetingIdErrorIndicator.visibility = View.VISIBLE
        } else {
            callback?.invoke(ZoomDetails(
                number = meetingIdString,
                password = meetingPassString
            ))
            dismiss()
        }
    }

}
