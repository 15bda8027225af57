/*
 * Shows a full-height bottom sheet for editing a class filter: sliders for time and MEPs ranges,
 * five zone cards with ticks, and four equipment checkboxes. Every control writes into a
 * CurrentState copy of the filter passed in. Nothing reaches the caller until Apply, which hands a
 * fresh SelectedFilter to filterSelected and dismisses. Close dismisses without calling it.
 * Analytics tracking is paired across onStart and onDestroy.
 */
package com.melsario.myzoneble.features.booking.filters

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

/**
 * analyticsDialogTracker may be null, and then screen tracking is skipped. currentSelectedFilter
 * defaults to getDefaultFilter() and also supplies the title kept on the result.
 */
class ClassesFilter @JvmOverloads constructor(private val analyticsDialogTracker: AnalyticsDialogTracker?,
                    private val filterSelected: (SelectedFilter) -> Unit,
                    private val currentSelectedFilter: SelectedFilter = getDefaultFilter()) : BottomSheetDialogFragment() {

    /**
     * Built once per instance from currentSelectedFilter. Its sets are copies, so toggling zones
     * or equipment never changes the caller's filter.
     */
    private val currentState = CurrentState(currentSelectedFilter)

    // The fragment manager rebuilds a restored sheet through a no-argument constructor. The
    // filterSelected callback can't be restored with it, so onCreate closes that sheet.
    constructor() : this(null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_on_demand_filters, container, false)
    }

    /**
     * The design_bottom_sheet container is looked up once the dialog shows. The sheet is then
     * stretched to full height, opened expanded and locked against dragging, so a swipe can't
     * collapse it. If the container isn't found, nothing changes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behave = BottomSheetBehavior.from(bottomSheet)
                behave.isDraggable = false
                behave.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Pairs with returnToPreviousScreen in onDestroy. Both are skipped when the tracker is
        // null, as it is after the no-argument constructor.
        analyticsDialogTracker?.trackScreen("Class Filters", this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onDestroy() {
        analyticsDialogTracker?.returnToPreviousScreen()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The screen height goes through Dp2PxConverter and has 112 taken off. It is capped at
            // 550, then converted back to set the scroll body's height. For example, a converted
            // height of 700 gives 588, which is capped to 550, while 500 gives 388, which is used
            // as is.
            val height = Dp2PxConverter.convertPixelsToDp(it.resources.displayMetrics.heightPixels, it).toInt() - 112

            view.findViewById<ScrollView>(R.id.scrollBody).apply {
                (if (height < 550) height.toFloat() else 550f).let { h ->
                    layoutParams = layoutParams.also { l -> l.height = Dp2PxConverter.convertDpToPixel(h, it).toInt() }
                }
            }
        }

        val timeText = view.findViewById<TextView>(R.id.classLengthMinutesText)
        val mepsText = view.findViewById<TextView>(R.id.mepsEarnedValueText)
        // Seeds both labels from the state. These calls also write the same values back into it.
        setClassLengthText(this@ClassesFilter, timeText, currentState.minTimeMinutes, currentState.maxTimeMinutes)
        setMepsRangeText(this@ClassesFilter, mepsText, currentState.minMeps, currentState.maxMeps)
        view.findViewById<RangeSlider>(R.id.classLengthSlider).apply {
            // Matches getDefaultFilter's maximum of 90, so the default range spans up to the
            // slider's end.
            valueTo = 90f
            values = mutableListOf(currentState.minTimeMinutes.toFloat(), currentState.maxTimeMinutes.toFloat())
            // Each change rounds both thumbs and stores them through setClassLengthText, so the
            // state holds whole minutes. For example, thumbs at 14.6 and 60.2 store 15 and 60.
            addOnChangeListener { it, _, _ ->
                val getSlider = it.getSliderRange()
                setClassLengthText(this@ClassesFilter, timeText, getSlider[0], getSlider[1])
            }
            setLabelFormatter { value1 -> "${Math.round(value1)}" }
        }

        view.findViewById<RangeSlider>(R.id.mepsEarnedSlider).apply {
            // 270 matches getDefaultFilter's maxMeps. The listener below rounds and stores the
            // MEPs range the same way as the time slider.
            valueTo = 270f
            values = mutableListOf(currentState.minMeps.toFloat(), currentState.maxMeps.toFloat())
            addOnChangeListener { it, _, _ ->
                val getSlider = it.getSliderRange()
                setMepsRangeText(this@ClassesFilter, mepsText, getSlider[0], getSlider[1])
            }
            setLabelFormatter { value1 -> "${Math.round(value1)}" }
        }
        val zone1 = view.findViewById<CardView>(R.id.zone1)!!
        val zone2 = view.findViewById<CardView>(R.id.zone2)!!
        val zone3 = view.findViewById<CardView>(R.id.zone3)!!
        val zone4 = view.findViewById<CardView>(R.id.zone4)!!
        val zone5 = view.findViewById<CardView>(R.id.zone5)!!
        val tickZone1 = view.findViewById<ImageView>(R.id.tickZone1)!!
        val tickZone2 = view.findViewById<ImageView>(R.id.tickZone2)!!
        val tickZone3 = view.findViewById<ImageView>(R.id.tickZone3)!!
        val tickZone4 = view.findViewById<ImageView>(R.id.tickZone4)!!
        val tickZone5 = view.findViewById<ImageView>(R.id.tickZone5)!!
        val tickViews = listOf(tickZone1, tickZone2, tickZone3, tickZone4, tickZone5)
        // Cards, ticks and FilterZone values are matched by position, so FilterZone.values() must
        // be in the order zone1 to zone5. A zone starts ticked when the state already holds it.
        tickViews.forEachIndexed { index, imageView ->
            imageView.visibility = if (currentState.levels.contains(FilterZone.values()[index])) View.VISIBLE else View.INVISIBLE
        }
        listOf(zone1, zone2, zone3, zone4, zone5).forEachIndexed { index, cardView ->
            cardView.setOnClickListener {
                val zone = FilterZone.values()[index]
                val tick = tickViews[index]
                // Each tap toggles the zone in the state and its tick together, so the two stay in
                // step. All five zones can be cleared, which leaves an empty level set in the
                // result.
                if (currentState.levels.contains(zone)) {
                    currentState.levels.remove(zone)
                    tick.visibility = View.INVISIBLE
                } else {
                    currentState.levels.add(zone)
                    tick.visibility = View.VISIBLE
                }
            }
        }

        val noneCheck = view.findViewById<CheckBox>(R.id.noneCheck)!!
        val dumbbellCheck = view.findViewById<CheckBox>(R.id.dumbbellCheck)!!
        val stepCheck = view.findViewById<CheckBox>(R.id.stepCheck)!!
        val matChek = view.findViewById<CheckBox>(R.id.matCheck)!!

        // Each box starts from the state and reports changes through equipmentCheckChanged. The
        // boxes are independent, so NONE can be chosen together with other equipment.
        noneCheck.apply {
            isChecked = currentState.equipment.contains(FilterEquipment.NONE)
            setOnCheckedChangeListener { _, isChecked -> currentState.equipmentCheckChanged(FilterEquipment.NONE, isChecked) }
        }
        dumbbellCheck.apply {
            isChecked = currentState.equipment.contains(FilterEquipment.DUMBBELLS)
            setOnCheckedChangeListener { _, isChecked -> currentState.equipmentCheckChanged(FilterEquipment.DUMBBELLS, isChecked) }
        }
        matChek.apply {
            isChecked = currentState.equipment.contains(FilterEquipment.MAT)
            setOnCheckedChangeListener { _, isChecked -> currentState.equipmentCheckChanged(FilterEquipment.MAT, isChecked) }
        }
        stepCheck.apply {
            isChecked = currentState.equipment.contains(FilterEquipment.STEP)
            setOnCheckedChangeListener { _, isChecked -> currentState.equipmentCheckChanged(FilterEquipment.STEP, isChecked) }
        }

        // Close skips filterSelected, so any edits held in CurrentState are dropped with the
        // sheet.
        val close = view.findViewById<ImageView>(R.id.close)!!
        close.setOnClickListener { dismiss() }
        val applyFilters = view.findViewById<Button>(R.id.applyFilters)!!
        // The snapshot is built from the state at tap time and passed before the sheet is
        // dismissed.
        applyFilters.setOnClickListener {
            filterSelected(currentState.selectedFilter)
            dismiss()
        }

    }

    /**
     * Called once at setup and then from the slider listener. It updates the state first, then
     * formats the label from time_range.
     */
    private fun setClassLengthText(filter: ClassesFilter, view: TextView, min: Int, max: Int) {
        filter.currentState.minTimeMinutes = min
        filter.currentState.maxTimeMinutes = max
        view.text = view.context.getString(R.string.time_range, min, max)
    }

    private fun setMepsRangeText(filter: ClassesFilter, view: TextView, min: Int, max: Int) {
        filter.currentState.minMeps = min
        filter.currentState.maxMeps = max
        view.text = view.context.getString(R.string.meps_range, min, max)
    }

    /**
     * Rounds each thumb value to the nearest Int, for example 29.5 to 30. Callers read indexes 0
     * and 1, which relies on the two values onViewCreated sets.
     */
    private fun RangeSlider.getSliderRange() = values.map { Math.round(it) }

    /**
     * Inner, so selectedFilter can read currentSelectedFilter's title. It holds the edited values
     * between setup and Apply.
     */
    private inner class CurrentState(selectedFilter: SelectedFilter) {
        var minTimeMinutes: Int = selectedFilter.minTimeMinutes
        var maxTimeMinutes: Int = selectedFilter.maxTimeMinutes
        val levels: MutableSet<FilterZone> = selectedFilter.levels.toMutableSet()
        var minMeps: Int = selectedFilter.minMeps
        var maxMeps: Int = selectedFilter.maxMeps
        val equipment: MutableSet<FilterEquipment> = selectedFilter.equipment.toMutableSet()

        /**
         * Adds to or removes from a set, so a repeated event with the same flag leaves it
         * unchanged.
         */
        fun equipmentCheckChanged(equipment: FilterEquipment, isChecked: Boolean) {
            if (isChecked) {
                this.equipment.add(equipment)
            } else {
                this.equipment.remove(equipment)
            }
        }

        /**
         * Recomputed on every read, with both sets copied, so a later toggle never changes a
         * SelectedFilter already handed out. The title is carried over unedited.
         */
        val selectedFilter: SelectedFilter
            get() = SelectedFilter(minTimeMinutes, maxTimeMinutes, levels.toSet(), minMeps, maxMeps, equipment.toSet(), currentSelectedFilter.title)
    }
}
