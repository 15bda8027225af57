/*
 * Confirms deleting a tag. Delete runs the caller's listener, and cancel only closes the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * Builds a dialog that pops up if you're trying to remove a tag
 */
public class DialogBuilderRemoveTag extends AlertDialog.Builder {

    public DialogBuilderRemoveTag(Context context, DialogInterface.OnClickListener onConfirm) {
        super(context);

        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_you_want_to_delete_this_tag);
        // The button is labelled delete, and the tag is only removed by the caller's listener.
        setPositiveButton(R.string.delete, onConfirm);
        setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }
}
