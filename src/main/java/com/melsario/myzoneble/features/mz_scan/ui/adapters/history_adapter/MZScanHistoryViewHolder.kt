/*
 * Holds a history row's date, container and delete views, and sets the date colour for the grey,
 * selected and unselected states.
 */
package com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder

class MZScanHistoryViewHolder(
    itemView: View?
) : BaseViewHolder(itemView) {

    /**
     * Looked up once; null when itemView is null or the id is absent.
     */
    var date: TextView? = itemView?.findViewById(R.id.tv_date)
    var container: View? = itemView?.findViewById(R.id.container)
    var deleteButton : View? = itemView?.findViewById(R.id.deleteButton)

    /**
     * Replaces any earlier listener, so a recycled row runs only the latest callback.
     */
    fun onDelete(callback: () -> Unit){
        deleteButton?.setOnClickListener {
            callback()
        }
    }

    fun greyOut() {
        date?.setTextColor(Color.GRAY)
    }

    fun unselect() {
        itemView?.context?.let { context ->
            date?.setTextColor(context.resources.getColor(R.color.mz_scan_lead_color))
        }
    }

    fun select() {
        date?.setTextColor(Color.WHITE)
    }
}
