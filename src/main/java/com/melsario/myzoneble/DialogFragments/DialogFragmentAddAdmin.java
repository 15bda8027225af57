/*
 * Confirms adding an admin. OK closes the dialog and calls the listener's onAddAdminClicked;
 * Cancel only closes it. getDialogFragment sets the listener on a fresh instance, and it is held
 * in a plain field rather than in fragment arguments.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentAddAdmin extends DialogFragment {
    private View view;
    private AddAdminDailogCallback listener;

    /**
     * The framework re-creates the fragment through this constructor; such an instance has no
     * listener, so OK only dismisses.
     */
    public DialogFragmentAddAdmin() {
    }

    public static DialogFragment getDialogFragment(AddAdminDailogCallback listener) {
        DialogFragmentAddAdmin dialogFragmentAddAdmin = new DialogFragmentAddAdmin();
        dialogFragmentAddAdmin.listener = listener;
        return dialogFragmentAddAdmin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested only when a dialog and window exist. Without them,
        // inflation still goes ahead.
        if(getDialog()!=null && getDialog().getWindow()!=null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_add_admin, container, false);

        init();
        return view;
    }

    private void init() {
        view.findViewById(R.id.dialogOkButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is always dismissed; the listener is notified when present.
                dismiss();
                if(listener!=null){
                    listener.onAddAdminClicked();
                }
            }
        });

        view.findViewById(R.id.dialogCancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without notifying the listener.
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller to act on the OK press.
     */
    public interface AddAdminDailogCallback {
        void onAddAdminClicked();
    }
}
