/*
 * A ConstraintLayout compound view for a live workout tile. It shows effort, heart rate, calories
 * and MEPS, a bar chart coloured by zone, and a marker that slides along an effort scale. The
 * child views are looked up in onFinishInflate, and every setter relies on those lateinit fields
 * being set first. setData paints values and colours for the current zone. Its three-argument
 * overload also promotes one metric to the large focus text, hides that metric's small card, moves
 * the effort card and shows the current zone's indicator. setCustomZones picks which zone strip is
 * visible and sets the flag that decides which indicator list the overload updates.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.zones.CustomZone
import com.melsario.myzoneble.zones.Zones
import com.melsario.utils.Logger
import kotlin.math.max

/**
 * The JvmOverloads constructor lets the view be built both from code and from XML attributes, and
 * all three paths pass through the init block below.
 */
class WorkoutTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Six regular zone indicators, where a list position equals a Zones.index value, so position 0
     * is the indicator for index 0.
     */
    private lateinit var zones: List<View>
    /**
     * Seven fitness-test indicators, with the custom-zone view at position 4. Indices 0 to 3 and 5
     * to 6 hold the standard zones, which are matched after position 4 is filtered out.
     */
    private lateinit var fitnessTestZones: List<View>

    private lateinit var connectedToWearIcon: ImageView
    private lateinit var connectedToWearBanner: LinearLayout
    private lateinit var connectedToWearText: TextView
    private lateinit var cardEffort: FrameLayout
    private lateinit var topLiveGraph: BarChart
    private lateinit var cardTile: CardView
    private lateinit var tile: ConstraintLayout
    private lateinit var zonesLayout: LinearLayout
    private lateinit var fitnessTestZonesLayout: LinearLayout
    private lateinit var focusHolder: TextView
    private lateinit var effortHolder: TextView
    private lateinit var caloriesHolder: TextView
    private lateinit var bpmHolder: TextView
    private lateinit var zoneAccuracyHolder: TextView
    private lateinit var chartHolder: FrameLayout
    private lateinit var flameIcon: ImageView
    private lateinit var mepsIcon: ImageView
    private lateinit var focusIcon: ImageView
    private lateinit var heartIcon: ImageView
    private lateinit var zoneMarker: View
    private lateinit var zoneLayout: ConstraintLayout
    /**
     * Set only by setCustomZones. When true, the three-argument setData updates fitnessTestZones
     * instead of zones.
     */
    private var fitnessTest: Boolean = false
    private lateinit var mepsHolder: TextView
    private lateinit var cardCalories: ConstraintLayout
    private lateinit var cardHeartRate: ConstraintLayout
    private lateinit var cardMeps: ConstraintLayout

    init {
        setLayout()
    }

    private fun setLayout() {
        val layoutInfalter = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls in onFinishInflate can find them.
        layoutInfalter.inflate(R.layout.layout_effort_tile, this)
    }

    /**
     * The lookups run here rather than in init. Calling any public setter before this point throws
     * UninitializedPropertyAccessException on the first lateinit field it touches.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        cardTile = findViewById(R.id.cardTile)
        tile = findViewById(R.id.tile)
        connectedToWearBanner = findViewById(R.id.connectedToWear)
        connectedToWearIcon = findViewById(R.id.connectedToWearIcon)
        connectedToWearText = findViewById(R.id.connectedToWearText)
        focusHolder = findViewById(R.id.focusHolder)
        focusIcon = findViewById(R.id.iv_focusIcon)
        cardEffort = findViewById(R.id.cardEffort)
        mepsIcon = findViewById(R.id.mepsIcon)
        effortHolder = findViewById(R.id.effortHolder)
        cardCalories = findViewById(R.id.cardCalories)
        caloriesHolder = findViewById(R.id.caloriesHolder)
        cardHeartRate = findViewById(R.id.cardHeartRate)
        heartIcon = findViewById(R.id.heartIcon)
        flameIcon = findViewById(R.id.flameIcon)
        bpmHolder = findViewById(R.id.bpmHolder)
        cardMeps = findViewById(R.id.cardMeps)
        mepsHolder = findViewById(R.id.mepsHolder)
        zoneAccuracyHolder = findViewById(R.id.zoneAccuracyHolder)
        chartHolder = findViewById(R.id.chartHolder)
        topLiveGraph = findViewById(R.id.topLiveGraph)
        // Must come after topLiveGraph is assigned, because setUpLiveGraph configures that field.
        setUpLiveGraph()
        zoneLayout = findViewById(R.id.zoneLayout)
        zoneMarker = findViewById(R.id.zoneMarker)
        // The order of this list is the zone index mapping used by setData and startZone.
        zones = listOf(
            findViewById(R.id.zone0),
            findViewById(R.id.zone1),
            findViewById(R.id.zone2),
            findViewById(R.id.zone3),
            findViewById(R.id.zone4),
            findViewById(R.id.zone5)
        )

        // ftZoneCustom is placed between ftZone3 and ftZone4, and the literal index 4 used later
        // depends on that position.
        fitnessTestZones = listOf(
            findViewById(R.id.ftZone0),
            findViewById(R.id.ftZone1),
            findViewById(R.id.ftZone2),
            findViewById(R.id.ftZone3),
            findViewById(R.id.ftZoneCustom),
            findViewById(R.id.ftZone4),
            findViewById(R.id.ftZone5)
        )
        zonesLayout = findViewById(R.id.zonesLayout)
        fitnessTestZonesLayout = findViewById(R.id.fitnessTestZonesLayout)
    }

    /**
     * Colours every value and icon with the zone's text colour and moves the effort marker. It
     * then fills the four metric texts and tints the chart background and card with the zone's
     * background colour. The focus text, focus icon and wear banner use valueTextResource instead.
     */
    fun setData(effortData: CurrentEffortData, currentZone: Zones) {
        val color = ContextCompat.getColor(context, currentZone.textColorResource)

        effortHolder.setTextColor(color)
        caloriesHolder.setTextColor(color)
        mepsHolder.setTextColor(color)
        bpmHolder.setTextColor(color)
        zoneAccuracyHolder.setTextColor(color)
        flameIcon.setColorFilter(color)
        heartIcon.setColorFilter(color)
        mepsIcon.setColorFilter(color)
        // Animates the marker to the bias for this effort, for example 72 gives about 0.49.
        setMarkerPosition(effortData.currentEffort)
        // For example, an effort of 72 is shown as "72 %".
        effortHolder.text = StringBuilder().append(effortData.currentEffort).append(" %").toString()
        bpmHolder.text = effortData.hr.toString()
        caloriesHolder.text = effortData.totalCalories.toString()
        mepsHolder.text = effortData.totalMeps.toString()
        chartHolder.setBackgroundColor(
            ContextCompat.getColor(
                context,
                currentZone.backgroundColorResources
            )
        )
        focusHolder.setTextColor(ContextCompat.getColor(context, currentZone.valueTextResource))
        focusIcon.setColorFilter(
            ContextCompat.getColor(context, currentZone.valueTextResource),
            PorterDuff.Mode.SRC_IN
        )
        connectedToWearIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                currentZone.valueTextResource
            ), PorterDuff.Mode.SRC_IN
        )
        connectedToWearText.setTextColor(ContextCompat.getColor(context, currentZone.valueTextResource))
        // This overrides the colour given to zoneAccuracyHolder a few lines above, so it ends up
        // with valueTextResource's colour.
        zoneAccuracyHolder.setTextColor(ContextCompat.getColor(context, currentZone.valueTextResource))
        cardTile.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                currentZone.backgroundColorResources
            )
        )
    }

    /**
     * The base setData runs first, so the focus-specific colours and texts below are applied on
     * top of it.
     */
    fun setData(effortData: CurrentEffortData, currentZone: Zones, workoutFocus: WorkoutFocus) {
        setData(effortData, currentZone)
        val focusedValue = when (workoutFocus) {
            WorkoutFocus.EFFORT -> {
                // EFFORT clears the icon and does not move the effort card, so the card keeps
                // whatever position an earlier focus gave it.
                focusIcon.setImageDrawable(null)
                "".plus(effortData.currentEffort).plus(" %")
            }
            WorkoutFocus.BPM -> {
                focusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.heart_black
                    )
                )
                // Puts the bottom of the effort card on the top of chartHolder and pins the card
                // to the parent's left edge, where the heart-rate card is hidden below.
                moveEffortCard(ConstraintSet.BOTTOM, R.id.chartHolder, ConstraintSet.LEFT)
                effortData.hr.toString()
            }
            WorkoutFocus.CALORIES -> {
                focusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_outline_local_fire_department_24
                    )
                )
                // Same vertical placement as BPM, but pinned to the parent's right edge.
                moveEffortCard(ConstraintSet.BOTTOM, R.id.chartHolder, ConstraintSet.RIGHT)
                effortData.totalCalories.toString()
            }
            WorkoutFocus.MEPS -> {
                focusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.move_summary_black_logo
                    )
                )
                // -1 centres the card horizontally in the parent
                moveEffortCard(ConstraintSet.BOTTOM, R.id.chartHolder, -1)
                effortData.totalMeps.toString()
            }
            else -> {
                ""
            }
        }
        // A WorkoutFocus value not matched above leaves the focus text empty.
        focusHolder.text = focusedValue
        // The focused metric's own small card becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout and the other cards do not shift.
        cardEffort.visibility = if (workoutFocus == WorkoutFocus.EFFORT) View.INVISIBLE else View.VISIBLE
        cardHeartRate.visibility = if (workoutFocus == WorkoutFocus.BPM) View.INVISIBLE else View.VISIBLE
        cardCalories.visibility = if (workoutFocus == WorkoutFocus.CALORIES) View.INVISIBLE else View.VISIBLE
        cardMeps.visibility = if (workoutFocus == WorkoutFocus.MEPS) View.INVISIBLE else View.VISIBLE
        // Regular mode shows only the indicator whose position equals currentZone.index, and hides
        // all others.
        if (!fitnessTest) {
            zones.forEachIndexed { index, view -> view.visibility = if (index == currentZone.index) View.VISIBLE else View.INVISIBLE }
        } else if (currentZone == Zones.CUSTOM) {
            // The custom zone shows only the ftZoneCustom view at position 4.
            fitnessTestZones.forEachIndexed { index, view -> view.visibility = if (index == 4) View.VISIBLE else View.INVISIBLE }
        } else {
            // Filtering out position 4 shifts later views down by one. So index 4 maps to ftZone4
            // and index 5 maps to ftZone5, which lines them up with currentZone.index again.
            fitnessTestZones.filterIndexed { index, _ -> index != 4 }
                .forEachIndexed { index, view -> view.visibility = if (index == currentZone.index) View.VISIBLE else View.INVISIBLE }
            // The filtered pass never touches the custom view, so it is hidden here explicitly.
            fitnessTestZones[4].visibility = View.INVISIBLE
        }
    }

    /**
     * Applies the same fitness-test indicator logic whatever the fitnessTest flag is, and leaves
     * the focus text, focus icon and card visibility as they were.
     */
    fun updateForFitnessTestRecovery(effortData: CurrentEffortData, currentZone: Zones) {
        setData(effortData, currentZone)
        if (currentZone == Zones.CUSTOM) {
            fitnessTestZones.forEachIndexed { index, view -> view.visibility = if (index == 4) View.VISIBLE else View.INVISIBLE }
        } else {
            fitnessTestZones.filterIndexed { index, _ -> index != 4 }
                .forEachIndexed { index, view -> view.visibility = if (index == currentZone.index) View.VISIBLE else View.INVISIBLE }
            fitnessTestZones[4].visibility = View.INVISIBLE
        }
    }

    fun setFocusText(value: String?) {
        // A null value shows as empty text.
        focusHolder.text = value ?: ""
    }

    /**
     * Resets only the texts, the focus text colour and the chart background. Other colours, the
     * marker position and the card background keep their last zone values.
     */
    fun setDefault() {
        setFocusText("0 %")
        focusHolder.setTextColor(Color.WHITE)
        bpmHolder.text = "0"
        mepsHolder.text = "0"
        effortHolder.text = "0 %"
        caloriesHolder.text = "0"
        chartHolder.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mainLigthGrey
            )
        )
    }

    /**
     * Rebuilds cardEffort's constraints from a clone of tile's current set. It clears all four
     * sides, then connects the given side to the top of the given view. A horizontal argument of
     * -1 connects both left and right to the parent, which centres the card; any other value is
     * used as both the card side and the parent side.
     */
    private fun moveEffortCard(topOrBottomOfView: Int, constrainedViewTo: Int, constraintLeftOrRightOfParent: Int) {
        val layoutParams = (cardEffort.layoutParams as MarginLayoutParams)
        // The top margin is read before the constraint change, so it can be reused for both
        // vertical margins below.
        val margin = layoutParams.topMargin
        val constraints = ConstraintSet()
        constraints.clone(tile)
        constraints.clear(R.id.cardEffort, ConstraintSet.TOP)
        constraints.clear(R.id.cardEffort, ConstraintSet.BOTTOM)
        constraints.clear(R.id.cardEffort, ConstraintSet.LEFT)
        constraints.clear(R.id.cardEffort, ConstraintSet.RIGHT)
        constraints.connect(R.id.cardEffort, topOrBottomOfView, constrainedViewTo, ConstraintSet.TOP)
        if (constraintLeftOrRightOfParent == -1) {
            constraints.connect(R.id.cardEffort, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            constraints.connect(R.id.cardEffort, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        } else {
            constraints.connect(
                R.id.cardEffort,
                constraintLeftOrRightOfParent,
                ConstraintSet.PARENT_ID,
                constraintLeftOrRightOfParent
            )
        }
        constraints.applyTo(tile)
        val param = (cardEffort.layoutParams as MarginLayoutParams)
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin
        cardEffort.layoutParams = param
    }

    /**
     * Hides all axes, the legend and the description, and removes the viewport offsets so the bars
     * fill the chart area. It also fixes both y-axes to 0–100, so each bar's height reads as an
     * effort percentage. Touch is disabled, so the chart cannot be panned or zoomed.
     */
    private fun setUpLiveGraph() {
        topLiveGraph.description = Description()
        topLiveGraph.setNoDataText("")
        topLiveGraph.axisLeft.isEnabled = false
        topLiveGraph.setPadding(0, 0, 0, 0)
        topLiveGraph.setViewPortOffsets(0f, 0f, 0f, 0f)
        topLiveGraph.xAxis.isEnabled = false
        topLiveGraph.axisRight.isEnabled = false
        topLiveGraph.axisLeft.isEnabled = false
        topLiveGraph.axisLeft.setAxisMinValue(0f)
        topLiveGraph.axisRight.setAxisMinValue(0f)
        topLiveGraph.setTouchEnabled(false)
        topLiveGraph.axisLeft.setAxisMinValue(0f)
        topLiveGraph.axisLeft.setAxisMaxValue(100f)
        topLiveGraph.axisRight.setAxisMinValue(0f)
        topLiveGraph.axisRight.setAxisMaxValue(100f)
        topLiveGraph.description.isEnabled = false
        topLiveGraph.legend.isEnabled = false
        topLiveGraph.legend.isEnabled = false
        topLiveGraph.setViewPortOffsets(0f, 0f, 0f, 0f)
        topLiveGraph.axisRight.isEnabled = false
    }

    /**
     * Rebuilds the whole chart on each call, with at least 30 bars. For example, 12 values give 12
     * bars coloured by zone plus 18 zero-height transparent bars, so bar widths stay the same
     * until the list grows past 30. 45 values give 45 bars, all coloured.
     */
    fun onLiveGraphChanged(graphData: List<Int>, customZones: List<CustomZone>) {
        Logger.log_WorkoutChart("data received: $graphData")

        Logger.log_liveGraph("$graphData")
        val reservedCellAmount = max(30, graphData.size)
        val chartData = ArrayList<BarEntry>()
        val dates = ArrayList<String>()
        val colors = ArrayList<Int>()
        for (i in 0 until reservedCellAmount) {
            if (i < graphData.size) {
                val effort = graphData[i]
                chartData.add(BarEntry(i.toFloat(), graphData[i].toFloat()))
                // Each bar's colour comes from the zone for its own effort value, looked up with
                // the given custom zones.
                val zone = Zones.getZoneByValue(effort, customZones)
                colors.add(ContextCompat.getColor(context, zone.backgroundColorResources))
            } else {
                chartData.add(BarEntry(i.toFloat(), 0f))
                colors.add(getColor(context, R.color.transparent))
            }
            // One empty label per bar keeps the label list the same length as the entries, so the
            // x-axis formatter has a blank label for every index.
            dates.add("")
        }

        val barSet = BarDataSet(chartData, "")
        barSet.setColors(colors)
        val chartSets = ArrayList<BarDataSet>()

        chartSets.add(barSet)

        val data = BarData(barSet)
        // Bars sit one x unit apart, so a width of 0.96 leaves a thin gap between neighbouring
        // bars.
        data.barWidth = 0.96f
        data.setDrawValues(false)

        topLiveGraph.data = data
        topLiveGraph.xAxis.valueFormatter = IndexAxisValueFormatter(dates)

        // Forces a redraw, so the new data shows without waiting for another layout pass.
        topLiveGraph.invalidate()
    }

    private fun setMarkerPosition(effort: Int) {
        Log.v("workout_tile", "$effort : ${getMarkerHorizontalBias(effort)}")
        val constraints = ConstraintSet()
        constraints.clone(zoneLayout)
        val transition = ChangeBounds()
        transition.duration = 300
        constraints.setHorizontalBias(R.id.zoneMarker, getMarkerHorizontalBias(effort))
        // The delayed transition has to start before applyTo, so ChangeBounds can record the
        // marker's old bounds and animate it to the new bias over 300 ms.
        TransitionManager.beginDelayedTransition(zoneLayout, transition)
        constraints.applyTo(zoneLayout)
    }

    /**
     * Maps effort 45–100 linearly onto a bias from 0 to 1, and clamps values outside that range.
     * For example, 40 gives 0, 45 gives 0, 72 gives 27/55 ≈ 0.49, 100 gives 1 and 120 gives 1.
     */
    private fun getMarkerHorizontalBias(effort: Int) =
        when {
            effort < 45 -> {
                0f
            }
            effort > 100 -> {
                1f
            }
            else -> {
                ((effort - 45).toFloat()) / 55f
            }
        }

    /**
     * Fades the regular indicator at position zone from transparent to opaque over one second. The
     * fade repeats five more times, six runs in all, and each repeat restarts from 0. zone must be
     * in the range 0–5, or the list lookup throws.
     */
    fun startZone(zone: Int) {
        ObjectAnimator.ofFloat(zones[zone], "Alpha", 0f, 1f).apply {
            duration = 1000
            repeatCount = 5
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // When the animation ends, every other regular indicator is set fully
                    // transparent, so only the animated one stays visible.
                    zones.filterIndexed { index, _ -> index != zone }.forEach { it.alpha = 0f }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }.start()
    }

    fun setCustomZones(customZones: List<CustomZone>) {
        // Only a list holding exactly one custom zone spanning 80 inclusive to 86 exclusive
        // switches to fitness-test mode. Any other list, including an empty one, selects regular
        // mode.
        if (customZones.size == 1 && customZones[0].minEffortInclusive == 80 && customZones[0].maxEffortExclusive == 86) {
            fitnessTest = true
            fitnessTestZonesLayout.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden strip takes no space in the layout.
            zonesLayout.visibility = View.GONE
        } else {
            fitnessTest = false
            zonesLayout.visibility = View.VISIBLE
            fitnessTestZonesLayout.visibility = View.GONE
        }
    }

    fun connectedToWear(show: Boolean) {
        // Hiding uses GONE, so the banner's space is released when it is not shown.
        connectedToWearBanner.visibility = if (show) View.VISIBLE else View.GONE
    }
}
