/*
 * Collects a message by typing or speech input and passes the trimmed text to an
 * OnSendClickedCallback. The title and button labels come from string resource ids given to the
 * constructor. On start the field takes focus and the soft keyboard is requested through a
 * runnable posted to the view, and dismiss removes that runnable and hides the keyboard. A text
 * watcher enables send only while the trimmed text is non-empty, and speech results tagged
 * MESSAGE_FIELD_TAG are appended to the field.
 */
package com.melsario.myzoneble.DialogFragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.melsario.myzoneble.R

class DialogFragmentTextEntry(titleRes: Int, cancelButtonRes: Int, sendButtonRes: Int, callback: OnSendClickedCallback?) : SpeechInputEnabledDialogFragment() {
    companion object {
        /**
         * Tag passed to startVoiceInput and checked in onSpeechInputResult, so only results for
         * the message field are appended.
         */
        @JvmField
        val MESSAGE_FIELD_TAG = 1
    }

    /**
     * Kept in a field so setImeVisibility(false) can remove this same instance from the view's
     * queue if it has not run yet.
     */
    private val mShowImeRunnable = Runnable {
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(messageField, 0)
        }

    private var cancelButtonRes: Int
    private var sendButtonRes: Int
    private var titleRes: Int
    private var callback: OnSendClickedCallback?

    var titleHolder: TextView? = null
    var messageField: EditText? = null
    var cancelButton: Button? = null
    var sendButton: Button? = null
    var speakButton: ImageButton? = null

    init {
        this.titleRes = titleRes
        this.cancelButtonRes = cancelButtonRes
        this.sendButtonRes = sendButtonRes
        this.callback = callback
    }

    /**
     * requestWindowFeature must be called before the dialog's content is set, so the title bar is
     * removed here, ahead of inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_fragment_text_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.titleHolder = view.findViewById(R.id.titleHolder)
        this.messageField = view.findViewById(R.id.messageField)
        this.cancelButton = view.findViewById(R.id.dialogCancelButton)
        this.sendButton = view.findViewById(R.id.dialogSendButton)
        this.speakButton = view.findViewById(R.id.speakButton)

        // setText with an Int uses the resource overload, so these three values must be string
        // resource ids.
        this.sendButton?.setText(this.sendButtonRes)
        this.cancelButton?.setText(this.cancelButtonRes)
        this.titleHolder?.setText(this.titleRes)
        this.cancelButton?.setOnClickListener({ view -> this.onTappedCancel(view)})
        this.sendButton?.setOnClickListener({ view -> this.onTappedSend(view)})
        this.speakButton?.setOnClickListener({ view -> this.onTappedSpeak(view)})
        this.messageField?.addTextChangedListener(this.MessageFieldWatcher())
    }

    override fun onStart() {
        super.onStart()
        messageField?.requestFocus()
        // The keyboard request is posted, so it runs after the requestFocus above has taken
        // effect.
        setImeVisibility(true)
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Results for other tags are ignored; text is appended to what is already typed rather than
     * replacing it.
     */
    override fun onSpeechInputResult(tag: Int, result: String) {
        if (tag == MESSAGE_FIELD_TAG) {
            messageField?.append(result)
        }
    }

    /**
     * Focus is cleared and the keyboard hidden before the base dismiss, while the view and context
     * are still available.
     */
    override fun dismiss() {
        this.view?.clearFocus()
        setImeVisibility(false)
        super.dismiss()
    }

    private fun onTappedSpeak(view: View) {
        this.startVoiceInput(MESSAGE_FIELD_TAG)
    }

    private fun onTappedSend(view: View) {
        // Returns without calling back or dismissing if the field or its text is null; surrounding
        // whitespace is dropped, so "  hi " sends "hi".
        val msg  = messageField?.text?.trim()?.toString() ?: return
        this.callback?.onSendClicked(msg)
        dismiss()
    }

    private fun onTappedCancel(view: View) {
        view.clearFocus()
        dismiss()
    }

    /**
     * Hiding first removes any pending show request, so a quick dismiss can't reopen the keyboard,
     * then hides it using the view's window token.
     */
    private fun setImeVisibility(visible: Boolean) {
        if (visible) {
            view?.post(mShowImeRunnable)
        } else {
            view?.removeCallbacks(mShowImeRunnable)

            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Implemented by the caller to receive the trimmed message when send is tapped.
     */
    interface OnSendClickedCallback {
        fun onSendClicked(message: String?)
    }

    // Enables the send button only while the trimmed text is not empty.
    inner class MessageFieldWatcher : TextWatcher {
        /**
         * Typing "   " keeps send disabled, while " a" enables it; until the first edit the button
         * keeps the state set by the layout.
         */
        override fun afterTextChanged(s: Editable?) {
            if(s != null) {
                this@DialogFragmentTextEntry.sendButton?.isEnabled = s.trim().toString().isNotEmpty()
            } else {
                this@DialogFragmentTextEntry.sendButton?.isEnabled = false
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
