/*
 * A ConstraintLayout tile inflates an effort-dial layout into itself, looks up its child views
 * once inflation finishes, and shows live workout figures as text and through a WorkoutDialView.
 * Callers push CurrentEffortData through setData; the focus-aware overload picks the headline
 * metric for the dial, hides that metric's card and may move the effort card before it hands off
 * to the basic setData. The `started` flag is shared by start and both setData paths, so the
 * dial's start runs at most once. onLiveGraphChanged redraws a zone-coloured bar chart of recent
 * values, padded to at least 30 bars.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.zones.CustomZone
import com.melsario.myzoneble.zones.Zones
import com.melsario.utils.Logger
import kotlin.math.max

class WorkoutDialTile @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by whichever of start() or setData() runs first and never reset, so
     * workoutDialView.start() is called at most once per tile.
     */
    private var started = false

    init {
        // Inflates with this tile as the parent, so the layout's views become its children; they
        // are looked up only in onFinishInflate.
        setLayout()
    }

    private lateinit var tile: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var bpmHolder: android.widget.TextView
    private lateinit var mepsHolder: android.widget.TextView
    private lateinit var caloriesHolder: android.widget.TextView
    private lateinit var workoutDialView: WorkoutDialView
    private lateinit var chartHolder: android.widget.FrameLayout
    private lateinit var topLiveGraph: BarChart
    private lateinit var cardEffort: android.widget.FrameLayout
    private lateinit var cardCalories: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var cardMeps: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var cardHeartRate: androidx.constraintlayout.widget.ConstraintLayout

    private fun setLayout() {
        val mInflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater
        mInflater.inflate(R.layout.layout_effort_dial, this)
    }

    /**
     * All lateinit views are assigned only here, so any public method called before this runs
     * throws UninitializedPropertyAccessException. setUpLiveGraph must come after topLiveGraph is
     * found.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        tile = findViewById(R.id.tile)
        bpmHolder = findViewById(R.id.bpmHolder)
        mepsHolder = findViewById(R.id.mepsHolder)
        caloriesHolder = findViewById(R.id.caloriesHolder)
        effortHolder = findViewById(R.id.effortHolder)
        workoutDialView = findViewById(R.id.workoutDialView)
        chartHolder = findViewById(R.id.chartHolder)
        topLiveGraph = findViewById(R.id.topLiveGraph)
        cardEffort = findViewById(R.id.cardEffort)
        cardCalories = findViewById(R.id.cardCalories)
        cardMeps = findViewById(R.id.cardMeps)
        cardHeartRate = findViewById(R.id.cardHeartRate)
        setUpLiveGraph()
    }

    /**
     * Assigned in onFinishInflate along with the other views.
     */
    private lateinit var effortHolder: android.widget.TextView

    /**
     * Starts the dial on the first call, then writes raw values into the text views. The effort
     * text has a space before the sign (72 gives "72 %"), unlike the focus text built in the other
     * overload.
     */
    fun setData(
        effortData: com.melsario.blev2.CurrentEffortData,
        currentZone: com.melsario.myzoneble.zones.Zones,
        animate: Boolean
    ) {
        if (!started) {
            started = true
            workoutDialView.start()
        }
        bpmHolder.text = "${effortData.hr}"
        caloriesHolder.text = "${effortData.totalCalories}"
        mepsHolder.text = "${effortData.totalMeps}"
        effortHolder.text = "${effortData.currentEffort} %"
        workoutDialView.setEffort(effortData.currentEffort, animate, currentZone)
    }

    fun setZoneMatchText(value: String) {
        workoutDialView.setZoneMatchText(value)
    }

    /**
     * The dial's zoneMatch flag stays true until zoneMatchFinished clears it.
     */
    fun zoneMatchStarted() {
        workoutDialView.zoneMatch = true
    }

    fun zoneMatchFinished() {
        workoutDialView.zoneMatch = false
    }

    fun connectedToWear(show: Boolean) {
        workoutDialView.wearConnected = show
    }

    /**
     * Lets the dial start before any data arrives; a later setData will not start it again.
     */
    fun start() {
        if (!started) {
            started = true
            workoutDialView.start()
        }
    }

    /**
     * Builds the headline text and icon for the chosen focus, hides that metric's card, sets the
     * dial focus, then runs the basic setData, which also starts the dial. Example: BPM with hr
     * 130 moves the effort card to the top-left, hides the heart-rate card and shows "130".
     */
    fun setData(
        effortData: com.melsario.blev2.CurrentEffortData,
        currentZone: com.melsario.myzoneble.zones.Zones,
        workoutFocus: WorkoutFocus,
        animate: Boolean
    ) {
        // The EFFORT branch leaves the effort card where it is, since that card is hidden in this
        // case; other focus values give empty text and move nothing.
        val text = when (workoutFocus) {
            WorkoutFocus.EFFORT -> "${effortData.currentEffort}%"
            WorkoutFocus.BPM -> {
                moveEffortCard(ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                "${effortData.hr}"
            }
            WorkoutFocus.CALORIES -> {
                moveEffortCard(ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                "${effortData.totalCalories}"
            }
            WorkoutFocus.MEPS -> {
                // -1 tells moveEffortCard to pin both horizontal sides to the parent, centring the
                // card.
                moveEffortCard(ConstraintSet.TOP, ConstraintSet.PARENT_ID, -1)
                "${effortData.totalMeps}"
            }
            else -> ""
        }
        // -1 is the same no-icon value that setFocusText passes to setFocus.
        val resource = when (workoutFocus) {
            WorkoutFocus.BPM -> R.drawable.heart_black
            WorkoutFocus.CALORIES -> R.drawable.ic_outline_local_fire_department_24
            WorkoutFocus.MEPS -> R.drawable.move_summary_black_logo
            else -> -1
        }

        // INVISIBLE rather than GONE keeps the hidden card's space, so views constrained to it
        // stay in place.
        cardEffort.visibility = if (workoutFocus == WorkoutFocus.EFFORT) View.INVISIBLE else View.VISIBLE
        cardHeartRate.visibility = if (workoutFocus == WorkoutFocus.BPM) View.INVISIBLE else View.VISIBLE
        cardCalories.visibility = if (workoutFocus == WorkoutFocus.CALORIES) View.INVISIBLE else View.VISIBLE
        cardMeps.visibility = if (workoutFocus == WorkoutFocus.MEPS) View.INVISIBLE else View.VISIBLE

        workoutDialView.setFocus(text, resource)
        setData(effortData, currentZone, animate)
    }

    /**
     * Forwards to the basic setData and leaves the current focus and card layout unchanged.
     */
    fun updateForFitnessTestRecovery(
        effortData: com.melsario.blev2.CurrentEffortData,
        currentZone: com.melsario.myzoneble.zones.Zones,
        animate: Boolean
    ) {
        setData(effortData, currentZone, animate)
    }

    /**
     * Resets the texts and the dial to zero without animation; the started flag is left as it is.
     */
    fun setDefault() {
        bpmHolder.text = "0"
        mepsHolder.text = "0"
        caloriesHolder.text = "0"
        effortHolder.text = "0 %"
        workoutDialView.setEffort(0, false, com.melsario.myzoneble.zones.Zones.LIGHT_GREY)
    }

    /**
     * A null value is ignored, leaving the current focus text on the dial.
     */
    fun setFocusText(value: String?){
        if (value != null) {
            workoutDialView.setFocus(value, -1)
        }
    }

    /**
     * Sets the chart up for display only: axes, legend and description are hidden, touch is off,
     * and both y axes are fixed at 0 to 100, so bar heights stay comparable between updates.
     */
    private fun setUpLiveGraph() {
        val description = Description()
        topLiveGraph.description = description
        topLiveGraph.setNoDataText("")
        topLiveGraph.axisLeft.isEnabled = false
        topLiveGraph.setPadding(0, 0, 0, 0)
        topLiveGraph.setViewPortOffsets(0f, 0f, 0f, 0f)
        topLiveGraph.xAxis.isEnabled = false
        topLiveGraph.axisRight.isEnabled = false
        topLiveGraph.axisLeft.isEnabled = false

        topLiveGraph.axisLeft.axisMinimum = 0f
        topLiveGraph.axisRight.axisMinimum = 0f

        topLiveGraph.setTouchEnabled(false)

        topLiveGraph.axisLeft.axisMinimum = 0f
        topLiveGraph.axisLeft.axisMaximum = 100f

        topLiveGraph.axisRight.axisMinimum = 0f
        topLiveGraph.axisRight.axisMaximum = 100f

        topLiveGraph.description.isEnabled = false
        topLiveGraph.legend.isEnabled = false

        topLiveGraph.legend.isEnabled = false


        topLiveGraph.setViewPortOffsets(0f, 0f, 0f, 0f)
        topLiveGraph.axisRight.isEnabled = false
    }

    fun onLiveGraphChanged(
        graphData: List<Int>,
        customZones: List<com.melsario.myzoneble.zones.CustomZone>
    ) {
        Logger.log_WorkoutChart("data received: $graphData")
        Logger.log_liveGraph(graphData.toString())


        // Ensures at least 30 bars. With 12 values there are 30 entries: 12 coloured and 18
        // zero-height transparent ones. With 45 values there are 45 bars.
        val amount = max(30, graphData.size)

        val entries = ArrayList<BarEntry>()

        val xLabels = ArrayList<String>()
        val color = ArrayList<Int>()


        for (i in 0 until amount) {
            if (i < graphData.size) {
                // Each value sets both the bar height and, through getZoneByValue with the custom
                // zones, the bar colour from the zone's background colour resource.
                val zone = graphData[i]
                entries.add(BarEntry(i.toFloat(), graphData[i].toFloat()))
                color.add(
                    ContextCompat.getColor(
                        context,
                        Zones.getZoneByValue(zone, customZones).backgroundColorResources
                    )
                )

            } else {
                entries.add(BarEntry(i.toFloat(), 0f))
                color.add(getColor(context, R.color.transparent))
            }
            // One empty label per bar keeps the label list the same length as the entries.
            xLabels.add("")
        }


        val barDataSet = BarDataSet(entries, "")
        barDataSet.setColors(color)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)

        val data = BarData(barDataSet)
        // Bars sit one x unit apart, so a width of 0.96 leaves a thin gap between neighbours.
        data.barWidth = 0.96f
        data.setDrawValues(false)

        topLiveGraph.data = data
        topLiveGraph.xAxis.valueFormatter = IndexAxisValueFormatter(xLabels)
        topLiveGraph.invalidate()
    }

    /**
     * Clones the tile's current constraints so that only cardEffort changes. The card's four sides
     * are cleared, its top is tied to the target's top, and it is pinned horizontally, then the
     * set is applied back to the tile.
     */
    private fun moveEffortCard(
        topOrBottomOfView: Int,
        constrainedViewTo: Int,
        constraintLeftOrRightOfParent: Int
    ) {


        //save margins before cloning set
        var topMargin = (cardEffort.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        val viewToBeConstrained = R.id.cardEffort
        val constraintSet = ConstraintSet()
        // Copies the constraints of every child of tile, so the other cards keep their positions
        // when the set is applied.
        constraintSet.clone(tile)

        constraintSet.clear(viewToBeConstrained, ConstraintSet.TOP)

        constraintSet.clear(viewToBeConstrained, ConstraintSet.BOTTOM)
        constraintSet.clear(viewToBeConstrained, ConstraintSet.LEFT)
        constraintSet.clear(viewToBeConstrained, ConstraintSet.RIGHT)

        constraintSet.connect(
            viewToBeConstrained,
            topOrBottomOfView,
            constrainedViewTo,
            ConstraintSet.TOP
        )

        // 0 is ConstraintSet.PARENT_ID. Connecting both sides centres the card; otherwise the
        // given LEFT or RIGHT side is tied to the same side of the parent.
        if (constraintLeftOrRightOfParent == -1) {
            constraintSet.connect(viewToBeConstrained, ConstraintSet.LEFT, 0, ConstraintSet.LEFT)
            constraintSet.connect(viewToBeConstrained, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT)
        } else {
            constraintSet.connect(
                viewToBeConstrained,
                constraintLeftOrRightOfParent,
                0,
                constraintLeftOrRightOfParent
            )
        }

        // The top margin read before cloning is restored below, and it is also used as the bottom
        // margin.
        constraintSet.applyTo(tile)


        //re apply margins
        val cardEffortLayoutParams = cardEffort.layoutParams
        val marginLayoutParams = cardEffortLayoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = topMargin
        marginLayoutParams.bottomMargin = topMargin
        // Assigning layoutParams again requests a layout, so the restored margins take effect.
        cardEffort.layoutParams = cardEffortLayoutParams

    }

    /**
     * fitnessTest is true only for exactly one custom zone running from 80 inclusive to 86
     * exclusive; an empty list or any other shape makes it false.
     */
    fun setCustomZones(customZones: List<CustomZone>) {
        workoutDialView.fitnessTest = (customZones.size == 1 && customZones[0].minEffortInclusive == 80 &&
                customZones[0].maxEffortExclusive == 86)
    }

}
