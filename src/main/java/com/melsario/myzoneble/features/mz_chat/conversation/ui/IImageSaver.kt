/*
 * Declares a saver that collects an image and a file name, then writes them.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.content.Context
import android.widget.ImageView

interface IImageSaver {
    fun saveImage(context: Context)
    fun addImage(imageView: ImageView)
    fun addFileName(image: String)
}
