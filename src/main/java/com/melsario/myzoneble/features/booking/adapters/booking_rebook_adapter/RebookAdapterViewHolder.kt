/*
 * Holds a rebook row's views, looked up once at construction; each is null when itemView is null
 * or lacks that id.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter

import android.view.View
import android.widget.TextView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder

class RebookAdapterViewHolder(
        itemView : View?) : BaseViewHolder(itemView){

    /**
     * RebookAdapter shows this only on even rows.
     */
    var lightCover: View? = itemView?.findViewById(R.id.lightCover)

    var coachNameHolder: TextView? = itemView?.findViewById(R.id.tv_name)
    var dateHolder: TextView? = itemView?.findViewById(R.id.tv_date)
    var background: View? = itemView?.findViewById(R.id.background)
}
