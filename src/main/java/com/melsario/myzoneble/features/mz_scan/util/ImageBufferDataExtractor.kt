package com.melsario.myzoneble.features.mz_scan.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.AsyncTask

import java.io.File
import java.nio.ByteBuffer

// Loads an image, flips it vertically and hands back the side of its square together with the raw ARGB pixel bytes.
class ImageBufferDataExtractor(private val callback: (Pair<Int, ByteArray>) -> Unit) : AsyncTask<File, Void, Pair<Int, ByteArray>>() {

    override fun onPostExecute(result: Pair<Int, ByteArray>?) {
        super.onPostExecute(result)
        // A null result becomes width 0 with an empty array, so the callback always gets a
        // non-null pair.
        callback(result ?: Pair(0, byteArrayOf()))
    }

    override fun doInBackground(vararg params: File?): Pair<Int, ByteArray> {
        // With no file, the result is width 0 and an empty array.
        val file = params.getOrNull(0)
        file?.let {
            var source = BitmapFactory.decodeFile(it.absolutePath) ?: return Pair(0, byteArrayOf())
            // The smaller side is used for both dimensions, so only a size×size square is read.
            val size = minOf(source.width, source.height)
            // Forces 4 bytes per pixel so the pixels match the buffer sized below.
            if (source.config !== Bitmap.Config.ARGB_8888) source = source.copy(Bitmap.Config.ARGB_8888, true)
            val matrix = Matrix()
            matrix.postScale(1f, -1f)
            matrix.postTranslate(0f, -size.toFloat())
            val flipped = Bitmap.createBitmap(source, 0, 0, size, size, matrix, true)
            // For example, a width of 1024 gives 1024 × 1024 × 4 = 4,194,304 bytes.
            val buffer = ByteBuffer.allocateDirect(size * size * Int.SIZE_BYTES)
            flipped.copyPixelsToBuffer(buffer)
            // Copying advances the buffer position, so it is reset to the start.
            buffer.rewind()
            return Pair(size, buffer.array())
        }
        return Pair(0, byteArrayOf())
    }
}
