/*
 * Shares the item's bitmap as a single-photo post through the Facebook SDK's ShareDialog. The
 * option is offered only when an image exists and package com.facebook.katana is installed.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

class FacebookSharingPerformer : SharingPerformer() {

    override fun share(context: Context, item: SharedItem) {
        // Call isValid first, because item.image is passed to the builder here without its own
        // null check.
        val sharePhoto: SharePhoto = SharePhoto.Builder().setBitmap(item.image).build()
        // ShareDialog needs an Activity, so the dialog is shown only when context is a
        // MainActivity; with any other context, share does nothing.
        val content = SharePhotoContent.Builder().addPhoto(sharePhoto).build()
        (context as? MainActivity)?.let { ShareDialog.show(it, content) }
    }

    override fun isValid(context: Context, item: SharedItem): Boolean {
        return item.image != null && isAppInstalled(context, "com.facebook.katana")
    }
}
