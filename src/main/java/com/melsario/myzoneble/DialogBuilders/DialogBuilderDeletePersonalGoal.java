/*
 * Confirms deleting a personal goal. Only the delete button runs caller code, and cancel just
 * closes the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * make dialog for deleting personal goal
 */
public class DialogBuilderDeletePersonalGoal extends AlertDialog.Builder {

    public DialogBuilderDeletePersonalGoal(Context context, DialogInterface.OnClickListener onDeleteGoal) {
        super(context);
        setTitle(R.string.personal_goal);
        setMessage(R.string.are_you_sure_you_want_to_delete_this_goal);
        // The delete itself happens in the caller's listener.
        setPositiveButton(R.string.delete, onDeleteGoal);
        setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
