/*
 * Asks whether to attach a photo. OK and Cancel each close the dialog and then report the choice
 * to an optional listener. getDialogFragment creates the instance and stores the listener;
 * onCreateView inflates the layout without a title bar, and init wires the two buttons.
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

public class AttachPhotoDialog extends DialogFragment{
    private View view;
    private AttachPhotoDialogListener listener;

    public AttachPhotoDialog() {
    }

    /**
     * The listener is kept only in this field. When it is null, the buttons only dismiss.
     */
    public static DialogFragment getDialogFragment(AttachPhotoDialogListener listener) {
        AttachPhotoDialog fragment = new AttachPhotoDialog();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it comes before the view is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_attach_photo_2, container, false);
        init();
        return view;
    }

    private void init() {
        // OK maps to onAttachPhotoDialogYesClicked and Cancel to onAttachPhotoDialogNoClicked. In
        // both, dismiss comes first, so the listener runs while the dialog is already closing.
        view.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onAttachPhotoDialogYesClicked();
                }
            }
        });

        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onAttachPhotoDialogNoClicked();
                }
            }
        });
    }

    public interface AttachPhotoDialogListener{
        void onAttachPhotoDialogYesClicked();
        void onAttachPhotoDialogNoClicked();
        void onAttachPhotoDialogDontAskClicked();
    }
}
