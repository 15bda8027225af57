/*
 * Lists the historic values of one biometric in a RecyclerView, one cell per
 * BiometricEditHistoricItem. Each cell shows the value followed by the shared label, the display
 * date and a delete icon. Replacing items redraws the whole list, and tapping an icon passes that
 * row's item to the caller's delete callback.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

import java.util.ArrayList

class BiometricEditAdapter(private val label : String, private val delete: (BiometricEditHistoricItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assign a new list to update the cells, because only this setter triggers
     * notifyDataSetChanged.
     */
    var items : List<BiometricEditHistoricItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoricBiometricValueHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_biometric_history_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates this holder type, so the check passes for every bound
        // row.
        if(holder is HistoricBiometricValueHolder){
            holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    inner class HistoricBiometricValueHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun setData(item: BiometricEditHistoricItem){
            itemView.findViewById<TextView>(R.id.metricHistoricValue).text = "${item.value} $label"
            itemView.findViewById<TextView>(R.id.metricHistoricDate).text = item.displayDate
            itemView.findViewById<ImageView>(R.id.delete).setOnClickListener { delete(item) }
        }

    }
}
