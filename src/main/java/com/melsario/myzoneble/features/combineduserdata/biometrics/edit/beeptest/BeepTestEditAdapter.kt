/*
 * Shows beep test history entries in a RecyclerView, one inflated row per item, and passes the
 * tapped row's item to the delete callback given at construction. Replacing the items list redraws
 * the whole list.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class BeepTestEditAdapter(private val delete: (BeepTestEditHistoricItem)->Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row. Changing the current list in place does not notify
     * the RecyclerView, so callers replace the list instead.
     */
    var items: MutableList<BeepTestEditHistoricItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoricBeepTestValueHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_biometric_history_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so every holder takes this branch.
        when (holder) {
            is HistoricBeepTestValueHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    inner class HistoricBeepTestValueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: BeepTestEditHistoricItem) {
            itemView.findViewById<TextView>(R.id.metricHistoricValue).text = item.value
            itemView.findViewById<TextView>(R.id.metricHistoricDate).text = item.displayDate
            // Rebinding a recycled row replaces its listener, so the callback always receives the
            // item that row currently shows.
            itemView.findViewById<ImageView>(R.id.delete).setOnClickListener { delete(item) }
        }
    }
}
