/*
 * Sets up a connect question whose send button runs the caller's listener, while cancel only
 * closes the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * alert dialog for sending a user connection request
 */
public class DialogBuidlerSendConnectionRequest extends AlertDialog.Builder {

    public DialogBuidlerSendConnectionRequest(Context context,
                                              DialogInterface.OnClickListener onSendRequestListener) {
        super(context);

        setTitle(R.string.connect_question);
        setMessage(R.string.label_you_must_connect_with);
        // The caller's listener is the only place where the request is actually sent. This builder
        // performs no action itself.
        setPositiveButton(R.string.send_connection_request,
                onSendRequestListener);
        setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel just closes the dialog, so no caller code runs on this path.
                        dialog.dismiss();
                    }
                });
    }
}
