/*
 * Asks where a photo should come from. The gallery and take-new-photo choices go to the caller's
 * two listeners, and the neutral cancel only dismisses.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

public class DialogBuilderAddImage extends AlertDialog.Builder {

    public DialogBuilderAddImage(Context context,
            DialogInterface.OnClickListener onGallery,
            DialogInterface.OnClickListener onTakeNewPhoto) {
        super(context);
        setTitle(R.string.please_choose_a_photo);
        setMessage(R.string.where_take_photo_from);
        // The gallery is the positive button and the camera is the negative one. The caller's
        // listeners must match this mapping.
        setPositiveButton(R.string.my_gallery,onGallery);
        setNegativeButton(R.string.take_new_photo, onTakeNewPhoto);
        setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }

}
