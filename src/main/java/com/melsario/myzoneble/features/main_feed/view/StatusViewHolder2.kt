/*
 * Binds one status summary into a feed card. It fills text fields with the lifetime and monthly
 * counts and what is still needed, and it takes the rank from rankMonths to tint the badge, pick
 * the medal and set the level text. setData is the single entry point. It calls setMonthlyPieChart
 * for the monthly and target rings, then setStatusChart for the rank-progress ring. Tapping the
 * monthly layout flips between the monthly and target layouts, with showTarget tracking which one
 * is on screen.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.monthCompletePercentage

import java.text.NumberFormat
import java.util.Locale

class StatusViewHolder2(
    private val context: Context,
    itemView : View
) : RecyclerView.ViewHolder(itemView)
{
    /**
     * True while the target layout is on screen. setData never resets it, so a recycled holder
     * keeps the previous flip state.
     */
    private var showTarget: Boolean = false

    fun setData(statusDisplay: StatusDisplay)
    {
        itemView.findViewById<ImageView>(R.id.myzoneLogo).let {
            // Masks uiMode down to its night bits. If resources are null, displayMode is null and
            // falls to else, which leaves the current logo image unchanged.
            val displayMode =
                context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            when (displayMode) {
                // Dark Mode
                Configuration.UI_MODE_NIGHT_YES -> it.setImageResource(R.drawable.myzone_logo_color_white)
                // Light Mode
                Configuration.UI_MODE_NIGHT_NO -> it.setImageResource(R.drawable.myzone_logo_color_black)
                Configuration.UI_MODE_NIGHT_UNDEFINED -> it.setImageResource(R.drawable.myzone_logo_color_black)
                else -> {
                }
            }
        }

        // The lifetime count uses locale grouping (12345 becomes "12,345" in a US locale), while
        // the monthly counts use plain toString.
        itemView.findViewById<TextView>(R.id.textLifetimeMeps).text = NumberFormat.getInstance(Locale.getDefault()).format(statusDisplay.lifetimeMeps)
        itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = statusDisplay.monthMeps.toString()
        // At 100 percent or more, the done string replaces the needed count.
        itemView.findViewById<TextView>(R.id.textMepsNeeded).text = if(statusDisplay.statusPercentage >= 100) context.getString(R.string.done) else context.getString(R.string.meps_needed, statusDisplay.mepsNeeded)
        // Shows the same monthMeps value as textMonthlyMeps. The target side differs only in its
        // needed text and its ring.
        itemView.findViewById<TextView>(R.id.textMonthlyTarget).text = statusDisplay.monthMeps.toString()
        itemView.findViewById<TextView>(R.id.textTargetNeeded).text = if(statusDisplay.targetPercentage >= 100) context.getString(R.string.done) else context.getString(R.string.meps_needed, statusDisplay.targetNeeded)

        // The rank comes only from rankMonths and drives the badge colour, the medal icon, the
        // level text and the status ring.
        val rank = Ranks.getRankByMonth(statusDisplay.rankMonths)

        itemView.findViewById<CardView>(R.id.statusMonthsCard).setCardBackgroundColor(ContextCompat.getColor(context, rank.mainColorResource))

        itemView.findViewById<TextView>(R.id.statusMonthsText).apply {
            // For example, monthsAtRank 3 shows "+3".
            text = "+${statusDisplay.monthsAtRank}"
            setTextColor(ContextCompat.getColor(context, rank.rankTextColorOnBackground))
        }

        itemView.findViewById<ImageView>(R.id.imageMedal).apply {
            setImageDrawable(ContextCompat.getDrawable(this@StatusViewHolder2.context, rank.iconResource))
            setOnClickListener {
                // A failed lookup of the NavController or an action unknown from the current
                // destination throws, and both are swallowed so the tap simply does nothing.
                try {
                    Navigation.findNavController(itemView).navigate(
                        FragmentMainFeedDirections.actionFragmentMainFeedToFragmentSettingsStatus()
                    )
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalStateException) { }
            }
        }

        itemView.findViewById<TextView>(R.id.statusLevel).setText(rank.stringResource)

        setMonthlyPieChart(statusDisplay.statusPercentage, itemView.findViewById(R.id.pieChartMonthlyMeps), R.color.mainGreen )
        setMonthlyPieChart(statusDisplay.targetPercentage, itemView.findViewById(R.id.pieChartMonthlyTarget), R.color.mainBlue)
        setStatusChart(statusDisplay.rankMonths, statusDisplay.monthsAtRank, statusDisplay.highestRank)

        val layoutMonthlyMeps = itemView.findViewById<ConstraintLayout>(R.id.layoutMonthlyMeps)
        val layoutMonthlyTarget = itemView.findViewById<ConstraintLayout>(R.id.layoutMonthlyTarget)
        // The listener is replaced on every bind, so only the latest layouts and shared showTarget
        // are used.
        layoutMonthlyMeps.setOnClickListener {

            val layoutShowing: ConstraintLayout
            val layoutHiding: ConstraintLayout
            // layoutShowing is the layout currently on screen, which the animation hides.
            // layoutHiding is the one brought back in.
            if (showTarget)
            {
                layoutShowing = layoutMonthlyTarget
                layoutHiding = layoutMonthlyMeps
            }
            else
            {
                layoutShowing = layoutMonthlyMeps
                layoutHiding = layoutMonthlyTarget
            }

            // Toggled before the animation starts, so a second tap mid-flip picks the reverse
            // direction.
            showTarget = !showTarget

            val animatorSet = AnimatorSet()

            // The visible layout turns from 0 to 180 degrees while fading from 1 to 0. The other
            // layout turns from 180 back to 0 while fading in, so the two act as the front and
            // back of one card.
            val flipInDown = ObjectAnimator
                .ofFloat(layoutShowing, View.ROTATION_Y, 0f, 180f)
                .setDuration(400)

            val flipOutDown = ObjectAnimator
                .ofFloat(layoutShowing, View.ALPHA, 1f, 0f)
                .setDuration(400)

            val flipInUp = ObjectAnimator
                .ofFloat(layoutHiding, View.ROTATION_Y, 180f, 0f)
                .setDuration(400)

            val flipOutUp = ObjectAnimator
                .ofFloat(layoutHiding, View.ALPHA, 0f, 1f)
                .setDuration(400)

            // All four 400 ms animators run at once, so the rotation and fade stay in step.
            animatorSet.playTogether(listOf(flipInDown, flipOutDown, flipInUp, flipOutUp))

            animatorSet.start()
        }
    }

    /**
     * Builds two slices, done and the remainder of 100. For example, 30 gives slices of 30 and 70.
     */
    private fun setMonthlyPieChart(percentageDone: Float, pieChart: PieChart, completedColorRes: Int) {

        val pieDataSet = PieDataSet(

            listOf(
                PieEntry(percentageDone, 0),
                PieEntry(100 - percentageDone, 1)
            ), ""
        )

        // The done slice turns red when monthCompletePercentage() exceeds percentageDone. For
        // example, a month 50 percent elapsed with 30 done is red, while 60 done uses
        // completedColorRes. Resource ids are then mapped to colour ints.
        pieDataSet.colors = listOf(
            if (monthCompletePercentage() > percentageDone) R.color.mainRed else completedColorRes,
            R.color.pie_chart_incomplete
        ).map { ContextCompat.getColor(context, it) }

        // A zero text size and zero spacing hide slice values and gaps.
        pieDataSet.valueTextSize = 0f
        pieDataSet.sliceSpace = 0f

        pieChart.setDrawEntryLabels(false)
        pieChart.contentDescription = ""

        // Disable Description
        pieChart.description = Description().apply {
            text= ""
        }

        pieChart.left = 0
        pieChart.setPadding(0, 0, 0, 0)

        //Disable Legend
        pieChart.legend.isEnabled = false

        // A hole of 90 percent of the radius leaves only a thin ring.
        pieChart.holeRadius = 90f
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.cell_background))

        pieChart.setTransparentCircleRadius(0f)
        pieChart.isRotationEnabled = false
        pieChart.offsetLeftAndRight(0)
        // Turning off touch and rotation keeps the chart from spinning or highlighting inside the
        // scrolling list.
        pieChart.setTouchEnabled(false)

        pieChart.data = PieData(pieDataSet)
        // invalidate forces a redraw with the new data.
        pieChart.invalidate()

        pieChart.visibility = View.VISIBLE
    }

    /**
     * Draws one equal slice per month in the current rank's span, colouring months already earned
     * toward the next rank.
     */
    private fun setStatusChart(rankMonths: Int, monthsAtRank: Int, highestRank: Boolean){

        val rank = Ranks.getRankByMonth(rankMonths)

        val pieChart = itemView.findViewById<PieChart>(R.id.pieChartStatus)

        if(rank == Ranks.NONE){
            // INVISIBLE keeps the chart's layout space while hiding it.
            pieChart.visibility = View.INVISIBLE
            return
        }

        // Months for current rank
        val monthsForCurrentRank = (if(rank == Ranks.HOF_LEGEND) (168..168) else (rank.monthsToStatus until rank.nextRank.monthsToStatus))

        // HOF_LEGEND gets the single-month range 168..168, which is one full slice. Otherwise the
        // span is monthsToStatus until the next rank's monthsToStatus. If these were 6 and 12,
        // there would be six slices for months 6 to 11.
        val pieDataSet = PieDataSet(monthsForCurrentRank.map{ PieEntry(1f) }, "")

        // A month is filled with the next rank's colour when it is below rankMonths + monthsAtRank
        // and highestRank is false. For example, 6 plus 2 on a 6 to 11 span fills months 6 and 7.
        // With highestRank, every slice keeps the current colour.
        pieDataSet.colors = monthsForCurrentRank.map{
            if(it < (rankMonths + monthsAtRank) && !highestRank)
            {
                // Filled in months
                ContextCompat.getColor(context, rank.nextRank.mainColorResource)
            }
            else
            {
                // Empty months
                ContextCompat.getColor(context, rank.mainColorResource)
            }
        }

        pieDataSet.valueTextSize = 0f
        pieDataSet.sliceSpace = 0f

        pieChart.setDrawEntryLabels(false)
        pieChart.contentDescription = ""

        // Disable Description
        pieChart.description = Description().apply {
            text= ""
        }

        pieChart.left = 0
        pieChart.setPadding(0, 0, 0, 0)

        //Disable Legend
        pieChart.legend.isEnabled = false

        pieChart.holeRadius = 90f
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.cell_background))

        pieChart.setTransparentCircleRadius(0f)
        pieChart.isRotationEnabled = false
        pieChart.offsetLeftAndRight(0)
        pieChart.setTouchEnabled(false)

        pieChart.data = PieData(pieDataSet)
        pieChart.invalidate()
        // Restored to visible because a recycled holder may have been hidden by the NONE branch.
        pieChart.visibility = View.VISIBLE
    }
}
