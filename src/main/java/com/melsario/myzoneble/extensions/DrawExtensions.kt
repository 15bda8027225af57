package com.melsario.myzoneble.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.WebUrls
import java.io.ByteArrayOutputStream

/**
 * A red heart for a favourite, a grey outline otherwise.
 */
fun ImageView.drawFavorite(favorite: Boolean) {
    setImageResource(if (favorite) R.drawable.heart_red_bottom_bar else R.drawable.heart_outline_grey)
}

@JvmName("drawFavoriteOn")
fun drawFavorite(imageView: ImageView, favorite: Boolean) = imageView.drawFavorite(favorite)

/**
 * Draws the background image of the user's facility. An empty clubId, a user without a facility,
 * draws nothing.
 */
fun ImageView.drawFacilityImage(context: Context, clubId: String) {
    if (clubId.isEmpty()) return
    drawImage(context, WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/backgroundimage/?token=" + TokenHolder.getInstance().token)
}

@JvmName("drawFacilityImageOn")
fun drawFacilityImage(imageView: ImageView, context: Context, clubId: String) = imageView.drawFacilityImage(context, clubId)

/**
 * Shows the drawable, sized width x height pixels, in place of every occurrence of token in the
 * text.
 */
fun TextView.addImage(token: String, drawableRes: Int, width: Int, height: Int) {
    val drawable: Drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
    drawable.setBounds(0, 0, width, height)
    val spannable = SpannableString(text)
    var start = text.indexOf(token)
    while (start >= 0) {
        spannable.setSpan(ImageSpan(drawable), start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(token, start + token.length)
    }
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * The view drawn as a PNG, Base64 encoded. The view must have been measured.
 */
fun generateBase64Encoded(view: View): String {
    val outputStream = ByteArrayOutputStream()
    view.snapshot().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}
