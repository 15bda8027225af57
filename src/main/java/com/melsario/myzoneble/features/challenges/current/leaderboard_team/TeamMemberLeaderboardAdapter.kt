/*
 * Binds team challenge members to RecyclerView rows that show position, avatar, name, score, a
 * message button and a separator. Assigning items replaces the whole list, and onBindViewHolder
 * gives each member to the inner holder's setData along with a flag saying whether it is the final
 * row. What a tap does depends on the member's friend and me flags: strangers get a
 * connection-request dialog whose callbacks reach the view model, while others open a profile
 * through the fragment opener.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getLeaderboardPositionText
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.Activities.MainActivity.MainActivity

class TeamMemberLeaderboardAdapter(
    val context: Context,
    val newFragmentOpener: INewFragmentOpener,
    val viewModel: ILeaderboardViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment invalidates every row at once, so callers should assign a complete list
     * rather than expect per-item updates.
     */
    var items: List<DisplayLeaderboardTeamMember> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type exists, so every row inflates the same cell; it is not attached to
        // the parent here because RecyclerView attaches it itself.
        return LeaderboardTeamMemberViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.cell_team_challenge_member, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 5 items, only position 4 gets last = true, which hides that row's separator in
        // setData.
        when (holder) {
            is LeaderboardTeamMemberViewHolder -> holder.setData(items[position],
                position == itemCount - 1
            )
        }
    }

    inner class LeaderboardTeamMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(member: DisplayLeaderboardTeamMember, last: Boolean) {

            Log.v("view_inflated", "${member.username}: ${member.score}    ${adapterPosition}")

            itemView.findViewById<TextView>(R.id.textPosition).text = getLeaderboardPositionText(member.position)

            itemView.findViewById<ImageView>(R.id.imageHolderMember).drawProfileImageAndCache(member.userGuid)

            // The cast and navigation run only on tap; context must be a MainActivity or the cast
            // throws ClassCastException.
            val goToProfile = {
                newFragmentOpener.openProfile(context as MainActivity, member.userGuid)
            }

            // Strangers get a connection request dialog; friends and the user open the profile
            itemView.findViewById<ImageView>(R.id.imageHolderMember).setOnClickListener {
                if(!member.friend && !member.me) {
                    // The two lambdas let the dialog request or block a connection for this
                    // member's guid through the view model.
                    SendConnectionRequestDialog(member.userGuid, member.username, "", { viewModel.sendConnectionRequest(member.userGuid) }, {viewModel.blockConnection(member.userGuid)} ).show(
                        (context as MainActivity).supportFragmentManager, null)
                } else {
                    goToProfile.invoke()
                }
            }
            itemView.findViewById<TextView>(R.id.nameHolderMember).text = member.username

            // The checks run in order, so me wins over friend: a row flagged as both is drawn in
            // mainRed, and everyone else gets lightBlue.
            val colorRes = if (member.me) {
                getColor(context, R.color.mainRed)
            } else if (member.friend) {
                getColor(context, R.color.dark_gray)
            } else {
                getColor(context, R.color.lightBlue)
            }
            itemView.findViewById<TextView>(R.id.nameHolderMember)
                .setTextColor(colorRes)

            itemView.findViewById<TextView>(R.id.scoreHolderMember).text = member.score.toString()


            val messageButton = itemView.findViewById<ImageView>(R.id.messageButtonMember)

            if (member.friend) {
                messageButton.alpha = 1f
                messageButton.setOnClickListener {
                    newFragmentOpener.sendQuickChatMessage(messageButton.context, member.userGuid)
                }
            } else {
                // A no-op listener is still set because rows are recycled, and without it a reused
                // row would keep a previous friend's chat action.
                messageButton.alpha = 0.4f
                messageButton.setOnClickListener {

                }
            }
            // INVISIBLE rather than GONE keeps the last row the same height as the others.
            itemView.findViewById<FrameLayout>(R.id.separatorMember).visibility =
                if(last) View.INVISIBLE else View.VISIBLE
        }

    }

}
