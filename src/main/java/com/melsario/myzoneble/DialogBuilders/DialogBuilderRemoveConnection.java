/*
 * Confirms disconnecting from a person. Yes runs the caller's listener, and No only dismisses.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * making dialog to remove a connection
 */
public class DialogBuilderRemoveConnection extends AlertDialog.Builder {

    public DialogBuilderRemoveConnection(Context context,
            DialogInterface.OnClickListener onYes) {

        super(context);

        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_you_want_to_disconnect_from_this_person);
        setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Setting the positive button after the negative one does not change layout, since buttons
        // are placed by role.
        setPositiveButton(R.string.yes, onYes);
    }

}
