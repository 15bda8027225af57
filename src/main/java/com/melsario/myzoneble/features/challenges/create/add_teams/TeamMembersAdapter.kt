/*
 * Adapter that shows one profile image per guid string. Assigning `guids` replaces the list and
 * refreshes every row through `notifyDataSetChanged`. Row 0 inflates a distinct first-member
 * layout, and every later row uses the standard cell. Both layouts are bound by the same holder.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class TeamMembersAdapter(
        val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * `getItemViewType` maps position 0 to 0 and every other position to 1. For example, three
     * guids give view types 0, 1 and 1.
     */
    private var TYPE_FIRST: Int = 0
    private val TYPE_AFTER_FIRST: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = if (viewType == TYPE_FIRST) {
            R.layout.cell_challenge_team_member_first
        } else {
            R.layout.cell_challenge_team_member
        }

        return TeamMembersViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    var guids: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
       return guids.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `onCreateViewHolder` only ever returns `TeamMembersViewHolder`, so in this adapter this
        // check always passes.
        if (holder is TeamMembersViewHolder) {
            holder.setData(guids[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_FIRST else TYPE_AFTER_FIRST
    }

    inner class TeamMembersViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Both cell layouts need an `ImageView` with id `imageFrame`. Otherwise `findViewById`
         * returns null and the draw call fails.
         */
        fun setData(guid: String) {
            val person = itemView.findViewById<ImageView>(R.id.imageFrame)
            person.drawProfileImageAndCache(guid)
        }
    }
}
