/*
 * Asks whether a move should be renamed and reports the answer to a RenameMoveQuestionCallback. OK
 * dismisses and calls onRenameMoveYesClicked with this fragment's FragmentManager. Cancel
 * dismisses and calls onRenameMoveDialogCancelClickd. The listener is set only by
 * getDialogFragment.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melsario.myzoneble.R;

public class DialogFragmentAskForRenameMove extends DialogFragment {
    private View view;
    private RenameMoveQuestionCallback listener;

    public static DialogFragment getDialogFragment(RenameMoveQuestionCallback listener) {
        DialogFragmentAskForRenameMove dialogFragmentAskForRenameMove = new DialogFragmentAskForRenameMove();
        dialogFragmentAskForRenameMove.listener = listener;
        return dialogFragmentAskForRenameMove;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A missing listener requests dismissal, but the view is still built and returned; both
        // buttons then do nothing, because each checks the listener before acting.
        if(listener == null) {
            dismiss();
        }

        if(getDialog()!=null && getDialog().getWindow()!=null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_ask_for_rename_move, container, false);

        init();
        return view;
    }

    private void init() {
        view.findViewById(R.id.dialogOkButton).setOnClickListener(view -> {
            if(listener!=null){
                dismiss();
                listener.onRenameMoveYesClicked(getFragmentManager());
            }
        });

        view.findViewById(R.id.dialogCancelButton).setOnClickListener(view -> {
            if(listener!=null){
                dismiss();
                listener.onRenameMoveDialogCancelClickd();
            }
        });
    }

    /**
     * OK passes the FragmentManager so the callback has one to work with after this dialog closes.
     */
    public interface RenameMoveQuestionCallback {
        void onRenameMoveYesClicked(FragmentManager fragmentManager);
        void onRenameMoveDialogCancelClickd();
    }
}
