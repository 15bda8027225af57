/*
 * Feeds a RecyclerView with connections to start a chat with, narrowed by a case-insensitive
 * filter on user name or nickname and followed by one blank cell. Setting either items or filter
 * recomputes filteredItems and refreshes the whole list. View holders bind from filteredItems and
 * read filter for highlighting. Tapping a card asks the view model for a private chat with that
 * user, and tapping the message icon passes the user GUID to the fragment opener.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.highlightText
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.openers.INewFragmentOpener

class AllConnectionsAdapter(private val context: Context, private val viewModel: ICreateChatViewModel, private val newFragmentOpener: INewFragmentOpener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BLANK = 0
        const val VIEW_TYPE_CONNECTION = 1
    }

    /**
     * Setting this re-runs the match against every item; an empty string matches everything,
     * because every string contains the empty string.
     */
    var filter: String = ""
        set(value) {
            field = value
            filteredItems = items.filter { (it.userName.toLowerCase().contains(filter.toLowerCase()) || it.nickName.toLowerCase().contains(filter.toLowerCase())) }
            notifyDataSetChanged()
        }

    /**
     * Runs the same recomputation as filter, so the two can be set in either order and
     * filteredItems reflects both.
     */
    var items: List<CreateChatConnectionDisplay> = ArrayList()
        set(value) {
            field = value
            filteredItems = items.filter { (it.userName.toLowerCase().contains(filter.toLowerCase()) || it.nickName.toLowerCase().contains(filter.toLowerCase())) }
            notifyDataSetChanged()
        }

    /**
     * Only the two setters above assign this, and every position lookup reads it rather than
     * items.
     */
    private var filteredItems: List<CreateChatConnectionDisplay> = listOf()

    /**
     * Any position past the last match is the trailing blank cell; with 3 matches, positions 0 to
     * 2 are connections and position 3 is blank.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= filteredItems.size)
            VIEW_TYPE_BLANK
        else
            VIEW_TYPE_CONNECTION
    }

    // One extra blank cell is shown after the connections
    override fun getItemCount(): Int {
        return filteredItems.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Blank cells have nothing to bind, so only connection holders index filteredItems, which
        // keeps the index below its size.
        if (holder is ConnectionViewHolder) {
            holder.setData(filteredItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONNECTION -> ConnectionViewHolder(getView(parent, R.layout.cell_mz_chat_connection))
            else -> object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_blank)) {}
        }
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }


    inner class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(connection: CreateChatConnectionDisplay) {
            this.itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(connection.userGuid)
            // The current filter is passed with the body and blue colours for highlighting, which
            // is why a filter change refreshes every visible row through the setters.
            this.itemView.findViewById<TextView>(R.id.textUserName).text = highlightText(connection.userName, filter, getColor(context, R.color.cell_text_body), getColor(context, R.color.mainBlue))
            this.itemView.findViewById<TextView>(R.id.textNickname).text = highlightText(connection.nickName, filter,  getColor(context, R.color.cell_text_body), getColor(context, R.color.mainBlue))
            this.itemView.findViewById<CardView>(R.id.cardConnection).setOnClickListener {
                viewModel.createPrivateChat(connection.userGuid)
            }
            this.itemView.findViewById<ImageView>(R.id.messageIcon).setOnClickListener {
                newFragmentOpener.sendQuickChatMessage(context, connection.userGuid)
            }
        }
    }
}
