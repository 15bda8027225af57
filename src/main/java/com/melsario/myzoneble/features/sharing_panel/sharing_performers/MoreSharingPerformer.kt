/*
 * Falls back to the system chooser. It builds an ACTION_SEND intent from whatever text and image
 * the item has and wraps it in Intent.createChooser titled Share. isValid always returns true, so
 * this option is never filtered out.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

class MoreSharingPerformer : SharingPerformer() {
    override fun share(context: Context, item: SharedItem) {
        var imageBitmapUri: Uri? = null
        if (item.image != null) {
            imageBitmapUri = external_uri(item.image, context)
        }

        // With no image URI, text or url, share returns without starting anything; a failed image
        // write leaves imageBitmapUri null, so the image is dropped.
        if (imageBitmapUri != null || item.text != null || item.url != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND

            if (item.text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, item.text)
            }
            if (item.url != null) {
            }
            if (imageBitmapUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, imageBitmapUri)
                // Type follows the attachment; text-only intents are plain text.
                intent.type = "image/*"
            } else {
                intent.type = "text/plain"
            }
            context.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    override fun isValid(context: Context, item: SharedItem): Boolean {
        return true
    }
}
