/*
 * Shows fitness test results in a RecyclerView as one header row, then one row per result. In
 * shortened mode a final row invokes the view-all callback. getItemCount decides how many rows
 * there are and getItemViewType picks each row's kind by its position. onBindViewHolder fills only
 * the result rows, and setting items redraws the whole list.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

import kotlin.math.min

class FitnessTestResultsAdapter(private val displayAll: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER = 0
        const val RESULT = 1
        const val MORE = 2
    }

    var items: List<FitnessTestValue> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onClickViewAll: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // When not showing everything, the fifth row is replaced by a "view all" row
        return if (position == 0) {
            HEADER
        } else
            if (position <= items.size && (position != 4 || displayAll)) {
                RESULT
            } else {
                MORE
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            HEADER -> {
                val view = getView(parent, R.layout.cell_fitness_test_results_header)
                object : RecyclerView.ViewHolder(view) {}
            }
            MORE -> {
                ViewAllResultsViewHolder(getView(parent, R.layout.cell_fitness_test_results_view_all))
            }
            else -> {
                FitnessTestResultViewHolder(getView(parent, R.layout.cell_fitness_test_results))
            }
        }
        return holder
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun getItemCount(): Int {
        // Shortened mode adds one row for the header and one for view all, and caps the total at
        // five. Two results give 4 rows (header, two results, view all), and ten results give 5
        // rows (header, three results, view all). No items still gives a header and a view-all
        // row.
        return if (displayAll) items.size + 1 else min(items.size + 2, 5)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FitnessTestResultViewHolder -> {
                // Subtracting 1 skips the header at row 0. Header and view-all rows have fixed
                // content and are not bound.
                holder.setData(items[position - 1])
            }
        }
    }

    inner class FitnessTestResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(fitnessTestValue: FitnessTestValue) {
            itemView.findViewById<TextView>(R.id.vo2max).text = fitnessTestValue.vo2Max
            itemView.findViewById<TextView>(R.id.fitnessAge).text = fitnessTestValue.fitnessAge
            itemView.findViewById<TextView>(R.id.acsmFriendScore).text = fitnessTestValue.ascmFriendScore
            itemView.findViewById<TextView>(R.id.date).text = fitnessTestValue.date
        }
    }

    inner class ViewAllResultsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The callback is read when the click happens, so it can be assigned after holders
                // exist. If it is null, the click does nothing.
                onClickViewAll?.invoke()
            }
        }
    }
}
