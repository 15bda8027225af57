/*
 * RecyclerView adapter listing past VO2 max test results, one row per entity. Each row is inflated
 * from cell_vo2_max_result and filled with the formatted value, equipment name and formatted date.
 * The list lives in the public items property, which has no custom setter, so assigning it
 * notifies nothing. Callers must call a notify method afterwards for the change to appear.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultEntity

/**
 * History items for vo2 max
 */
class VO2MaxTestHistoryAdapter : RecyclerView.Adapter<VO2MaxTestHistoryAdapter.VO2MaxResultViewHolder>() {

    /**
     *Holder to configure items
     */
    class VO2MaxResultViewHolder(private var view: View) : RecyclerView.ViewHolder(view) {
        fun configure(result: VO2MaxTestResultEntity) {
            // Views are looked up by id on every bind rather than cached in the holder.
            view.findViewById<TextView>(R.id.scoreLabel).text = result.getFormattedValue()
            // The equipment label is cleared when no test type is present.
            result.getTestType()?.stringResource?.let {
                view.findViewById<TextView>(R.id.equipmentLabel).setText(it)
            } ?: view.findViewById<TextView>(R.id.equipmentLabel).setText("")
            view.findViewById<TextView>(R.id.dateLabel).text = result.getFormattedDate()
        }
    }

    var items: List<VO2MaxTestResultEntity> = listOf()

    override fun getItemCount(): Int = items.size


    /**
     * RecyclerView only passes positions in 0 until items.size, as reported by getItemCount.
     */
    override fun onBindViewHolder(holder: VO2MaxResultViewHolder, position: Int) =
        holder.configure(items[position])


    /**
     * attachToRoot is false because RecyclerView attaches the row itself, but parent is still
     * passed so the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VO2MaxResultViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_vo2_max_result, parent, false)
        return VO2MaxResultViewHolder(rootView)
    }

}
