/*
 * Shows a team leaderboard in a RecyclerView and picks one of two row layouts for the whole list.
 * Normal rows show a team's stats and hold a nested member list. That list expands or collapses by
 * animating the row's height and rotating an arrow. Large rows hold no member list; tapping one
 * opens the individual leaderboard for that team, but only once challengeGuid is set. The items
 * setter carries each team's expanded flag over from the old list by teamGuid before redrawing
 * every row, so a data refresh keeps which teams are open.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getLeaderboardPositionText
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener

class TeamLeaderboardAdapter(private val context: Context, private val newFragmentOpener: INewFragmentOpener, private val viewModel: ILeaderboardViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_NORMAL = 1
    private val TYPE_LARGE = 2

    /**
     * On replacement, each new team takes expanded from the old team with the same teamGuid, and
     * unmatched teams get false. On the first assignment the old list is empty, so teams keep the
     * flag they arrived with. The flag is written onto the passed objects themselves.
     */
    var items: List<DisplayLeaderboardTeam> = listOf()
        set(value) {
            if(field.isNotEmpty()) {
                value.forEach()    { team ->
                    val prevTeam = field.find { it.teamGuid == team.teamGuid }
                    team.expanded = prevTeam?.expanded ?: false
                }
            }
            field = value
            // A full refresh is needed because one team crossing 100 members changes the view type
            // of every row, not just its own.
            notifyDataSetChanged()
        }
    /**
     * Read only by large rows when they are tapped; while it is null those taps do nothing.
     */
    var challengeGuid: String? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if(viewType == TYPE_LARGE) LeaderboardLargeTeamViewHolder(getView(parent, R.layout.cell_team_challenge_large)) else LeaderboardTeamViewHolder(getView(parent, R.layout.cell_team_challenge))

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    // Every row uses the large layout as soon as any team has more than 100 members
    override fun getItemViewType(position: Int): Int {
        return if(items.any { it.members.size > 100 }) TYPE_LARGE else TYPE_NORMAL
    }

    override fun getItemCount(): Int = items.size

    /**
     * Branching on the holder's class follows the same layout choice made in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LeaderboardTeamViewHolder) {
            holder.setData(items[position])
        } else if(holder is LeaderboardLargeTeamViewHolder) {
            holder.setData(items[position])
        }
    }

    inner class LeaderboardTeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder owns one member adapter and reuses it across rebinds; setData only swaps its
         * items.
         */
        var adapter = TeamMemberLeaderboardAdapter(context, newFragmentOpener, viewModel)

        fun setData(team: DisplayLeaderboardTeam) {
            itemView.findViewById<TextView>(R.id.textPosition).text = getLeaderboardPositionText(team.teamPosition)
            itemView.findViewById<TextView>(R.id.nameHolder).text = team.teamName
            val colorInt = if(team.myTeam) R.color.mainRed else R.color.dark_gray
            itemView.findViewById<TextView>(R.id.nameHolder).setTextColor(getColor(context, colorInt))
            itemView.findViewById<TextView>(R.id.averageHolder).text = context.getString(R.string.average_colon,  team.average)
            itemView.findViewById<TextView>(R.id.totalHolder).text = context.getString(R.string.total_colon, team.total)


            // These angles must match the targets of expandArrow and collapseArrow, because those
            // animations start from the current rotation.
            itemView.findViewById<CardView>(R.id.arrowIndicator).rotation = if(team.expanded) 270f else 180f
            itemView.findViewById<CardView>(R.id.arrowIndicator).setOnClickListener {
                arrowClick(it, team)
            }
            createRecyclerView()
            adapter.items = team.members
            if(team.expanded) {
                // A duration of 0 snaps a recycled row to the height its team's state needs, with
                // no visible animation on bind.
                expandMembers(team, 0)
            } else {
                collapseMembers(team, 0)
            }
        }

        private fun createRecyclerView() {
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.membersHolder)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            // The adapter is attached only once per holder, while the layout manager is replaced
            // on every bind.
            if(recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }
        }

        /**
         * Both animations are chosen from the flag before it is flipped, so the toggle must stay
         * last.
         */
        @Synchronized fun arrowClick(view: View, team: DisplayLeaderboardTeam) {
            if(team.expanded) {
                collapseMembers(team, 300)
                collapseArrow(view, 200)
            } else {
                expandMembers(team, 300)
                expandArrow(view, 200)
            }

            team.expanded = !team.expanded
        }

        private fun expandMembers(team: DisplayLeaderboardTeam, duration: Long) {
            // Height is a 76dp header, plus 50dp per member, plus 20px. For example, with 2 px per
            // dp and 3 members: 152 + 300 + 20 = 472 px.
            val newHeight = (Dp2PxConverter.convertDpToPixel(76f, context) + Dp2PxConverter.convertDpToPixel(50f, context) * team.members.size + 20f).toInt()
            val resize = ResizeAnimation(itemView, newHeight)
            resize.duration = duration
            resize.interpolator = DecelerateInterpolator()
            itemView.startAnimation(resize)
        }

        private fun collapseMembers(team: DisplayLeaderboardTeam, duration: Long) {
            // Only the 76dp header stays visible, which hides the nested member list.
            val newHeight = (Dp2PxConverter.convertDpToPixel(76f, context)).toInt()
            val resize = ResizeAnimation(itemView, newHeight)
            resize.duration = duration
            resize.interpolator = DecelerateInterpolator()
            itemView.startAnimation(resize)
        }


        private fun expandArrow(arrowIndicator: View, duration: Long) {
            // Starting from the view's current rotation lets a quick second tap reverse the arrow
            // smoothly from wherever it is.
            val constraintAnimation = ObjectAnimator.ofFloat(
                    arrowIndicator,
                    View.ROTATION,
                    arrowIndicator.rotation,
                    270f
            )

            constraintAnimation.duration = duration
            constraintAnimation.interpolator = DecelerateInterpolator()
            constraintAnimation.start()
        }

        private fun collapseArrow(arrowIndicator: View, duration: Long) {
            val constraintAnimation = ObjectAnimator.ofFloat(
                    arrowIndicator,
                    View.ROTATION,
                    arrowIndicator.rotation,
                    180f
            )

            constraintAnimation.duration = duration
            constraintAnimation.interpolator = DecelerateInterpolator()
            constraintAnimation.start()
        }
    }

    inner class LeaderboardLargeTeamViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun setData(team: DisplayLeaderboardTeam) {
            itemView.findViewById<TextView>(R.id.textPosition).text = getLeaderboardPositionText(team.teamPosition)
            itemView.findViewById<TextView>(R.id.nameHolder).text = team.teamName
            val colorInt = if(team.myTeam) R.color.mainRed else R.color.dark_gray
            itemView.findViewById<TextView>(R.id.nameHolder).setTextColor(getColor(context, colorInt))
            itemView.findViewById<TextView>(R.id.averageHolder).text = context.getString(R.string.average_colon,  team.average)
            itemView.findViewById<TextView>(R.id.totalHolder).text = context.getString(R.string.total_colon, team.total)
            itemView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
                // The challenge guid and this team's guid are passed as navigation arguments to
                // the individual leaderboard.
                challengeGuid?.let { chalGuid ->
                    val directions = FragmentTeamLeaderboardDirections.actionFragmentTeamLeaderboardToFragmentIndividualLeaderboard(chalGuid, team.teamGuid)
                    Navigation.findNavController(itemView).navigate(directions)
                }
            }
        }
    }
}
