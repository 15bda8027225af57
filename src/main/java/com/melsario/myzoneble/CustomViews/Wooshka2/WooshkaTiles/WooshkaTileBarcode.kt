/*
 * Presets a WooshkaTile with the barcode image, the membership card title and tile type "l".
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles

import com.melsario.myzoneble.R

class WooshkaTileBarcode(): WooshkaTile() {
    init {
        imageResource = R.drawable.wooshka_barcode
        titleResource = R.string.membership_card
        tileType = "l"
    }
}
