package com.melsario.myzoneble.DialogBuilders;

import android.content.DialogInterface;

/**
 * click listener for sending a request; does nothing
 */
public class DialogOnSendRequestListener implements DialogInterface.OnClickListener {

    /**
     * Does nothing; the AlertDialog still dismisses itself after the press.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
