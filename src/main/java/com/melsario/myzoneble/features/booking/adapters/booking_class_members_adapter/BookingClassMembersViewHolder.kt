/*
 * Looks up a member cell's name, spot, profile and selection views once, so the adapter can bind
 * them without searching again.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.extensions.useLightFont

class BookingClassMembersViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    var nameHolder: TextView? = null
    var spotHolder: TextView? = null
    var profileImage: ImageView? = null
    var selectedImage: ImageView? = null

    /**
     * A view stays null when itemView is null or the layout lacks that id, and the adapter's safe
     * calls then skip it. Both text views get the light font once here rather than on every bind.
     */
    init {
        nameHolder = itemView?.findViewById(R.id.tv_name)
        spotHolder = itemView?.findViewById(R.id.tv_spot)
        selectedImage = itemView?.findViewById(R.id.iv_selected)
        profileImage = itemView?.findViewById(R.id.iv_profile)

        nameHolder?.useLightFont()
        spotHolder?.useLightFont()
    }
}
