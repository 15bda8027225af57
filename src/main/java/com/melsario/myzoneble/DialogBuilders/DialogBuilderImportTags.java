/*
 * Warns that imported tags will override existing ones. Confirm runs the caller's listener, and
 * cancel only dismisses.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * Builds a dialog that pops up when you're importing tags
 */
public class DialogBuilderImportTags extends AlertDialog.Builder {

    public DialogBuilderImportTags(Context context, DialogInterface.OnClickListener onContinue) {
        super(context);
        setMessage(R.string.imported_tags_will_override);
        setTitle(R.string.confirm);
        setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The call order of the setters does not matter, since AlertDialog places each button by
        // its role, not by the order it was set.
        setPositiveButton(R.string.confirm, onContinue);

    }
}
