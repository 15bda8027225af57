/*
 * Shows the last step of the negative branch: a title-less dialog where the user types feedback
 * and then sends or cancels it. Text can be sent by the send button or by the keyboard's editor
 * action. Both paths need non-empty text and a callback before they dismiss the dialog and pass
 * the text on. A text watcher keeps the send button enabled only while the field holds at least
 * one character. The cancel button closes the dialog after notifying any callback.
 */
package com.melsario.myzoneble.DialogFragments.RateMe;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentReview3SendFeedback extends DialogFragment {

    private View view;
    private DialogFragmentCallback callback;

    public static DialogFragmentReview3SendFeedback getDialogFramgent(DialogFragmentCallback callback) {
        DialogFragmentReview3SendFeedback fragment = new DialogFragmentReview3SendFeedback();
        fragment.callback = callback;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view=inflater.inflate(R.layout.dialog_fragment_review_send_feedback, container, false);

        init();
        return view;
    }

    private void init() {
        view.setPadding(0,0,0,0);
        final EditText feedbackField = (EditText) view.findViewById(R.id.feedbackField);
        final View sendButton=view.findViewById(R.id.sendButton);
        // Sets the initial enabled state from any text already in the field, because the watcher
        // below only reacts to later changes.
        sendButton.setEnabled(feedbackField.getText().length()>0);
        feedbackField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any editor action, whatever its actionId, sends the text when it is non-empty.
                if (v.getText().length()>0 && callback != null) {
                    DialogFragmentReview3SendFeedback.this.dismiss();
                    callback.onSendFeedbackClicked(v.getText().toString());
                }

                // Returning false lets the default handling of the action run as well.
                return false;
            }
        });

        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null)
                {
                    // Notifies before dismissing; the dialog closes whether or not a callback
                    // exists.
                    callback.onCancelClicked();
                }

                DialogFragmentReview3SendFeedback.this.dismiss();
            }
        });

        feedbackField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, deleting the only character gives length 0 and disables sending;
                // typing one character enables it again.
                sendButton.setEnabled(s.length()>0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks the length even though the button is disabled when empty, so this path
                // does not report an empty string.
                if (callback != null && feedbackField.getText().length()>0) {
                    DialogFragmentReview3SendFeedback.this.dismiss();
                    callback.onSendFeedbackClicked(feedbackField.getText().toString());
                }
            }
        });

    }

    public interface DialogFragmentCallback {

        void onSendFeedbackClicked(String feedbackText);
        void onCancelClicked();
    }
}
