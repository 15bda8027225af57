/*
 * Binds a CombinedUserDataStatusDisplay to an already inflated item view: profile image, lifetime
 * and monthly counts, text for how much is still needed, a rank badge and three ring charts.
 * setData drives everything. It calls setMonthlyPieChart twice, once for monthly progress and once
 * for the target, then setStatusChart once for the months inside the current rank. The monthly and
 * target layouts are swapped on click by a Y-rotation and fade. showTarget is the only state kept
 * between calls and records which of the two is showing. Views are looked up by id on every call,
 * so setData can be called again to rebind the same view.
 */
package com.melsario.myzoneble.features.combineduserdata.status

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.monthCompletePercentage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

import java.text.NumberFormat
import java.util.Locale

class StatusView(private val context: Context, private val itemView: View) {

    /**
     * False while the monthly layout is the visible face; toggled on every click so the next flip
     * runs the opposite way.
     */
    private var showTarget = false

    fun setData(statusDisplay: CombinedUserDataStatusDisplay) {
        itemView.findViewById<ImageView>(R.id.profileImageHolder).drawProfileImageAndCache(statusDisplay.userGuid)

        // Formatted with the device locale's grouping, so 12345 shows as 12,345 in an English
        // locale.
        itemView.findViewById<TextView>(R.id.textLifetimeMeps).text =
            NumberFormat.getInstance(Locale.getDefault()).format(statusDisplay.lifetimeMeps)
        itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = statusDisplay.monthMeps.toString()
        itemView.findViewById<TextView>(R.id.textMepsNeeded).text =
            when {
                // At or above 100 percent the count is replaced by the done string, so no
                // remaining amount is shown once the goal is met.
                statusDisplay.statusPercentage >= 100 -> context.getString(R.string.done)
                else -> context.getString(R.string.meps_needed, statusDisplay.mepsNeeded)
            }

        itemView.findViewById<TextView>(R.id.textMonthlyTarget).text = statusDisplay.monthMeps.toString()
        itemView.findViewById<TextView>(R.id.textTargetNeeded).text =
            when {
                statusDisplay.targetPercentage >= 100 -> context.getString(R.string.done)
                else -> context.getString(R.string.meps_needed, statusDisplay.targetNeeded)
            }

        // This one rank lookup supplies the badge colour, text colour, icon and label below;
        // setStatusChart repeats the lookup for its ring.
        val rank = Ranks.getRankByMonth(statusDisplay.rankMonths)

        itemView.findViewById<CardView>(R.id.statusMonthsCard)
            .setCardBackgroundColor(ContextCompat.getColor(context, rank.mainColorResource))
        itemView.findViewById<TextView>(R.id.statusMonthsText).apply {
            // Months spent at the current rank with a leading plus, e.g. +2.
            text = "+${statusDisplay.monthsAtRank}"
            setTextColor(ContextCompat.getColor(context, rank.rankTextColorOnBackground))
        }

        itemView.findViewById<ImageView>(R.id.imageMedal)
            .setImageDrawable(ContextCompat.getDrawable(context, rank.iconResource))
        itemView.findViewById<TextView>(R.id.statusLevel).setText(rank.stringResource)

        setMonthlyPieChart(
            statusDisplay.statusPercentage,
            itemView.findViewById(R.id.pieChartMonthlyMeps),
            R.color.mainGreen
        )
        setMonthlyPieChart(
            statusDisplay.targetPercentage,
            itemView.findViewById(R.id.pieChartMonthlyTarget),
            R.color.mainBlue
        )
        setStatusChart(
            statusDisplay.rankMonths,
            statusDisplay.monthsAtRank,
            statusDisplay.highestRank
        )


        val layoutMonthlyMeps = itemView.findViewById<ConstraintLayout>(R.id.layoutMonthlyMeps)
        val layoutMonthlyTarget = itemView.findViewById<ConstraintLayout>(R.id.layoutMonthlyTarget)

        // Only layoutMonthlyMeps carries the listener, and setOnClickListener replaces any
        // listener left by an earlier setData call; showTarget picks which layout fades out before
        // it is toggled.
        layoutMonthlyMeps.setOnClickListener {
            val layoutShowing = if (showTarget) {
                layoutMonthlyTarget
            } else {
                layoutMonthlyMeps
            }

            val layoutHidden = if (showTarget) {
                layoutMonthlyMeps
            } else {
                layoutMonthlyTarget
            }

            showTarget = !showTarget

            // All four animators run together for 400 ms. The visible layout turns 0 to 180
            // degrees while fading out, and the other turns 180 to 0 while fading in, giving a
            // card flip.
            AnimatorSet().run {
                playTogether(
                    listOf(
                        ObjectAnimator.ofFloat(
                            layoutShowing,
                            View.ROTATION_Y,
                            0f,
                            180f
                        ).setDuration(400),
                        ObjectAnimator.ofFloat(
                            layoutShowing,
                            View.ALPHA,
                            1f,
                            0f
                        ).setDuration(400),
                        ObjectAnimator.ofFloat(
                            layoutHidden,
                            View.ROTATION_Y,
                            180f,
                            0f
                        ).setDuration(400),
                        ObjectAnimator.ofFloat(
                            layoutHidden,
                            View.ALPHA,
                            0f,
                            1f
                        ).setDuration(400)
                    )
                )
                start()
            }
        }
    }

    /**
     * Draws a two-slice ring: percentageDone and its remainder up to 100. The done slice is red
     * when the elapsed share of the month is larger than the progress, otherwise aheadColor. With
     * 50 percent of the month gone, 40 done is red and 60 done is aheadColor. aheadColor is a
     * colour resource id, resolved together with the other colour.
     */
    private fun setMonthlyPieChart(percentageDone: Float, pieChart: PieChart, aheadColor: Int) {
        val entries = listOf(PieEntry(percentageDone, 0), PieEntry(100 - percentageDone, 1))
        val pieDataSet = PieDataSet(entries, "")
        val colorResources = listOf(
            if (monthCompletePercentage() > percentageDone) R.color.mainRed else aheadColor,
            R.color.pie_chart_incomplete
        )
        pieDataSet.colors = colorResources.map { ContextCompat.getColor(context, it) }
        pieDataSet.setValueTextSize(0f) // hide percentage
        pieDataSet.sliceSpace = 0f //space between two neighboring slices

        //style chart
        pieChart.setDrawEntryLabels(false)
        pieChart.contentDescription = ""
        pieChart.description = Description().apply {
            text = ""
        }
        pieChart.setLeft(0)
        pieChart.setPadding(0, 0, 0, 0)
        pieChart.legend.isEnabled = false // hides the name of the entries under the chart

        // A 90 percent hole leaves only a thin ring.
        pieChart.holeRadius = 90f
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.list_background_2))
        pieChart.transparentCircleRadius = 0f
        pieChart.isRotationEnabled = false
        pieChart.offsetLeftAndRight(0)
        pieChart.setTouchEnabled(false) //if false highlighting (when a user touches the chart) is prevented

        pieChart.data = PieData(pieDataSet)
        pieChart.invalidate()
        pieChart.visibility = View.VISIBLE
    }

    /**
     * Draws one equal slice per month between the current rank's threshold and the next rank's.
     * Months already counted towards the next rank take that rank's colour.
     */
    private fun setStatusChart(rankMonths: Int, monthsAtRank: Int, highestRank: Boolean) {
        val rank = Ranks.getRankByMonth(rankMonths)

        val pieChart = itemView.findViewById<PieChart>(R.id.pieChartStatus)
        // With no rank the chart is hidden and keeps its previous data; a later call with a rank
        // makes it visible again at the end.
        if (rank == Ranks.NONE) {
            pieChart.visibility = View.INVISIBLE
            return
        }

        // HOF Legend is drawn as a single fixed slot
        val range = if (rank == Ranks.HOF_LEGEND) {
            168..168
        } else {
            // The end is exclusive: with thresholds of 3 and 6 the range is 3, 4, 5 and the ring
            // has three slices. A next threshold that is not above the current one gives an empty
            // ring.
            rank.monthsToStatus until rank.nextRank.monthsToStatus
        }

        val entries = mutableListOf<PieEntry>()
        for (i in range) {
            entries.add(PieEntry(1f))
        }
        val pieDataSet = PieDataSet(entries, "")

        val colorResources = mutableListOf<Int>()

        for (i in range) {
            // Month i takes the next rank's colour when it is below rankMonths + monthsAtRank.
            // With rankMonths 3 and monthsAtRank 1 over 3..5, only slot 3 does. When highestRank
            // is true every slice keeps the current colour.
            if (i < rankMonths + monthsAtRank && !highestRank) {
                val nextRank = rank.nextRank
                colorResources.add(ContextCompat.getColor(context, nextRank.mainColorResource))
            } else {
                colorResources.add(ContextCompat.getColor(context, rank.mainColorResource))
            }
        }

        pieDataSet.colors = colorResources
        pieDataSet.setValueTextSize(0f) // hide percentage
        pieDataSet.sliceSpace = 0f //space between two neighboring slices

        //style chart
        pieChart.setDrawEntryLabels(false)
        pieChart.contentDescription = ""
        pieChart.description = Description().apply {
            text = ""
        }
        pieChart.setLeft(0)
        pieChart.setPadding(0, 0, 0, 0)
        pieChart.legend.isEnabled = false // hides the name of the entries under the chart

        pieChart.holeRadius = 90f
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.list_background_2))
        pieChart.transparentCircleRadius = 0f
        pieChart.isRotationEnabled = false
        pieChart.offsetLeftAndRight(0)
        pieChart.setTouchEnabled(false) //if false highlighting (when a user touches the chart) is prevented

        pieChart.data = PieData(pieDataSet)
        pieChart.invalidate()
        // Set last so a chart hidden by an earlier binding with no rank reappears once it has
        // data.
        pieChart.visibility = View.VISIBLE
    }
}
