/*
 * Binds favorite on-demand classes to a RecyclerView with one header row above them. Positions are
 * offset by one: row 0 is the header and row n shows items[n - 1]. Each class row fills in its
 * image, name, duration, estimated meps and zone, and forwards like-button taps to favoriteChanged
 * and row taps to startClass, both supplied by the owner.
 */
package com.melsario.myzoneble.features.booking.favorites.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawFavorite
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.zones.Zones

class OnDemandFavoritesAdapter(private val context: Context,
                               private val favoriteChanged: (OnDemandClass) -> Unit,
                               private val startClass: (className: String, classGuid: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER = 0
        private const val ON_DEMAND_CLASS = 1
    }

    var items: List<OnDemandClass> = emptyList()
        set(value) {
            // Any assignment redraws every row, since no diff against the old list is computed.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any other view type, in practice HEADER, gets the header cell.
            ON_DEMAND_CLASS -> OnDemandFavoritesViewHolder(getView(parent, R.layout.cell_booking_on_demand))
            else -> HeaderViewHolder(getView(parent, R.layout.cell_booking_favorite_header))
        }
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder has nothing to bind here; its text is set once when it is created.
        if (holder is OnDemandFavoritesViewHolder) {
            // Position 0 is the header row
            holder.setData(items[position - 1])
        }
    }

    /**
     * With 3 items the count is 4, and positions 1 to 3 map to items 0 to 2 in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        // One extra row for the header, shown only when there are items
        return if (items.isEmpty()) 0 else items.size + 1
    }

    /**
     * Only position 0 is a header; because getItemCount returns 0 for an empty list, a header
     * never appears on its own.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEADER
        } else {
            ON_DEMAND_CLASS
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The holder is inner so it can read the adapter's context for the string.
            itemView.findViewById<TextView>(R.id.textHeader).text = context.getString(R.string.on_demand)
        }
    }

    inner class OnDemandFavoritesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(onDemandClass: OnDemandClass) {
            itemView.findViewById<ImageView>(R.id.imageHolder).apply {
                drawImage(MZApplication.getContext(), onDemandClass.thumbnailUrl, R.drawable.default_class_image)
            }
            itemView.findViewById<TextView>(R.id.classNameHolder).text = onDemandClass.name
            // INVISIBLE, not GONE, so the meps area keeps its space when the value is blank.
            itemView.findViewById<LinearLayout>(R.id.layoutMeps).visibility = if (onDemandClass.estimatedMeps.isBlank()) View.INVISIBLE else View.VISIBLE

            itemView.findViewById<CardView>(R.id.zone).apply {
                // The background color is still applied when the card is hidden for INVALID_ZONE.
                visibility = if (onDemandClass.zone == Zones.INVALID_ZONE) View.INVISIBLE else View.VISIBLE
                setCardBackgroundColor(ContextCompat.getColor(context, onDemandClass.zone.backgroundColorResources))
            }

            itemView.findViewById<TextView>(R.id.textMeps).text = onDemandClass.estimatedMeps
            itemView.findViewById<TextView>(R.id.textDuration).text = context.getString(R.string.num_mins, onDemandClass.durationMins)

            itemView.findViewById<ImageView>(R.id.likeButton).apply {
                drawFavorite(this, onDemandClass.favorite)
                // Listeners are reassigned on every bind so a recycled view reports the class it
                // currently shows, not an earlier one.
                setOnClickListener {
                    favoriteChanged(onDemandClass)
                }
            }

            itemView.setOnClickListener {
                startClass(onDemandClass.name, onDemandClass.guid)
            }
        }
    }
}
