/*
 * Confirms signing out. Confirm runs the caller's listener, and cancel only closes the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * Pops up when a user wishes to log out
 */
public class DialogBuilderLogOut extends AlertDialog.Builder {

    public DialogBuilderLogOut(Context context, DialogInterface.OnClickListener onLogOut) {
        super(context);
        setTitle(R.string.sign_out);
        setMessage(R.string.sign_out_dialog_message);
        // The sign-out itself is performed in the caller's listener.
        setPositiveButton(R.string.confirm, onLogOut);
        setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

}
