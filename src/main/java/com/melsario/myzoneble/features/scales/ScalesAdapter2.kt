/*
 * Feeds a RecyclerView with a header of select-all and select-none buttons followed by one row per
 * scale metric result, each with a tick that marks it for upload. Adapter position 0 is the header
 * and position p shows items[p - 1]. Toggling a tick or a header button changes isSelected on the
 * shared item objects and reports each change through ScalesUploadMetricCallback, so selection
 * state lives in the items list rather than in the views.
 */
package com.melsario.myzoneble.features.scales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData

class ScalesAdapter2(val context: Context,
                     val scalesUploadMetricCallback: ScalesUploadMetricCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_SELECT = 0
    private val VIEW_TYPE_METRICS = 1
    private val VIEW_TYPE_INVALID_RESISTANCE = 2

    /**
     * Assigning a new list redraws every row; edits to isSelected on the current items are not
     * picked up by this setter.
     */
    var items: List<ScaleResultsDisplayData> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectViewHolder) {
            holder.setListeners()
        } else if (holder is ScalesViewHolder) {
            // The header at position 0 never reaches this branch, so the shift by one maps
            // position 1 to items[0].
            val data = items[convertMetricsAdapterPosition(position)]

            holder.setData(data.metricType.name ?: "", context.getString(data.metricType.displayNameRes),
                    data.lastValue, data.nowValue, data.change, data.isSelected, data.isPositive)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than select and metrics inflates the invalid resistance notice
        // layout.
        val cellResId = if (viewType == VIEW_TYPE_SELECT) R.layout.cell_scales_select else
            if (viewType == VIEW_TYPE_METRICS) R.layout.cell_scales_display
            else R.layout.cell_scales_invalid_resitance

        val view = LayoutInflater.from(parent.context)
                .inflate(cellResId, parent, false)

        // The notice cell gets the plain base holder, which onBindViewHolder skips because it is
        // neither of the two bound holder types.
        return when (viewType) {
            VIEW_TYPE_SELECT -> SelectViewHolder(view)
            VIEW_TYPE_METRICS -> ScalesViewHolder(view)
            else -> BaseViewHolder(view)
        }

    }

    // A single result gets an extra trailing cell for the invalid resistance notice
    override fun getItemCount(): Int {
        // With 4 items this gives 5 cells, the header plus four rows; with 1 item it gives 3:
        // header, the one metric, then the notice; an empty list gives only the header.
        return if (items.size == 1) 3 else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_SELECT
            // Position 2 is the notice only in the single-item case; otherwise it is the second
            // metric row.
            2 -> if (items.size == 1) VIEW_TYPE_INVALID_RESISTANCE else VIEW_TYPE_METRICS
            else -> VIEW_TYPE_METRICS
        }
    }


    /**
     * Undoes the header offset, so adapter position 3 maps to items[2].
     */
    internal fun convertMetricsAdapterPosition(adapterPosition: Int) = adapterPosition - 1


    inner class SelectViewHolder(itemView: View) : BaseViewHolder(itemView) {

        fun setListeners() {
            itemView.apply {

                // Only items whose state actually changes are reported to the callback, then every
                // row is redrawn so the ticks match.
                findViewById<Button>(R.id.buttonSelectNone).setOnClickListener {

                    items.forEach {
                        if (it.isSelected) {
                            it.isSelected = false
                            scalesUploadMetricCallback.uploadMetricChanged(it.metricType.name, false)
                        }
                    }
                    notifyDataSetChanged()

                }

                findViewById<Button>(R.id.buttonSelectAll).setOnClickListener {

                    items.forEach {
                        if (it.isSelected.not()) {
                            it.isSelected = true
                            scalesUploadMetricCallback.uploadMetricChanged(it.metricType.name, true)
                        }
                    }
                    notifyDataSetChanged()
                }

            }
        }

    }

    inner class ScalesViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * metricTypeKeyName is the enum name sent to the callback while metricType is the
         * localized label shown; the card colour depends only on changeGood, green or red.
         */
        fun setData(metricTypeKeyName: String, metricType: String, lastValue: String, nowValue: String, valueChange: String, tickDisplay: Boolean,
                    changeGood: Boolean) {
            itemView.apply {
                findViewById<TextView>(R.id.textMetricType).text = metricType
                findViewById<TextView>(R.id.textMetricLastValue).text = lastValue
                findViewById<TextView>(R.id.textMetricValueChange).text = valueChange
                findViewById<TextView>(R.id.textMetricNowValue).text = nowValue
                val tickValue = if (changeGood) R.color.mainGreen else R.color.mainRed
                findViewById<CardView>(R.id.viewScoreColor)?.setCardBackgroundColor(ContextCompat.getColor(context, tickValue))
                val imageTick = findViewById<ImageView>(R.id.imageTick)
                val viewTickBackground = findViewById<View>(R.id.viewTickBackground)

                setTickDisplay(imageTick, viewTickBackground)

                val layoutTick = findViewById<FrameLayout>(R.id.layoutTick)

                // The item is looked up by adapterPosition at click time, and only this row's tick
                // is redrawn rather than the whole list.
                layoutTick.setOnClickListener {
                    val data = items[convertMetricsAdapterPosition(adapterPosition)]
                    data.isSelected = !data.isSelected
                    setTickDisplay(imageTick, viewTickBackground)
                    scalesUploadMetricCallback.uploadMetricChanged(metricTypeKeyName, data.isSelected)
                }
            }
        }

        /**
         * Reads selection from the item at the holder's current adapter position and shows or
         * hides the tick and its background together; INVISIBLE keeps their space in the layout.
         */
        internal fun setTickDisplay(tick: ImageView, background: View) {
            val data = items[convertMetricsAdapterPosition(adapterPosition)]
            if (data.isSelected)
                tick.visibility = View.VISIBLE.also {
                    background.visibility = View.VISIBLE
                }
            else
                tick.visibility = View.INVISIBLE.also {
                    background.visibility = View.INVISIBLE
                }
        }
    }
}
