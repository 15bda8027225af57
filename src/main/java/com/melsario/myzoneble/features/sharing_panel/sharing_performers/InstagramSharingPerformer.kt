/*
 * Shares a bitmap to an Instagram story by starting a com.instagram.share.ADD_TO_STORY intent
 * whose data is a FileProvider URI of the image. isValid and share both build the intent through
 * getIntent, which returns null without an image. So with no image the option is invalid and share
 * does nothing.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import android.content.Intent
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

class InstagramSharingPerformer : SharingPerformer() {

    override fun isValid(context: Context, item: SharedItem): Boolean {
        val intent = getIntent(context, item)
        return intent != null && context.packageManager.resolveActivity(intent, 0) != null
    }

    override fun share(context: Context, item: SharedItem) {
        val intent = getIntent(context, item)
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    private fun getIntent(context: Context, item: SharedItem): Intent? {
        if (item.image != null) {
            val uri = external_uri(item.image, context)
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.setDataAndType(uri, "image/jpeg")
            // These grants let the receiving app open the FileProvider content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            return intent
        }

        return null
    }
}
