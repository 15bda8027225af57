/*
 * Shows chat search results in a RecyclerView as up to three sections, one-to-one chats, group
 * chats and connections, each under a header, followed by a closing blank cell. Setting allChats
 * or filter reruns a case-insensitive substring filter, recomputes where each header sits and
 * redraws everything. The position arithmetic in getItemViewType, onBindViewHolder and the index
 * helpers depends on those steps having run in that order. One-to-ones are not laid out row by
 * row: they fill a single row holding a horizontal list driven by a nested ChatIndividualAdapter,
 * which gets the filter text separately. Group and connection rows turn taps into filter dialogs,
 * quick messages, navigation or private-chat creation through the injected view models and opener.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.highlightText
import com.melsario.myzoneble.extensions.drawChatGroupImageAndCache
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener

class FilterableChatsAdapter(
    private val context: Context,
    private val chatFilterViewModel: ICurrentGroupsViewModel,
    private val addFiltersViewModel: IMZChatAddFiltersViewModel,
    private val newFragmentOpener: INewFragmentOpener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header positions are -1 when their section is empty, which no adapter position can equal, so
     * the matching branches in getItemViewType and getHeaderTitle never fire for them.
     */
    private var individualChatHeaderPosition = -1
    private var groupChatHeaderPosition = -1
    private var connectionHeaderPosition = -1
    /**
     * One nested adapter, reused by whichever holder binds the one-to-ones row.
     */
    val adapter = ChatIndividualAdapter(context)

    var allChats: FilterChatsDisplay = FilterChatsDisplay(listOf(), listOf(), listOf())
        set(value) {
            field = value
            // Filtering must come before setHeaderPositions, which reads the filtered list sizes;
            // a full redraw follows because any position may have shifted.
            filterItems()
            setHeaderPositions()
            notifyDataSetChanged()
        }

    /**
     * Filtered copies of allChats, rebuilt by filterItems whenever allChats or filter changes.
     */
    private var filteredIndividualChats: List<FilterChatIndividualDisplay> = mutableListOf()
    private var filteredGroupChats: List<FilterChatGroupDisplay> = mutableListOf()
    private var filteredConnections: List<FilterChatConnectionDisplay> = mutableListOf()

    var filter: String = ""
        set(value) {
            field = value
            filterItems()
            setHeaderPositions()
            // Only this setter passes the text on to the nested one-to-ones adapter.
            adapter.filter = filter
            notifyDataSetChanged()
        }

    /**
     * Keeps items whose name contains the filter, ignoring case; an empty filter keeps every item,
     * since any string contains the empty string. Connections match on userName only, although
     * nickName is highlighted too.
     */
    private fun filterItems() {
        filteredIndividualChats = allChats.individualChats
            .filter { it.userName.toLowerCase().contains(filter.toLowerCase()) }.toMutableList()
        filteredGroupChats = allChats.groupChats
            .filter { it.groupName.toLowerCase().contains(filter.toLowerCase()) }.toMutableList()
        filteredConnections = allChats.connections
            .filter {it.userName.toLowerCase().contains(filter.toLowerCase())}.toMutableList()
    }

    private fun setHeaderPositions() {
        // Example: 3 one-to-ones, 2 groups and 1 connection give the one-to-ones header at 0, its
        // list row at 1, the group header at 2 with groups at 3 and 4, the connection header at 5
        // with the connection at 6, and the blank cell at 7.
        individualChatHeaderPosition = when {
            filteredIndividualChats.isNotEmpty() -> 0
            else -> -1
        }

        // The group header follows the one-to-ones header and its single list row, hence 2;
        // otherwise it leads the list at 0.
        groupChatHeaderPosition = when {
            (filteredGroupChats.isNotEmpty() && individualChatHeaderPosition == 0) -> 2
            (filteredGroupChats.isNotEmpty()) -> 0
            else -> -1
        }
        connectionHeaderPosition = when {
            filteredConnections.isEmpty() -> -1
            // Sits after the group header and its rows; with one-to-ones but no groups it also
            // lands at 2.
            groupChatHeaderPosition >= 0 -> groupChatHeaderPosition + 1 + filteredGroupChats.size
            individualChatHeaderPosition >= 0 -> 2
            else -> 0
        }
    }

    // One-to-ones take a header plus a single list row; a blank cell always closes the list
    override fun getItemCount(): Int {
        // One extra cell for each other non-empty section header, plus one per group or
        // connection. The example above gives 1+2+1+1+2+1 = 8, and when everything is filtered out
        // only the blank cell is left.
        return when {
            else -> 1 +
                    (if (filteredIndividualChats.isNotEmpty()) 2 else 0) +
                    (if (filteredGroupChats.isNotEmpty()) 1 else 0) +
                    (if (filteredConnections.isNotEmpty()) 1 else 0) +
                    filteredGroupChats.size + filteredConnections.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Headers are tested first, so a header position is never taken for a row. Without
        // one-to-ones, the row check becomes position 0, reached only when no header sits there,
        // which means the blank cell of an empty list. Group and connection ranges collapse to
        // nothing when their header is -1 and their list is empty.
        return when (position) {
            individualChatHeaderPosition -> HEADER
            groupChatHeaderPosition -> HEADER
            connectionHeaderPosition -> HEADER
            individualChatHeaderPosition + 1 -> if (individualChatHeaderPosition >= 0) LIST_ONE_TO_ONES else EMPTY
            in (groupChatHeaderPosition + 1)..(groupChatHeaderPosition + filteredGroupChats.size) -> ITEM_GROUP
            in (connectionHeaderPosition + 1)..(connectionHeaderPosition + filteredConnections.size) -> ITEM_CONNECTION
            else -> EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Group and connection indices subtract the section's header position plus one. For
        // example, position 4 with the group header at 2 gives group index 1. Blank holders match
        // no branch and stay unbound.
        when (holder) {
            is HeaderViewHolder -> holder.setData(getHeaderTitle(position))
            is ChatIndividualListAdapterViewHolder -> holder.setData(adapter, allChats.individualChats)
            is GroupViewHolder -> holder.setData(filteredGroupChats[getGroupChatPosition(position)])
            is ConnectionViewHolder -> holder.setData(filteredConnections[getConnectionPosition(position)])
        }
    }

    private fun getGroupChatPosition(position: Int) = position - groupChatHeaderPosition - 1

    private fun getConnectionPosition(position: Int) = position - connectionHeaderPosition - 1

    /**
     * The empty string is returned only for non-header positions, and HeaderViewHolder is only
     * created for positions that passed the same comparisons.
     */
    private fun getHeaderTitle(position: Int): String {
        return when {
            position == individualChatHeaderPosition -> context.getString(R.string.one_to_ones)
            position == groupChatHeaderPosition -> context.getString(R.string.group_mz_chats)
            position == connectionHeaderPosition -> context.getString(R.string.connections)
            else -> ""
        }
    }

    /**
     * Any other type, EMPTY included, falls back to an anonymous holder around a blank layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                HeaderViewHolder(getView(parent, R.layout.cell_mz_chat_filter_header))
            }
            LIST_ONE_TO_ONES -> {
                ChatIndividualListAdapterViewHolder(getView(parent, R.layout.cell_mz_chat_one_to_ones_list))
            }
            ITEM_GROUP -> {
                GroupViewHolder(getView(parent, R.layout.cell_mz_chat_group))
            }
            ITEM_CONNECTION -> {
                ConnectionViewHolder(getView(parent, R.layout.cell_mz_chat_connection))
            }
            else -> {
                object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_blank)) {}
            }
        }
    }

    /**
     * Inflates without attaching, so RecyclerView adds the view itself while the parent's layout
     * params still apply.
     */
    private fun getView(parent: ViewGroup, layout: Int) =
        LayoutInflater
            .from(parent.context)
            .inflate(layout, parent, false)

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(header: String) {
            itemView.findViewById<TextView>(R.id.textHeader).text = header
        }
    }

    inner class ChatIndividualListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(adapter: ChatIndividualAdapter, individualChats: List<FilterChatIndividualDisplay>) {
            // Each bind sets a fresh horizontal layout manager and gives the nested adapter the
            // complete allChats.individualChats list. The search text reaches that adapter only
            // through its filter property.
            itemView.findViewById<RecyclerView>(R.id.listIndividualChats).let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = adapter
                adapter.items = allChats.individualChats.toMutableList()
            }
        }
    }

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(group: FilterChatGroupDisplay) {
            // At zero unread messages the badge becomes INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            itemView.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility =
                when {
                    group.numberOfUnreadMessages == 0 -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            itemView.findViewById<TextView>(R.id.textChallengeNotificationsCountHolder).text =
                group.numberOfUnreadMessages.toString()
            itemView.findViewById<ImageView>(R.id.imageHolder).drawChatGroupImageAndCache(group.groupGuid)
            // The part of the group name matching the current filter is drawn in the highlight
            // colour.
            itemView.findViewById<TextView>(R.id.textGroupName).text = highlightText(
                text = group.groupName,
                textToHighlight = filter,
                normalColor = getColor(context, R.color.cell_text_body),
                highlightColor = getColor(context, R.color.mainBlue)
            )
            itemView.findViewById<TextView>(R.id.textDate).text = group.lastUpdatedDate
            // Asks for confirmation before adding this group as a chat filter; No only dismisses
            // the dialog.
            itemView.findViewById<ImageView>(R.id.funnelIcon).setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(R.string.mzchat_add_filter_message)
                    .setNegativeButton(R.string.no) { di, _ -> di.dismiss() }
                    .setPositiveButton(R.string.yes) { _, _ -> addFiltersViewModel.addFilterForMZChat(group.groupGuid) }
                    .show()
            }
            itemView.findViewById<ImageView>(R.id.messageIcon).apply {
                // Read-only groups get no quick-message button.
                visibility = if (group.readOnly) View.INVISIBLE else View.VISIBLE
                setOnClickListener {
                    newFragmentOpener.sendQuickGroupChatMessage(context, group.groupGuid, group.groupName, null)
                }
            }
            itemView.findViewById<CardView>(R.id.cardChatGroup).setOnClickListener {
                // Set on every tap before navigation is attempted, so it stays set even when
                // navigation fails.
                DownloadOnEnter.chatGroupMessages = true
                try {
                    // NavController throws IllegalArgumentException when the action is unknown
                    // from the current destination, for instance on a second quick tap after
                    // leaving; that case is ignored.
                    Navigation.findNavController(itemView).navigate(
                        FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(
                            group.groupGuid, group.readOnly, false, group.groupName, null
                        )
                    )
                } catch (e: IllegalArgumentException) {}
            }
        }
    }

    inner class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(connection: FilterChatConnectionDisplay) {
            itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(connection.userGuid)
            // User name and nickname are both highlighted against the filter.
            itemView.findViewById<TextView>(R.id.textUserName).text = highlightText(
                text = connection.userName,
                textToHighlight = filter,
                normalColor = getColor(context, R.color.cell_text_body),
                highlightColor = getColor(context, R.color.mainBlue)
            )
            itemView.findViewById<TextView>(R.id.textNickname).text = highlightText(
                text = connection.nickName,
                textToHighlight = filter,
                normalColor = getColor(context, R.color.cell_text_body),
                highlightColor = getColor(context, R.color.mainBlue)
            )
            // Tapping the card starts a private chat through the view model, while the message
            // icon opens a quick message instead.
            itemView.findViewById<CardView>(R.id.cardConnection).setOnClickListener {
                chatFilterViewModel.createPrivateChat(connection.userGuid)
            }
            itemView.findViewById<ImageView>(R.id.messageIcon).setOnClickListener {
                newFragmentOpener.sendQuickChatMessage(context, connection.userGuid)
            }
        }
    }

    /**
     * View type ids. EMPTY also matches the blank cell that getItemViewType returns for any
     * position outside the sections.
     */
    companion object {
        const val HEADER = 1
        const val LIST_ONE_TO_ONES = 4
        const val ITEM_GROUP = 5
        const val ITEM_CONNECTION = 6
        const val EMPTY = -1
    }
}
