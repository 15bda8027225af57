/*
 * A confirmation dialog for removing an admin: the factory stores the listener, onCreateView
 * inflates the layout and init wires OK and Cancel. OK dismisses and then reports the removal;
 * Cancel only dismisses, and neither button acts when no listener was given.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentRemoveAdmin extends DialogFragment {

    private RemoveAdminDailogCallback listener;

    private View view;

    public static DialogFragment getDialogFragment(RemoveAdminDailogCallback listener){
        DialogFragmentRemoveAdmin dialogFragmentRemoveAdmin = new DialogFragmentRemoveAdmin();
        dialogFragmentRemoveAdmin.listener = listener;
        return dialogFragmentRemoveAdmin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is dropped before the content view is attached to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_remove_admin, container, false);
        init();
        return view;
    }

    private void init(){
        view.findViewById(R.id.dialogOkButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener this tap is ignored and the dialog stays open; otherwise it
                // closes before onRemoveAdminClicked runs.
                if(listener != null){
                    dismiss();
                    listener.onRemoveAdminClicked();
                }
            }
        });

        view.findViewById(R.id.dialogCancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sends no callback, and like OK it only dismisses when a listener is
                // present.
                if(listener != null){
                    dismiss();
                }
            }
        });
    }

    public interface RemoveAdminDailogCallback{
        void onRemoveAdminClicked();
    }

}
