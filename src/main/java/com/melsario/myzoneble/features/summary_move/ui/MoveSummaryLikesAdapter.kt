/*
 * Shows the people who liked a move summary as rows of profile image and name, and lets the
 * current user's own like be added or removed in place. Each row is bound by position from items.
 * Tapping a row's image either opens a connection-request dialog, whose callbacks go to the view
 * model, or opens that user's profile through the fragment opener. The context must be a
 * MainActivity, since both tap paths cast it.
 */
package com.melsario.myzoneble.features.summary_move.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog

class MoveSummaryLikesAdapter(
    private val context: Context,
    private val newFragmentOpener: INewFragmentOpener,
    private val viewModel: IMoveSummaryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is stored as-is, and youLike then adds to it or removes from it in place,
     * so the caller's list is changed too. Assigning a new list redraws every row.
     */
    var items: MutableList<Like> = mutableListOf<Like>()
        set(items) {
            field = items
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    // inflating the view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LikeViewHolder(getView(parent, R.layout.move_summary_like_row))
    }

    // filling the views with data (based on position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LikeViewHolder -> {
                // The last-item flag lets the row hide its bottom separator.
                holder.setData(items[position], items.size - 1 == position)
            }
        }
    }

    // getting view from parent
    private fun getView(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    /**
     * Passing true appends an entry built from the view model's own guid and username at the end.
     * Passing false removes the first entry whose me flag is set, and does nothing if there is
     * none.
     */
    fun youLike(like: Boolean) {
        if (like) {
            items.add(Like(viewModel.myUserGuid, viewModel.myUsername, false, true))
            notifyItemInserted(items.size - 1)
        } else {
            val myLike = items.firstOrNull { it.me }
            myLike?.let {
                // The index is taken before removal so that notifyItemRemoved animates the row
                // that actually left.
                val index = items.indexOf(it)
                items.remove(it)
                notifyItemRemoved(index)
            }
        }
    }

    inner class LikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(like: Like, lastItem: Boolean) {
            itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(like.userGuid)
            itemView.findViewById<ImageView>(R.id.imageHolder).setOnClickListener {
                // Only users who are neither friends nor the current user get the
                // connection-request dialog; everyone else opens straight to their profile.
                if (!like.friend && !like.me) {
                    SendConnectionRequestDialog(
                        like.userGuid,
                        like.userName,
                        "",
                        { viewModel.sendConnectionRequest(userGuid = like.userGuid) },
                        { viewModel.blockConnection(userGuid = like.userGuid) }
                    ).show((context as MainActivity).supportFragmentManager, null)
                } else {
                    newFragmentOpener.openProfile(context as MainActivity, like.userGuid)
                }
            }

            itemView.findViewById<TextView>(R.id.nameHolder).text = like.userName
            itemView.findViewById<TextView>(R.id.nameHolder).setTextColor(
                when {
                    like.me -> getColor(context, R.color.mainRed)
                    like.friend -> getColor(context, R.color.dark_gray)
                    else -> getColor(context, R.color.lightBlue)

                }
            )

            itemView.findViewById<View>(R.id.separator).visibility =
                if (lastItem) {
                    // INVISIBLE rather than GONE keeps the separator's space, so the last row is
                    // the same height as the others.
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

        }
    }

}
