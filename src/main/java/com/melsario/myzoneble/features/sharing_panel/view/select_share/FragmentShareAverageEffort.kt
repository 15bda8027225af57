/*
 * Builds a shareable card for a move's average effort, filling it from SharedMoveDataStore.data
 * and styling it by the move's zone. onViewCreated sets the zone tile as the card background and
 * writes MEPs, calories, time and average effort in the zone's text colour. It tints the matching
 * icons the same way, then picks the logo through setColor or setMonochrome according to the
 * inherited color flag. getShareBitmap snapshots the same layoutShareImage container, so what was
 * drawn into it, logo included, is what gets shared.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.zones.Zones
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.snapshot

class FragmentShareAverageEffort : FragmentShareType() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no move data is stored nothing is filled, the layout keeps its defaults and no logo
        // is set here.
        SharedMoveDataStore.data?.let {sharedMoveData ->

            view.findViewById<ConstraintLayout>(R.id.layoutShareImage).background = context?.let { ContextCompat.getDrawable(it, sharedMoveData.zone.tileResource) }

            val textMeps = view.findViewById<TextView>(R.id.textMeps)
            textMeps.text = sharedMoveData.meps.toString()
            textMeps.setTextColor(getColor(textMeps.context, sharedMoveData.zone.textColorResource))
            // The icon tint needs the fragment context and is skipped when that is null, while the
            // text colour uses the TextView's own context.
            context?.let { view.findViewById<ImageView>(R.id.imageMeps).setColorFilter(ContextCompat.getColor(it, sharedMoveData.zone.textColorResource)) }

            val textCalories = view.findViewById<TextView>(R.id.textCalories)
            textCalories.text = sharedMoveData.calories.toString()
            textCalories.setTextColor(getColor(textCalories.context, sharedMoveData.zone.textColorResource))
            context?.let { view.findViewById<ImageView>(R.id.imageCalories).setColorFilter(ContextCompat.getColor(it, sharedMoveData.zone.textColorResource)) }

            val textTime = view.findViewById<TextView>(R.id.textTime)
            textTime.text = sharedMoveData.time
            textTime.setTextColor(getColor(textTime.context, sharedMoveData.zone.textColorResource))
            context?.let { view.findViewById<ImageView>(R.id.imageTime).setColorFilter(ContextCompat.getColor(it, sharedMoveData.zone.textColorResource)) }

            val textAverageEffort = view.findViewById<TextView>(R.id.textAverageEffort)
            textAverageEffort.text = sharedMoveData.averageEffort
            textAverageEffort.setTextColor(getColor(textAverageEffort.context, sharedMoveData.zone.textColorResource))

            // Chooses the logo after the card is filled; both branches read the zone again from
            // SharedMoveDataStore rather than using sharedMoveData.
            if (color) setColor() else setMonochrome()
        }
    }

    override fun setColor() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background =
            if (SharedMoveDataStore.data?.zone != Zones.YELLOW && SharedMoveDataStore.data?.zone != Zones.LIGHT_GREY)
                context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_white) }
            else
                context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_color_black) }
    }

    override fun setMonochrome() {
        view?.findViewById<ImageView>(R.id.logoHolder)?.background =
            if (SharedMoveDataStore.data?.zone != Zones.YELLOW && SharedMoveDataStore.data?.zone != Zones.LIGHT_GREY)
                context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_white) }
            else
                context?.let { ContextCompat.getDrawable(it, R.drawable.myzone_logo_monchrome_black) }
    }

    /**
     * Null when the fragment currently has no view.
     */
    override fun getShareBitmap(): Bitmap? = view?.findViewById<ConstraintLayout>(R.id.layoutShareImage)?.snapshot()

    override fun createLayout(): Int = R.layout.pager_item_average_effort
}
