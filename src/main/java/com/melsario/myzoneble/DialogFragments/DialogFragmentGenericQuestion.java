/*
 * Shows a yes/no question whose question, confirm and cancel texts are supplied to
 * getDialogFramgent, and reports the answer to a DialogFragmentCallback. Yes closes the dialog and
 * calls onConfirm only when a callback is set. No always closes it and calls onReject when a
 * callback is set. DialogFragmentCallbackOnAccept lets callers implement only onConfirm.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentGenericQuestion extends DialogFragment {
    private View view;
    /**
     * The empty defaults are what a re-created instance shows before it dismisses itself.
     */
    private String confirm = "";
    private String question = "";
    private String cancel = "";
    private DialogFragmentCallback callback;

    public DialogFragmentGenericQuestion() {
    }

    public static DialogFragmentGenericQuestion getDialogFramgent(String question, String confirm, String cancel, DialogFragmentCallback dialogFragmentCallback) {
        DialogFragmentGenericQuestion dialogFragment = new DialogFragmentGenericQuestion();
        dialogFragment.callback = dialogFragmentCallback;
        dialogFragment.question = question;
        dialogFragment.confirm = confirm;
        dialogFragment.cancel = cancel;

        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before content is set; unlike the other dialogs,
        // this one assumes getDialog() and its window exist.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_generic_question, container, false);
        init();
        // Re-created by the system, the dialog has lost its texts and callback, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        return view;
    }

    private void init() {
        TextView questionHolder = (TextView)view.findViewById(R.id.titleHolder);
        Button yesButton = (Button) view.findViewById(R.id.yesButton);
        Button noButton = (Button) view.findViewById(R.id.noButton);
        // Clears the padding on the inflated root so the layout's contents reach its edges.
        view.setPadding(0,0,0,0);

        yesButton.setText(confirm);
        noButton.setText(cancel);
        questionHolder.setText(question);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, Yes does nothing and the dialog stays open, while No still
                // closes it.
                if(callback!=null){
                    dismiss();
                    callback.onConfirm();
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(callback!=null){
                    callback.onReject();
                }
            }
        });
    }

    public interface DialogFragmentCallback {
        public void onConfirm();
        public void onReject();
    }

    /**
     * For callers that only care about confirmation.
     */
    public interface DialogFragmentCallbackOnAccept extends DialogFragmentCallback{
        /**
         * A no-op, so for these callers No simply closes the dialog.
         */
        default public void onReject(){};
    }
}
