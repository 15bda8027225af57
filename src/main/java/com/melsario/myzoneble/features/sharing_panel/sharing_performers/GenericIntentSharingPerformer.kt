/*
 * Sends the item through an ACTION_SEND intent aimed at one package, which subclasses pass in.
 * isValid builds the same intent that share would start and asks the PackageManager whether it
 * resolves. It then also requires at least one of text, url or image. getIntent writes any image
 * to the cache through external_uri, so a validity check rewrites that file too.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

open class GenericIntentSharingPerformer(packageName: String?) : SharingPerformer() {

    private val packageName: String

    init {
        // A null package name becomes an empty string before setPackage uses it.
        this.packageName = packageName ?: ""
    }

    override fun share(context: Context, item: SharedItem) {
        context.startActivity(getIntent(context, item))
    }

    override fun isValid(context: Context, item: SharedItem): Boolean {
        val intent = getIntent(context, item)
        try {
            // A null result means no activity accepts the intent; any exception here is treated as
            // not shareable as well.
            val resolveInfo = context.packageManager.resolveActivity(intent, 0)
            if (resolveInfo == null) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        // With all three of text, url and image null, the option is invalid even when an activity
        // resolves.
        return item.text != null
                || item.url != null
                || item.image != null
    }

    private fun getIntent(context: Context, item: SharedItem): Intent {
        var imageBitmapUri: Uri? = null
        if (item.image != null) {
            imageBitmapUri = external_uri(item.image, context)
        }

        val intent = Intent(Intent.ACTION_SEND)
        // The type stays text/plain even when an image stream is attached below.
        intent.type = "text/plain"
        intent.setPackage(packageName)
        // With an image, text travels beside the stream; otherwise url then text, e.g. url "u",
        // text "t" gives "u t", and url "u" with no text gives "u".
        if (imageBitmapUri != null) {
            intent.putExtra(Intent.EXTRA_TEXT, item.text)
            intent.putExtra(Intent.EXTRA_STREAM, imageBitmapUri)
        } else if (item.url != null) {
            intent.putExtra(Intent.EXTRA_TEXT, if (item.text != null) item.url + " " + item.text else item.url)
        }
        return intent
    }
}
