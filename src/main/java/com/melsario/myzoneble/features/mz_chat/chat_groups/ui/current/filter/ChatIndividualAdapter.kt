/*
 * Shows one-to-one chat rows in a RecyclerView, narrowed by a search text. Assigning items
 * rebuilds filteredItems from the current filter and redraws every row, so a new filter only
 * applies once items is assigned again. IndividualViewHolder binds each row from filteredItems and
 * opens that user's chat comments screen on tap.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.highlightText
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections

import java.util.Locale

class ChatIndividualAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The subset of items actually shown. Position and item count both come from it, never from
     * items.
     */
    private var filteredItems: List<FilterChatIndividualDisplay> = emptyList()

    /**
     * Plain property with no setter logic. Changing it alone leaves filteredItems as it was, but
     * rows bound afterwards highlight the new text.
     */
    var filter = ""

    var items: List<FilterChatIndividualDisplay> = arrayListOf()
        set(items) {
            field = items
            // Case-insensitive substring match on userName. With filter "an", "Dana" and "ANNA"
            // stay and "Bob" is dropped. An empty filter keeps every item.
            filteredItems = items.filter { it.userName.lowercase(Locale.getDefault()).contains(filter.lowercase(Locale.getDefault())) }
            notifyDataSetChanged()
        }

    override fun getItemCount() : Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        if (holder is IndividualViewHolder) {
            holder.setData(filteredItems[position])
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        return IndividualViewHolder(getView(parent, R.layout.cell_mz_chat_individual))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    inner class IndividualViewHolder(itemView : View) :
        RecyclerView.ViewHolder(itemView) {
        fun setData(individual: FilterChatIndividualDisplay) {
            Log.v("mz_chat", "individual_vh hashcode: ${hashCode()}")

            // INVISIBLE rather than GONE, so the badge's space stays reserved when the unread
            // count is 0.
            itemView.findViewById<ConstraintLayout>(R.id.layoutChallengeNotificationsCountHolder).visibility = if (individual.numberOfUnreadMessages == 0) View.INVISIBLE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.textChallengeNotificationsCountHolder).text = "${individual.numberOfUnreadMessages}"
            itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(individual.userGuid)

            // Highlights the current filter inside the name, drawn in mainBlue over the body text
            // color.
            itemView.findViewById<TextView>(R.id.textUserName).text = highlightText(individual.userName, filter, getColor(context, R.color.cell_text_body), getColor(context, R.color.mainBlue))

            itemView.findViewById<ConstraintLayout>(R.id.layoutChatIndividual).setOnClickListener {
                // Flag is set before navigating, so it stays true even if navigation is skipped.
                DownloadOnEnter.chatGroupMessages = true
                try {
                    // If navigate throws IllegalArgumentException, the empty catch drops it and
                    // the tap does nothing.
                    Navigation.findNavController(itemView).navigate(FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(individual.groupGuid, false, false, individual.userName, individual.userGuid))
                } catch (exception : IllegalArgumentException) { /* NO OP */ }
            }
        }
    }

}
