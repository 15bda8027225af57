/*
 * Captures what an ImageView shows as a bitmap and saves it under a prefixed file name. addImage
 * or setImage, and addFileName or setFileName, fill the two shared fields. saveImage writes the
 * file only once both are set, and then shows a toast.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.Toast

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.saveImageExternal

class ImageSaver : IImageSaver {

    private var image: Bitmap? = null
    private var fileName: String? = null

    fun getImage(): Bitmap? = image

    fun setImage(image: Bitmap?) {
        this.image = image
    }

    fun getFileName(): String? = fileName

    fun setFileName(fileName: String?) {
        this.fileName = fileName
    }

    override fun saveImage(context: Context) {
        // If either field is still null, nothing is written and no toast appears.
        if (image == null || fileName == null)
            return

        saveImageExternal(image!!, context, fileName!!)
        Toast.makeText(context, context.getString(R.string.image_saved, fileName), Toast.LENGTH_SHORT).show()
    }

    override fun addImage(imageView: ImageView) {
        // Needs a measured view: createBitmap throws when the width or height is zero.
        val bitmap = Bitmap.createBitmap(imageView.measuredWidth,
                imageView.measuredHeight, Bitmap.Config.ARGB_8888)
        imageView.draw(Canvas(bitmap))
        image = bitmap
    }

    override fun addFileName(image: String) {
        // For example, "abc" gives the name "mz_chat_image_abc".
        fileName = "mz_chat_image_$image"
    }
}
