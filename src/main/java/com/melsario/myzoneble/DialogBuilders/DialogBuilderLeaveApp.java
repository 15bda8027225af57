/*
 * Confirms leaving the app. Yes runs the caller's listener, and No only closes the dialog.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * Pops up when a user wishes to close the app
 */
public class DialogBuilderLeaveApp extends AlertDialog.Builder {

    public DialogBuilderLeaveApp(Context context, DialogInterface.OnClickListener onLeaveApp) {
        super(context);
        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_you_want_to_leve_the_app);
        // The app is left only if the caller's listener does it. This builder performs no action
        // itself.
        setPositiveButton(R.string.yes, onLeaveApp);
        setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

}
