/*
 * Base dialog for subclasses that take spoken input. startVoiceInput launches the platform speech
 * recogniser with request code 3333 and remembers the caller's tag. onActivityResult accepts only
 * that code, RESULT_OK and non-null data. It then hands the first recognised string and the
 * remembered tag to the subclass's onSpeechInputResult. If the launch throws, the error is printed
 * and a toast is shown instead.
 */
package com.melsario.myzoneble.DialogFragments

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import java.util.Locale

abstract class SpeechInputEnabledDialogFragment: DialogFragment() {

    companion object{
        /**
         * Value of pendingTag before any voice request has been started.
         */
        const val NO_TAG = -1
        const val EXTRA_TAG = "SpeechInputEnabledDialogFragment_extra_tag"
    }

    /**
     * Holds only one tag, so a later startVoiceInput call replaces the earlier one.
     */
    private var pendingTag = NO_TAG

    abstract fun onSpeechInputResult(tag: Int, result: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3333 is the request code used by startVoiceInput
        if(requestCode == 3333 && resultCode == Activity.RESULT_OK && data != null) {
            // Uses the tag remembered by startVoiceInput for the pending request.
            val tag = pendingTag
            val result = data.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)

            // The recogniser returns a list of candidate phrases; only the first one is passed on.
            // Nothing is called if the list extra is missing.
            result?.let { onSpeechInputResult(tag, it[0]) }
        }
    }

    fun startVoiceInput(tag: Int) {
        try {
            val intent = Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                android.speech.RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault().toLanguageTag()
            )
            intent.putExtra(
                android.speech.RecognizerIntent.EXTRA_PROMPT,
                "SAY SOMETHING"
            )
            intent.putExtra(
                android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS,
                true
            )
            // The tag is remembered so onActivityResult can route the result.
            intent.putExtra(EXTRA_TAG, tag)
            // Set before the launch so the tag is already in place when the result returns.
            pendingTag = tag
            startActivityForResult(intent, 3333)
        }catch (e: Exception){
            e.printStackTrace()
            // Shown when starting the recogniser fails.
            Toast.makeText(activity, R.string.there_s_something_wrong, Toast.LENGTH_SHORT).show()
        }
    }

}
