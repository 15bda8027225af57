/*
 * Shows a paged list of on-demand classes in a RecyclerView, optionally led by a header row with a
 * class name and image, and followed by a loading row while the list is not complete. The owner
 * assigns items, which redraws the whole list, and binding the loading row asks the owner for more
 * through loadMore. getItemViewType and getItemCount count the header only when both className and
 * imageUrl are given. Class rows report favorite toggles and taps back through the favoriteChanged
 * and startClass callbacks.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawFavorite
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.zones.Zones

import java.net.URLDecoder

class OnDemandAdapter(
    private val context: Context,
    private val loadMore: (() -> Unit)?,
    private val favoriteChanged: ((onDemandClass: OnDemandClass) -> Unit)?,
    private val startClass: ((className: String, guid: String) -> Unit)?,
    private val className: String? = null,
    private val imageUrl: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, where any
     * type other than HEADER or ON_DEMAND_CLASS becomes the loading row.
     */
    companion object {
        private const val LOADING = 0
        private const val HEADER = 1
        private const val ON_DEMAND_CLASS = 2
    }

    /**
     * Every assignment calls notifyDataSetChanged and so redraws every row; the initial value has
     * complete false, so a fresh adapter shows a loading row after the header, if any.
     */
    var items: OnDemandClasses = OnDemandClasses("", emptyList(), false, 0, null)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Replaces the list with an empty one marked complete, which removes the loading row so
     * binding stops calling loadMore; rows shown before are cleared as well.
     */
    fun errorLoading() {
        items = OnDemandClasses("", emptyList(), true, 0, null)
    }

    /**
     * Example with a header, 3 classes and complete false: position 0 is HEADER, 1 to 3 are
     * classes and 4 is LOADING, matching the 5 rows getItemCount reports.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasHeader()) {
            when {
                position == 0 -> OnDemandAdapter.HEADER
                position >= items.classes.size + 1 -> OnDemandAdapter.LOADING
                else -> OnDemandAdapter.ON_DEMAND_CLASS
            }
        } else {
            when {
                position >= items.classes.size -> OnDemandAdapter.LOADING
                else -> OnDemandAdapter.ON_DEMAND_CLASS
            }
        }
    }

    /**
     * The header holder reads both values when it is created, so the header row exists only when
     * both are set.
     */
    private fun hasHeader(): Boolean {
        return className != null && imageUrl != null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            OnDemandAdapter.HEADER -> OnDemandClassesHeaderViewHolder(
                getView(
                    parent,
                    R.layout.cell_booking_on_demand_header
                )
            )
            OnDemandAdapter.ON_DEMAND_CLASS -> OnDemandClassesViewHolder(
                getView(
                    parent,
                    R.layout.cell_booking_on_demand
                )
            )
            else -> object :
                RecyclerView.ViewHolder(getView(parent, R.layout.cell_notification_loading)) {}
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    private fun getView(
        parent: ViewGroup,
        layout: Int
    ) =
        LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This branch runs on every bind of the loading row, so loadMore can be called several
        // times for the same page and the callee must tolerate repeats.
        if (getItemViewType(position) == OnDemandAdapter.LOADING && !items.complete) {
            Log.v("on_demand_classes", "loadMore position: $position")
            loadMore?.invoke()
        }
        // the header takes the first position, so class indices are shifted by one
        var index = position
        if (hasHeader()) {
            index -= 1
        }
        // Only class rows read the shifted index; for the loading row it would point past the end
        // of classes.
        if (holder is OnDemandClassesViewHolder) {
            holder.setData(items.classes[index])
        }
    }

    override fun getItemCount(): Int {
        // One optional header row, one row per class, and one loading row while more pages remain.
        return (if (hasHeader()) 1 else 0) + items.classes.size + (if (!items.complete) 1 else 0)
    }

    /**
     * Filled once in init, since its text and image come from constructor values that are the same
     * for every bind; imageUrl is URL-decoded as UTF-8 before loading, with default_facility_bckg
     * as fallback.
     */
    inner class OnDemandClassesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.className).text = className
            itemView.findViewById<ImageView>(R.id.imageHolder)
                .drawImage(
                    context,
                    URLDecoder.decode(
                        imageUrl,
                        "UTF-8"
                    ), R.drawable.default_facility_bckg
                )
        }
    }

    inner class OnDemandClassesViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every view, visibility and click listener is set on each bind, because a recycled holder
         * still carries the previous class's state.
         */
        fun setData(onDemandClass: OnDemandClass) {
            itemView.findViewById<ImageView>(R.id.imageHolder)
                .drawImage(
                    MZApplication.getContext(),
                    onDemandClass.thumbnailUrl, R.drawable.default_facility_bckg
                )
            itemView.findViewById<TextView>(R.id.classNameHolder).text = onDemandClass.name
            // INVISIBLE rather than GONE keeps the row layout the same whether or not a MEPs value
            // is shown.
            itemView.findViewById<LinearLayout>(R.id.layoutMeps).visibility =
                if (onDemandClass.estimatedMeps.isNotBlank()) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<CardView>(R.id.zone).apply {
                // The card is hidden for INVALID_ZONE, but its background color is still set from
                // that zone's color resource.
                visibility = if (onDemandClass.zone != Zones.INVALID_ZONE) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        onDemandClass.zone.backgroundColorResources
                    )
                )
            }
            itemView.findViewById<TextView>(R.id.textMeps).text = onDemandClass.estimatedMeps
            itemView.findViewById<TextView>(R.id.textDuration).text =
                context.getString(R.string.num_mins, onDemandClass.durationMins)
            // A tap flips the favorite flag on the model object in place, redraws the icon at once
            // and then notifies the owner; the adapter itself is not notified of the change.
            with(itemView.findViewById<ImageView>(R.id.likeButton)) {
                drawFavorite(onDemandClass.favorite)
                setOnClickListener {
                    onDemandClass.favorite = !onDemandClass.favorite
                    this.drawFavorite(onDemandClass.favorite)
                    favoriteChanged?.invoke(onDemandClass)
                }
            }
            // A tap anywhere on the row passes the class name and guid to the owner.
            itemView.findViewById<ConstraintLayout>(R.id.onDemandClassLayout).setOnClickListener {
                startClass?.invoke(onDemandClass.name, onDemandClass.guid)
            }
        }
    }
}
