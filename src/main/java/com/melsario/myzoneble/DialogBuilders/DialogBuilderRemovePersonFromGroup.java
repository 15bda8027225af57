/*
 * Confirms removing a member from a group, with both buttons handed to the caller's listeners.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

public class DialogBuilderRemovePersonFromGroup extends AlertDialog.Builder {

    public DialogBuilderRemovePersonFromGroup(Context context,
            DialogInterface.OnClickListener onRemovePersonFromGroupGroup,
            DialogInterface.OnClickListener onCancel) {
        super(context);
        setTitle(R.string.confirm);
        setMessage(R.string.do_you_wish_to_remove_member);
        setPositiveButton(R.string.yes, onRemovePersonFromGroupGroup);
        // A null onCancel is accepted, and AlertDialog still closes after the button is tapped.
        setNegativeButton(R.string.no,onCancel);

    }

}
