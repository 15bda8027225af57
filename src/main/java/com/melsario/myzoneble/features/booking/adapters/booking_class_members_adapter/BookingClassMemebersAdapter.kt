/*
 * Binds class member items from the base adapter into cells showing a decoded name, a profile
 * picture, an optional spot label, a coloured selection icon and an add-friend icon for
 * non-friends. Taps on the name or picture go to onMemberClicked. Taps on the selection icon go to
 * onMemberSelected and then redraw that row. Selection state lives in each item's selected flag,
 * which clearSelection and the count methods read.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import java.net.URLDecoder

class BookingClassMemebersAdapter(context: Context?,
                                  private val callback: BookingClassMemberAdapterCallback) :
        BaseAdapter<BookingClassMembersData, BookingClassMembersViewHolder>(context) {

    /**
     * Redraws only the rows that were selected, so rows that were already unselected are not
     * rebound.
     */
    fun clearSelection() {
        items.forEachIndexed { i, data ->
            if (data.selected) {
                data.selected = false
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Each count scans every item, so the two counts always add up to the item count.
     */
    fun getSelectedCount(): Int = items.filter { it.selected }.size
    fun getUnselectedCount(): Int = items.filter { !it.selected }.size

    override fun createViewHolder(viewType: Int, view: View?): BookingClassMembersViewHolder {
        return BookingClassMembersViewHolder(view)
    }

    override fun createLayout(viewType: Int): Int = R.layout.cell_booking_class_member

    override fun onConcreteBindViewHolder(holder: BookingClassMembersViewHolder?, item: BookingClassMembersData?, position: Int) {

        if (holder != null && item != null) {
            // Names are URL-decoded, so "Ann%20Lee" shows as "Ann Lee".
            holder.nameHolder?.text = URLDecoder.decode(item.userName, "UTF-8")
            holder.nameHolder?.setOnClickListener { callback.onMemberClicked(item.userGUID, item.userName) }
            holder.profileImage?.setOnClickListener { callback.onMemberClicked(item.userGUID, item.userName) }
            holder.profileImage?.drawProfileImageAndCache(item.userGUID)

            item.spotLabel?.let {
                holder.spotHolder?.text = "${context.getString(R.string.spot_label)} $it"
                holder.spotHolder?.visibility = View.VISIBLE
            } ?: run {
                holder.spotHolder?.visibility = View.GONE
            }
            holder.selectedImage?.let { iv ->
                iv.setColorFilter(context.resources.getColor(if (item.selected) R.color.booking_coach_list_checked else R.color.booking_coach_list_unchecked))
                // The adapter never flips selected itself. It redraws the row after the callback,
                // so any flag the callback changes shows in the icon colour.
                iv.setOnClickListener {
                    callback.onMemberSelected(item, position)
                    notifyItemChanged(position)
                }
            }
            // Both branches set a value, because a recycled cell keeps the drawable and spot
            // visibility left by its previous item.
            if (!item.isMyFriend) {
                holder.nameHolder?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_person_add_black_24dp, 0)
            } else {
                holder.nameHolder?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
