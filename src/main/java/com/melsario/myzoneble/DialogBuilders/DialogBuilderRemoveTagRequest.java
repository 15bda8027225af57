/*
 * Confirms deleting a tag with OK and a neutral cancel. Only OK runs caller code.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * Builds a dialog asking to confirm deleting a tag
 */
public class DialogBuilderRemoveTagRequest extends AlertDialog.Builder {

    public DialogBuilderRemoveTagRequest(Context context, DialogInterface.OnClickListener onContinue) {
        super(context);
        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_you_want_to_delete_this_tag);

        setPositiveButton(R.string.ok, onContinue);
        // Cancel is set as the neutral button rather than the negative one, so it sits in the
        // neutral slot.
        setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }
}
