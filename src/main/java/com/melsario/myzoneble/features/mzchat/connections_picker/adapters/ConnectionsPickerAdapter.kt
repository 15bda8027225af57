/*
 * Binds SocialConnection rows for a connections picker list. Each row shows the name with search
 * highlighting, coloured by relation: blue italic for unknown people, dark red for the signed-in
 * user's own profile, grey otherwise. A row whose guid is in disabledConnections shows a disabled
 * overlay and never shows the selection marker. Taps on the card go to the IButtonClickReceiver,
 * tagged by connection status, and taps on the image go to the profile listener.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import com.melsario.myzoneble.Globals.ImageManager
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.SocialAdapter
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Staticts.ButtonClickTypes
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class ConnectionsPickerAdapter(
        context: Context,
        receiver: IButtonClickReceiver,
        currentListItems: ArrayList<SocialConnection>?,
        profileClickedListener: SocialAdapter.OnProfileClickedListener,
        private var hideScore: Boolean,
        private val disabledConnections: List<String>) :
        SocialAdapter<SocialConnection>(context, receiver, currentListItems) {

    init {
        this.onProfileClickedListener = profileClickedListener
    }

    @SuppressLint("ResourceAsColor")
    override fun onConcreteBindViewHolder(holder: SocialAdapter.ViewHolder, position: Int) {
        // Rows come from the base class's currentListItems, indexed by adapter position.
        val connection = currentListItems[position]
        var name = connection.name
        holder.facilityHolder.text = connection.getgName()

        var color = R.color.mainGrey
        if (isUnknownPerson(position)) {
            name = "$name"
            color = R.color.main_blue
        }
        // This runs after the unknown check, so the user's own row turns dark red even if it was
        // marked unknown. The italic style still applies in that case.
        if (isMyProfile(connection))
            color = R.color.darkRed


        holder.mepsHolder.text = connection.score.toString()
        // The score text is set, but the view is hidden on every bind whatever hideScore holds.
        holder.mepsHolder.visibility = View.INVISIBLE


        holder.nameHolder.setTextColor(context.resources.getColor(color))
        val highlightedName = higlightSearch(SpannableString(name), selectionString)
        if (isUnknownPerson(position)) {
            // The italic span is added after the search highlight and covers the whole name, so
            // both styles show together.
            highlightedName.setSpan(StyleSpan(Typeface.ITALIC), 0, highlightedName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        holder.nameHolder.text = highlightedName

        // Being disabled overrides being selected. A guid in disabledConnections hides the marker
        // even when isSelected is true.
        holder.groupMember.visibility = if (connection.isSelected && !disabledConnections.contains(connection.guid)) View.VISIBLE else View.INVISIBLE

        // status 2: an existing connection
        holder.card.setOnClickListener {
            // The status is read again when the tap happens, using the position captured at bind
            // time. Only ACCEPTED maps to FRIENDS_LIST; every other status sends SEARCH_LIST.
            if (currentListItems[position].status == SocialConnectioinsStatusCodes.ACCEPTED) {
                receiver.receiverClick(ButtonClickTypes.FRIENDS_LIST, position)
            } else {
                receiver.receiverClick(ButtonClickTypes.SEARCH_LIST, position)
            }
        }

        holder.imageView.setOnClickListener {
            onProfileClickedListener?.onProfileClicked(position, 0)
        }

        // The profile image is looked up by the connection's guid, not by a URL.
        holder.imageView.drawProfileImageAndCache(connection.guid)

        if (hideScore) {
            holder.mepsHolder.visibility = View.INVISIBLE
        }


        // The overlay is shown exactly when the guid is listed. contains is a linear scan of
        // disabledConnections on each bind.
        holder.disabledLayout.visibility = if (!disabledConnections.contains(connection.guid)) View.GONE else View.VISIBLE
    }

    @SuppressLint("CheckResult")
    private fun loadProfileImage(holder: SocialAdapter.ViewHolder, imageUrl: String, sourceStrategy: ImageManager.SourceStrategy) {
        holder.imageView.drawImage(
                context = context,
                url = imageUrl,
                transformation = CircleTransform())
    }

    // anyone who is neither a connection (2) nor an incoming request (1)
    protected fun isUnknownPerson(position: Int): Boolean {
        return (getItem(position).status != SocialConnectioinsStatusCodes.ACCEPTED
                && getItem(position).status != SocialConnectioinsStatusCodes.REQUESTED)
    }

    protected fun isMyProfile(connection: SocialConnection): Boolean {
        // The stored profile is restored on every call, so on every bind, before the Profile
        // singleton is read. If there is still no profile, the result is false.
        StateManager.restoreProfile()
        var isMyProfile = false
        if (Profile.getInstance().get() != null)
            isMyProfile = connection.guid == Profile.getInstance().get()!!.guid
        return isMyProfile
    }
}
