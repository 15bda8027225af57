/*
 * Lists chat groups in a RecyclerView: position 0 is a header with the last-updated text, then one
 * row per group, then a trailing blank cell. Assigning items redraws the whole list.
 * toggleEditable shows or hides row checkboxes through a partial rebind with payload 1. Each row's
 * checkbox writes the selected flag of its ChatGroupDisplay, and markAsRead and leaveGroups act on
 * those flags through the view model and then update the local list. Row taps open the chat, while
 * the row icons send a quick message or add a filter after confirmation.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawChatGroupImageAndCache
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener

/**
 * editorMode is only used to set the starting checkbox visibility.
 */
class CurrentGroupsAdapter(internal val context: Context,
                           private val currentGroupsViewModel: ICurrentGroupsViewModel,
                           internal val addFiltersViewModel: IMZChatAddFiltersViewModel,
                           internal val newFragmentOpener: INewFragmentOpener,
                           editorMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BLANK = 0
        const val VIEW_TYPE_LAST_UPDATED = 1
        const val VIEW_TYPE_CHAT_GROUP = 2
    }

    /**
     * Every ChatGroupViewHolder reads this when it binds and when it is clicked, so a change shows
     * only after a rebind, as toggleEditable does.
     */
    var checkBoxVisibility = if (editorMode) View.VISIBLE else View.GONE
    /**
     * Read only when the header binds; setting it does not refresh the list by itself.
     */
    var lastUpdated = ""

    /**
     * leaveGroups casts this list to MutableList, so any list assigned here must be mutable.
     */
    var items: List<ChatGroupDisplay> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * The blank check runs first, so with an empty list position 0 is blank rather than the
     * header. With 3 items there are 5 positions: 0 is the header, 1–3 are group rows and 4 is
     * blank.
     */
    override fun getItemViewType(position: Int) =
            when {
                // The last position is items.size + 1, so it is always blank.
                position > items.size || items.isEmpty() -> VIEW_TYPE_BLANK
                position == 0 -> VIEW_TYPE_LAST_UPDATED
                else -> VIEW_TYPE_CHAT_GROUP
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                VIEW_TYPE_BLANK -> {
                    val view = getView(parent, R.layout.cell_blank)
                    // onBindViewHolder matches no case for this holder, so blank cells are never
                    // bound.
                    object : RecyclerView.ViewHolder(view) {}
                }
                VIEW_TYPE_LAST_UPDATED -> {
                    val view = getView(parent, R.layout.cell_mz_chat_group_last_updated)
                    LastUpdatedViewHolder(view)
                }
                VIEW_TYPE_CHAT_GROUP -> {
                    // Only group rows get the layout transition, which animates the checkbox
                    // appearing and disappearing.
                    val view = getView(parent, R.layout.cell_mz_chat_group, true)
                    ChatGroupViewHolder(view)
                }
                else -> {
                    val view = getView(parent, R.layout.cell_blank)
                    object : RecyclerView.ViewHolder(view) {}
                }
            }

    /**
     * When transition is true, the root must be a ViewGroup with a layout transition set, or the
     * cast or the setDuration call fails.
     */
    private fun getView(parent: ViewGroup, @LayoutRes layout: Int, transition: Boolean = false): View {
        val view = layout.let { LayoutInflater.from(parent.context).inflate(it, parent, false) }
        if (transition)
            (view as ViewGroup).layoutTransition.setDuration(300)
        return view;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Group rows are offset by the header, so position 3 binds items[2].
        when (holder) {
            is LastUpdatedViewHolder -> if (items.isNotEmpty()) holder.setData(lastUpdated)
            is ChatGroupViewHolder -> holder.setData(items[position - 1])
        }
    }

    /**
     * Only a group row whose last payload is 1 skips the full bind and just updates its checkbox.
     * Any other payload on a group row does nothing, and other holders with payloads get a full
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is ChatGroupViewHolder) {
            if (payloads.last() == 1)
                holder.changeVisibility()
        } else onBindViewHolder(holder, position)
    }

    /**
     * The two extra positions are the header and the trailing blank. An empty list gives 2 blank
     * cells.
     */
    override fun getItemCount() = items.size + 2

    fun toggleEditable() {
        checkBoxVisibility = if (checkBoxVisibility == View.GONE) View.VISIBLE else View.GONE
        // The range starts after the header and covers every group row, so with 3 items positions
        // 1 to 3 rebind with payload 1 and run only changeVisibility.
        notifyItemRangeChanged(1, items.size, 1)
    }

    fun markAsRead() {
        // Selection lives on the items themselves, written by each row's checkbox listener.
        val readItems = items.filter { it.selected }
        val readIds = readItems.map { it.groupGuid }
        currentGroupsViewModel.markAsRead(readIds)
        // Unread counts and selection are cleared locally so the redraw shows the result without
        // waiting for new data.
        readItems.forEach {
            it.numberOfUnreadMessages = 0
            it.selected = false
        }
        notifyDataSetChanged()
    }

    fun leaveGroups() {
        val leaveIds = items.filter { it.selected }.map { it.groupGuid }
        currentGroupsViewModel.leave(leaveIds)
        (items as MutableList).removeAll { it.groupGuid in leaveIds }
        notifyDataSetChanged()
    }

    inner class LastUpdatedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(date: String) {
            itemView.findViewById<TextView>(R.id.textUpdatedDateTime).text = context.getString(R.string.updated_time, date)
        }

    }

    inner class ChatGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by setData, so changeVisibility must only run on a holder that has already been
         * bound.
         */
        private lateinit var chatGroup: ChatGroupDisplay

        fun changeVisibility() {
            itemView.findViewById<CheckBox>(R.id.checkBoxSelected).visibility = checkBoxVisibility
            if (checkBoxVisibility == View.GONE)
                // Leaving edit mode drops the bound group's selection, so a later markAsRead or
                // leaveGroups skips it.
                chatGroup.selected = false
        }

        fun setData(group: ChatGroupDisplay) {
            with(group) {
                chatGroup = this

                itemView.findViewById<CheckBox>(R.id.checkBoxSelected).visibility = checkBoxVisibility

                // The new listener is attached before isChecked is set, so the change is written
                // to this group and not to the group the recycled view showed before.
                val checked = selected

                itemView.findViewById<CheckBox>(R.id.checkBoxSelected).setOnCheckedChangeListener({ _, isChecked ->
                    selected = isChecked
                })
                itemView.findViewById<CheckBox>(R.id.checkBoxSelected).isChecked = checked

                // INVISIBLE rather than GONE keeps the badge's space, so a zero count does not
                // shift the layout.
                itemView.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = if (numberOfUnreadMessages == 0) View.INVISIBLE else View.VISIBLE
                itemView.findViewById<TextView>(R.id.textChallengeNotificationsCountHolder).text = numberOfUnreadMessages.toString()

                // Rows with a userGuid show a profile image and hide the funnel icon. Other rows
                // show the group image.
                if (userGuid != null)
                    itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(userGuid)
                else
                    itemView.findViewById<ImageView>(R.id.imageHolder).drawChatGroupImageAndCache(groupGuid)
                itemView.findViewById<TextView>(R.id.textGroupName).text = groupName
                // Date type: 1 = today, 2 = yesterday, anything else shows the date itself
                itemView.findViewById<TextView>(R.id.textDate).text = when (lastUpdatedDate.type) {
                    ChatGroupDate.TODAY -> context.getString(R.string.today)
                    ChatGroupDate.YESTERDAY -> context.getString(R.string.yesterday)
                    else -> lastUpdatedDate.date
                }

                itemView.findViewById<ImageView>(R.id.funnelIcon).visibility = if(userGuid != null) View.INVISIBLE else View.VISIBLE
                itemView.findViewById<ImageView>(R.id.funnelIcon).setOnClickListener {

                    // Only the Yes button adds the filter, using this row's groupGuid.
                    val dialog = AlertDialog.Builder(context)
                            .setTitle(R.string.mzchat_add_filter_message)
                            .setNegativeButton(R.string.no, { dialog, _ ->
                                dialog.dismiss()
                            })
                            .setPositiveButton(R.string.yes, { _, _ ->
                                addFiltersViewModel.addFilterForMZChat(groupGuid)
                            })

                    dialog.show()
                }

                itemView.findViewById<ImageView>(R.id.messageIcon).apply {
                    // Read-only groups hide the quick-message icon but keep its space.
                    visibility = if(!readOnly) View.VISIBLE else View.INVISIBLE
                    setOnClickListener {
                        // Inside apply, this.context is the icon view's context.
                        newFragmentOpener.sendQuickGroupChatMessage(this.context, groupGuid, groupName, userGuid)

                    }
                }

                itemView.findViewById<CardView>(R.id.cardChatGroup).setOnClickListener {
                    // Outside edit mode a tap opens the chat. In edit mode it flips the checkbox
                    // instead, and the checkbox listener updates selected.
                    if (checkBoxVisibility == View.GONE) {
                        // Set before navigating so the chat screen downloads messages when it
                        // opens.
                        DownloadOnEnter.chatGroupMessages = true
                        try {
                            Navigation.findNavController(itemView).navigate(FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(groupGuid, readOnly, false, groupName, userGuid))
                        } catch (e: IllegalArgumentException) {
                            // a failed navigation is ignored
                        }
                    } else
                        itemView.findViewById<CheckBox>(R.id.checkBoxSelected).isChecked = !itemView.findViewById<CheckBox>(R.id.checkBoxSelected).isChecked
                }
            }
        }
    }
}
