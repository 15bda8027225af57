/*
 * Carries one card's display name, encoded number, barcode format and rendered image; a null
 * format means no card is stored.
 */
package com.melsario.myzoneble.features.membershipcard.current

import android.graphics.Bitmap
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

data class CardDetails(val cardName: String,
                       val cardNumber: String,
                       val format: BarcodeFormat?,
                       val image: Bitmap?)
