/*
 * Renders a card number as a black-and-white barcode bitmap using ZXing. The bitmap is 500 pixels
 * wide and square for QR, or half as tall for other formats.
 */
package com.melsario.myzoneble.features.membershipcard.current

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import kotlin.math.roundToInt

object MembershipCardProcessor {
    @Throws(Exception::class)
    fun getImage(cardNumber: String, barcodeFormat: BarcodeFormat): Bitmap {
        // Shadows the parameter with the ZXing format that the app's format maps to.
        val barcodeFormat = barcodeFormat.formatForProcessing

        val multiFormatWriter = MultiFormatWriter()

        val width = 500
        // For example, QR gives 500x500 and any other format gives 500x250.
        val height = if (barcodeFormat == com.google.zxing.BarcodeFormat.QR_CODE) width else (width * 0.5f).roundToInt()
        // The card number is encoded as it is, so a scanner reads back the member ID; a QR code
        // carries it as UTF-8.
        val barcode = cardNumber
        // A zero margin lets the code fill the bitmap. encode throws when the number does not suit
        // the format, and that exception reaches the caller.
        val bitMatrix =
            multiFormatWriter.encode(barcode, barcodeFormat, width, height, mapOf(EncodeHintType.MARGIN to 0, EncodeHintType.CHARACTER_SET to "UTF-8"))
        val bitmapImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Copies each matrix cell to one pixel; the BitMatrix is indexed x first, then y.
        for (i in 0 until width) {
            for (j in 0 until height) {
                bitmapImage.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmapImage
    }
}
