/*
 * Shows scale results in a RecyclerView as a select-all row, a BMI row and one row per
 * ScaleResults entry, or as a single invalid-resistance row when items holds exactly one entry.
 * getItemCount and getItemViewType apply the same size rule, so the row count and the row kinds
 * agree. onBindViewHolder shifts positions by two to reach items. Selection lives in each
 * ScaleResults object's isSelected flag. Both the select-all button and row taps change that flag,
 * and each change is reported to scalesUploadMetricCallback.
 */
package com.melsario.myzoneble.features.scales.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.biometrics.BmiView
import com.melsario.myzoneble.features.scales.ScalesUploadMetricCallback
import com.melsario.myzoneble.features.scales.live_data.ScaleResults

class ScalesAdapter3(val context: Context, val scalesUploadMetricCallback: ScalesUploadMetricCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type codes come only from getItemViewType. onCreateViewHolder maps them to layouts,
         * and any code it does not list, including VIEW_TYPE_INVALID_RESISTANCE, falls to the else
         * branch.
         */
        private const val VIEW_TYPE_SELECT = 0
        private const val VIEW_TYPE_BMI = 1
        private const val VIEW_TYPE_METRIC = 2
        private const val VIEW_TYPE_INVALID_RESISTANCE = 3
    }

    /**
     * Assigning a new list redraws every row, but changes made in place to an item's isSelected
     * flag do not pass through this setter.
     */
    var items: List<ScaleResults> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The value stays negative until it is set, and while bmi is zero or below the BMI row keeps
     * its inflated layout. Assigning bmi does not refresh the list, so a new value appears only
     * when the BMI row is next bound, for example after items is reassigned.
     */
    var bmi: Double = -1.0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SELECT -> SelectViewHolder(getView(parent, R.layout.cell_scales_select_2))
            VIEW_TYPE_BMI -> BmiViewHolder(getView(parent, R.layout.cell_scales_bmi_display))
            VIEW_TYPE_METRIC -> MetricViewHolder(getView(parent, R.layout.cell_scales_display_2))
            else -> object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_scales_invalid_resistance_2)) {}
        }
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    /**
     * The invalid-resistance holder matches no branch, so its layout is shown unchanged. Metric
     * rows start at position 2, so position 2 reads items[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectViewHolder -> holder.setListeners()
            is MetricViewHolder -> holder.setData(items[position - 2])
            is BmiViewHolder -> holder.setData()
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 items give 5 rows (select, BMI and three metrics), an empty list gives 2
        // rows and no metric rows, and exactly one item gives only the invalid-resistance row.
        return if (items.size == 1) 1 else items.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items.size == 1 -> VIEW_TYPE_INVALID_RESISTANCE
            position == 0 -> VIEW_TYPE_SELECT
            position == 1 -> VIEW_TYPE_BMI
            else -> VIEW_TYPE_METRIC
        }
    }

    inner class SelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun setListeners() {
            itemView.findViewById<Button>(R.id.selectAll).setOnClickListener {
                // Only items not yet selected are changed and reported, so items that are already
                // selected trigger no callback. The full refresh afterwards repaints every metric
                // icon.
                items.forEach { item ->
                    if (!item.isSelected) {
                        item.isSelected = true
                        scalesUploadMetricCallback.uploadMetricChanged(item.metricType.getName(), true)
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class MetricViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun setData(data: ScaleResults) {
            itemView.findViewById<TextView>(R.id.metricName).setText(data.metricType.displayNameRes)
            itemView.findViewById<TextView>(R.id.lastMetricValue).text = data.lastValue
            itemView.findViewById<TextView>(R.id.nowMetricValue).text = data.nowValue
            itemView.findViewById<TextView>(R.id.change).text = data.change

            setIconBackground(data.isSelected)

            // A negative iconRes leaves the ImageView's current image in place.
            if (data.metricType.iconRes >= 0)
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(data.metricType.iconRes)

            // The click flips the same ScaleResults object held in items, so select-all later sees
            // this state, and only this row's icon is repainted. Each bind replaces the listener,
            // so a recycled row acts on its current data.
            itemView.findViewById<ConstraintLayout>(R.id.metricLayout).setOnClickListener {
                data.isSelected = !data.isSelected
                scalesUploadMetricCallback.uploadMetricChanged(data.metricType.name, data.isSelected)
                setIconBackground(data.isSelected)
            }
        }

        private fun setIconBackground(selected: Boolean) {
            val color = if (selected) R.color.biometric_highlight else R.color.biometric_not_selected
            itemView.findViewById<CardView>(R.id.metricIconCard)
                .setCardBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    inner class BmiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun setData() {
            // The value is formatted to one decimal with the default locale, so 23.46 shows as
            // 23.5.
            if (bmi > 0) {
                BmiView(itemView, String.format("%.1f", bmi), bmi)
            }
        }
    }
}
