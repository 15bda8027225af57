/*
 * Presets a WooshkaTile with the booking image and title, tile type "k", and a global navigation
 * action id.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles

import com.melsario.myzoneble.R

class WooshkaTileBookClass() : WooshkaTile(){
    init {
        imageResource = R.drawable.wooshka_book
        titleResource = R.string.book_a_class
        tileType = "k"
        globalActionId = R.id.action_global_menu_fragmentBooking
    }
}
