/*
 * Confirms deleting a photo. The confirm button runs the caller's listener, and cancel only closes
 * the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * alert dialog for deleting photo
 */
public class DialogBuilderDeletePhoto extends AlertDialog.Builder {

    public DialogBuilderDeletePhoto(Context context, DialogInterface.OnClickListener onDeletePhoto) {
        super(context);
        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_you_want_to_delete_this_photo);
        // Deletion happens only in the listener passed in here.
        setPositiveButton(R.string.confirm, onDeletePhoto);
        setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

}
