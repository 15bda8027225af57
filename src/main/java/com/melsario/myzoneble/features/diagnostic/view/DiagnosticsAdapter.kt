/*
 * Shows each diagnostics string as one row in a RecyclerView, inflating the diagnostic cell layout
 * and writing the string into its text view. Callers replace the whole list through items, which
 * triggers a full rebind.
 */
package com.melsario.myzoneble.features.diagnostic.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R

class DiagnosticsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<String>()
        set(value) {
            field = value
            // Every assignment redraws all rows, even if only one entry changed, because no diff
            // is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DiagnosticsViewHolder(parent.getView(R.layout.cell_diagnostic))
    }

    private fun ViewGroup.getView(layout: Int): View {
        return LayoutInflater.from(context).inflate(layout, this, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DiagnosticsViewHolder is ever created, so this branch matches every holder.
        when(holder) {
            is DiagnosticsViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DiagnosticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(log: String) {
            itemView.findViewById<TextView>(R.id.diagnosticText).text = log
        }
    }

}
