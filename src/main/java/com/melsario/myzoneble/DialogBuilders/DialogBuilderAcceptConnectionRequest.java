/*
 * Sets up a connect question with three buttons. Accept and reject go to the caller's two
 * listeners, and the neutral cancel only dismisses, so the caller is told nothing on cancel.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * making an alert dialog for connection request
 */
public class DialogBuilderAcceptConnectionRequest extends AlertDialog.Builder {


    public DialogBuilderAcceptConnectionRequest(Context context,
            DialogInterface.OnClickListener acceptRequest,
            DialogInterface.OnClickListener rejectRequest) {
        super(context);
        setTitle(R.string.connect_question);
        setMessage(R.string.label_this_person_wants);
        setPositiveButton(R.string.accept, acceptRequest);
        // Reject is a separate caller action, so cancel and reject mean different things here.
        setNegativeButton(R.string.reject, rejectRequest);
        setNeutralButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

    }

}
