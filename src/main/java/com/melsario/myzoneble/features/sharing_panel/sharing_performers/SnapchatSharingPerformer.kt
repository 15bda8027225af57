/*
 * Sends the bitmap to Snapchat through the Snap Creative Kit. The image is written to the cache
 * JPEG, wrapped as a SnapPhoto by the media factory and sent as SnapPhotoContent. It passes the
 * File directly, not a FileProvider URI.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent

class SnapchatSharingPerformer : SharingPerformer() {
    override fun share(context: Context, item: SharedItem) {
        if (item.image != null) {
            val imageFile = file(item.image, context)

            // If writing the file failed, share does nothing.
            if (imageFile != null) {
                val snapCreativeAPI = SnapCreative.getApi(context)
                val mediaFactory = SnapCreative.getMediaFactory(context)
                val snapPhotoFile = mediaFactory.getSnapPhotoFromFile(imageFile)
                val snapContent = SnapPhotoContent(snapPhotoFile)
                snapCreativeAPI.send(snapContent)
            }
        }
    }

    /**
     * Needs an image and package com.snapchat.android installed.
     */
    override fun isValid(context: Context, item: SharedItem) =
        item.image != null && isAppInstalled(context, "com.snapchat.android")
}
