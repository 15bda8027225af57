/*
 * Lists the barcode kinds the feature can show, giving each an integer index and the zxing format
 * used to draw it. fromIndex reverses index, so the two mappings must change together.
 */
package com.melsario.myzoneble.features.wooshka_barcode.data

enum class BarcodeFormat {
    CODE39,
    CODE128,
    QR;

    val index: Int get() {
        return when (this) {
            CODE39 -> 0
            CODE128 -> 1
            QR -> 2
        }
    }

    /**
     * The matching zxing format, used to draw the code.
     */
    val formatForProcessing: com.google.zxing.BarcodeFormat
        get() = when (this) {
            CODE39 -> com.google.zxing.BarcodeFormat.CODE_39
            CODE128 -> com.google.zxing.BarcodeFormat.CODE_128
            QR -> com.google.zxing.BarcodeFormat.QR_CODE
        }

    companion object {
        @JvmStatic
        fun fromIndex(index: Int): BarcodeFormat? {
            // Returns null for any index outside 0 to 2.
            return when (index) {
                0 -> CODE39
                1 -> CODE128
                2 -> QR
                else -> null
            }
        }
    }
}
