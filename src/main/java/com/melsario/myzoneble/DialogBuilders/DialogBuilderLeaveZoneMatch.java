/*
 * Confirms quitting the zone match. OK runs the caller's listener, and cancel only dismisses
 * through a lambda.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * handles quitting the zone match
 */
public class DialogBuilderLeaveZoneMatch extends AlertDialog.Builder {

    public DialogBuilderLeaveZoneMatch(Context context, DialogInterface.OnClickListener onOk) {
        super(context);
        setTitle(R.string.confirm);
        setMessage(R.string.are_you_sure_that_you_want_to_quit_the_zone_match);
        setPositiveButton(R.string.ok, onOk);
        setNegativeButton(R.string.cancel, (dialog, which) -> {
           dialog.dismiss();
        });
    }

}
