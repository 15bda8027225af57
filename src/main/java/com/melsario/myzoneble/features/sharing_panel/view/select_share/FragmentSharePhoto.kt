/*
 * Builds a photo share card: calories, MEPs and time from SharedMoveDataStore.data are written
 * onto the card, and displayPhoto from FragmentShareType is given the imageMove view. The logo is
 * chosen by the inherited color flag, and getShareBitmap snapshots layoutShareImage.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.snapshot

class FragmentSharePhoto : FragmentShareType() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without stored data the numbers show the text "null" and the time is cleared.
        view.findViewById<TextView>(R.id.textCalories).text = SharedMoveDataStore.data?.calories.toString()
        view.findViewById<TextView>(R.id.textMeps).text = SharedMoveDataStore.data?.meps.toString()
        view.findViewById<TextView>(R.id.textTime).text = SharedMoveDataStore.data?.time

        displayPhoto(R.id.imageMove)

        if (color) setColor() else setMonochrome()
    }

    /**
     * Only white logo variants are used here, in both modes.
     */
    override fun setColor() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_white) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_white) }
    }

    override fun getShareBitmap(): Bitmap? = view?.findViewById<ConstraintLayout>(R.id.layoutShareImage)?.snapshot()

    override fun createLayout(): Int = R.layout.pager_item_move_share_photo
}
