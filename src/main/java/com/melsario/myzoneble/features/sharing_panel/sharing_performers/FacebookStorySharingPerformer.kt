/*
 * Shares the item's bitmap to a Facebook story through the SDK's ShareDialog, under the same
 * validity rule as the feed photo performer.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.widget.ShareDialog
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

class FacebookStorySharingPerformer : SharingPerformer() {
    override fun share(context: Context, item: SharedItem) {
        val sharePhoto: SharePhoto = SharePhoto.Builder().setBitmap(item.image).build()
        // The photo becomes the story's background asset rather than a feed photo; nothing is
        // shown unless context is a MainActivity.
        val sharingContent = ShareStoryContent.Builder()
            .setBackgroundAsset(sharePhoto)
            .build()
        (context as? MainActivity)?.let { ShareDialog.show(it, sharingContent) }
    }

    override fun isValid(context: Context, item: SharedItem): Boolean {
        // Needs a bitmap and package com.facebook.katana installed, the same check as the feed
        // performer.
        return item.image != null && isAppInstalled(context, "com.facebook.katana")
    }
}
