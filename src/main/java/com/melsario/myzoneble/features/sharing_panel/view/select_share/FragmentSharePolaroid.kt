/*
 * Builds the polaroid share card. When its view is created, it fills calories, MEPs, time and the
 * move name from SharedMoveDataStore, shows the move photo through displayPhoto, then applies the
 * black colour or monochrome logo according to the inherited color flag. getShareBitmap captures
 * the layoutShareImage container, which holds everything set here.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.snapshot

class FragmentSharePolaroid: FragmentShareType() {

    override fun createLayout() = R.layout.pager_item_move_share_polaroid

    override fun getShareBitmap() = view?.findViewById<ConstraintLayout?>(R.id.layoutShareImage)?.snapshot()

    /**
     * Can be called again after creation to switch the logo; like setMonochrome, it does nothing
     * when the view or context is gone.
     */
    override fun setColor() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_black) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView?>(R.id.logoHolder)?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_black) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textCalories).text     = SharedMoveDataStore.data?.calories.toString()
        view.findViewById<TextView>(R.id.textMeps).text         = SharedMoveDataStore.data?.meps.toString()
        view.findViewById<TextView>(R.id.textTime).text         = SharedMoveDataStore.data?.time
        view.findViewById<TextView>(R.id.textMoveName).text     = SharedMoveDataStore.data?.moveName

        displayPhoto(R.id.imageMove)

        // color is read only here, so it must be set before the view is created for the first logo
        // to match it.
        if(color){
            setColor()
        }else {
            setMonochrome()
        }
    }

}
