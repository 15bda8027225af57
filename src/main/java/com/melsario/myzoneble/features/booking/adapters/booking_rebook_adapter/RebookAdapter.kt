/*
 * Shows rebook options as rows of start date and coach name, and forwards a row tap to
 * RebookAdapterCallback with that row's schedule and class instance identifiers.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter

import android.content.Context
import android.view.View

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class RebookAdapter(
        context: Context?,
        var callback: RebookAdapterCallback
): BaseAdapter<RebookAdapterData, RebookAdapterViewHolder>(context) {

    override fun createViewHolder(viewType: Int, view: View?): RebookAdapterViewHolder {
        return RebookAdapterViewHolder(view)
    }

    override fun onConcreteBindViewHolder(holder: RebookAdapterViewHolder?, item: RebookAdapterData?, position: Int) {

        // timestampUTC is in seconds
        val date: String = if(item?.timestampUTC != null){
            // Seconds are scaled to milliseconds and formatted in the device's zone, e.g. 3600
            // becomes 3,600,000 ms; a null item yields an empty date.
            DateTime(item.timestampUTC * 1000, DateTimeZone.getDefault()).toString("yyyy-MM-dd HH:mm")
        }else ""

        holder?.dateHolder?.setText(date)
        holder?.coachNameHolder?.setText(item?.coachName)
        holder?.background?.setOnClickListener {
            if(item != null){
                callback.onClick(item.schedGuid, item.classInstanceIdentifier)
            }
        }

        // Even positions show the light cover and odd ones hide it, so the shading alternates:
        // position 3 gives 3 % 2 = 1, so GONE.
        holder?.lightCover?.visibility = if(position % 2 == 0) View.VISIBLE else View.GONE
    }

    override fun createLayout(viewType: Int): Int = R.layout.cell_booking_rebook


}
