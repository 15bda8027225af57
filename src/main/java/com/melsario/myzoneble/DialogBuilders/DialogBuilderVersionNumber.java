/*
 * Shows the app name as the title, a message with the installed versionName and versionCode read
 * from the PackageManager, and an OK button that dismisses.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melsario.myzoneble.R;

/**
 * handles displaying of Dialog with app version number
 */
public class DialogBuilderVersionNumber extends AlertDialog.Builder {

    public DialogBuilderVersionNumber(Context context)
    {
        super(context);
        setTitle(R.string.app_name);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Flags 0 request basic package info, which is enough for both version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // For example, versionName 1.2 and versionCode 34 give two lines, each a localised
            // label followed by ": " and then 1.2 or 34.
            setMessage(stringBuilder.append(context.getString(R.string.version))
                    .append(": ").append(info.versionName).append("\n")
                    .append(context.getString(R.string.version_number))
                    .append(": ").append(info.versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            // If lookup fails, no message is set, and the dialog shows only the title and OK.
            e.printStackTrace();
        }
        setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

}
