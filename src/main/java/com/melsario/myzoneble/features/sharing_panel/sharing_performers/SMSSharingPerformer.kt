/*
 * Sends text through the default SMS app, whose package name is read from the secure setting
 * sms_default_application when the performer is built.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import android.provider.Settings
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

class SMSSharingPerformer(context: Context) :
    GenericIntentSharingPerformer(
        Settings.Secure.getString(
            context.contentResolver, "sms_default_application"
        )
    ) {

    /**
     * Adds a url requirement on top of the generic resolve and content checks.
     */
    override fun isValid(context: Context, item: SharedItem) =
        super.isValid(context, item) && item.url != null

    override fun share(context: Context, item: SharedItem) {
        // Drops the image, so getIntent builds a text-only intent with the url followed by the
        // text.
        super.share(context, SharedItem(item.text, item.url, null, item.displayInfo));
    }
}
