/*
 * Shows a mixed list of challenge and goal entries as RecyclerView rows, followed by one blank
 * row. getItemViewType picks a row type from the position and the item's runtime class, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder casts the item and passes it
 * to that holder's setData. Tapping a challenge row either goes to the two optional callbacks or
 * navigates to a leaderboard. On a goal row, a confirmed delete calls the view model and removes
 * the entry from the shared items list.
 */
package com.melsario.myzoneble.features.challenges.current

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ibm.icu.text.RuleBasedNumberFormat
import com.melsario.myzoneble.CustomViews.user_progress.UserProgressView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getLocale
import com.melsario.myzoneble.extensions.drawImage
import kotlin.math.max
import com.melsario.myzoneble.Staticts.WebUrls

/**
 * Without click callbacks a tap navigates from the current challenges screen.
 */
class CurrentChallengesAdapter(val context: Context,
                               val viewModel:IChallengesViewModel,
                               val isConnected:(success:Boolean)->Boolean,
                               private val challengesLayout: Int = R.layout.cell_challenge,
                               private val goalLayout: Int = R.layout.cell_challenge_goal,
                               private val individualClickCallback: ((chalGuid: String, singleTeamGuid: String) -> Unit)? = null,
                               private val teamClickCallback: ((chalGuid: String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry must be a DisplayChallenge or a DisplayGoal, because anything that is not a
     * DisplayChallenge is typed and cast as a goal. Assigning a new list redraws every row, but
     * changing the list in place does not notify the adapter, apart from the delete path below.
     */
    var items:MutableList<Any> = mutableListOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_EMPTY = 1
        private const val TYPE_CHALLENGE = 2
        private const val TYPE_GOAL = 3
    }

    /**
     * TYPE_EMPTY, and any other code, gets the blank cell in an anonymous holder that
     * onBindViewHolder never binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                           viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_CHALLENGE -> CurrentChallengeViewHolder(parent.getView(challengesLayout))
            TYPE_GOAL -> CurrentGoalViewHolder(parent.getView(goalLayout))

            else -> object : RecyclerView.ViewHolder(parent.getView(R.layout.cell_blank)) {}
        }
    }

    /**
     * Inflates with attachToRoot set to false so that RecyclerView attaches the row itself, and
     * uses the adapter's context rather than the parent's.
     */
    private fun ViewGroup.getView(@LayoutRes layout:Int): View = LayoutInflater.from(context).inflate(layout, this, false)

    /**
     * With three items, positions 0 to 2 are typed by class and position 3 is TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int
            = if (position >= items.size) TYPE_EMPTY
    else if (items[position] is DisplayChallenge) TYPE_CHALLENGE else TYPE_GOAL


    /**
     * Because of the extra row the list always has at least one row, so an empty items list still
     * shows the blank cell.
     */
    override fun getItemCount(): Int = items.size+1 // normal 1 more dummy item

    /**
     * The blank holder matches neither branch, so the trailing position never indexes items, which
     * has no entry at that index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CurrentChallengeViewHolder -> holder.setData(items[position] as DisplayChallenge)
            is CurrentGoalViewHolder -> holder.setData(items[position] as DisplayGoal)
        }
    }

    /**
     * Binds one DisplayChallenge and sets up its tap handling, so every bind replaces the click
     * listener that the recycled view had before.
     */
    inner class CurrentChallengeViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun setData(challenge:DisplayChallenge) {
            // The view model cache is cleared before either the callback path or the navigation
            // path runs.
            itemView.findViewById<CardView>(R.id.card).setOnClickListener {
                viewModel.clearCache()
                // The callbacks are used only when both are supplied; if just one is non-null, the
                // tap falls through to navigation.
                if (individualClickCallback != null && teamClickCallback != null) {
                    if (challenge.type == INDIVIDUAL_CHALLANGE) individualClickCallback.invoke(challenge.chalGUID, challenge.singleTeamGuid)
                    else teamClickCallback.invoke(challenge.chalGUID)
                    return@setOnClickListener
                }
                val navigate: NavDirections = if (challenge.type == INDIVIDUAL_CHALLANGE)
                    FragmentCurrentChallenges2Directions
                        .actionFragmentCurrentChallengesToFragmentIndividualLeaderboard(challenge.chalGUID, challenge.singleTeamGuid)
                else
                    FragmentCurrentChallenges2Directions
                        .actionFragmentCurrentChallengesToFragmentTeamLeaderboard(challenge.chalGUID)
                // If navigate throws IllegalArgumentException, for example when the current
                // destination has no such action, the tap does nothing visible after the cache has
                // been cleared.
                try {
                    Navigation.findNavController(itemView).navigate(navigate)
                } catch (e: IllegalArgumentException) {
                    // navigation failures are ignored
                }
            }

            itemView.findViewById<TextView>(R.id.textTitle).text = challenge.title
            itemView.findViewById<ImageView>(R.id.imageHolder).apply {
                // The image URL is the web prefix plus the challenge GUID; the default icon is the
                // placeholder, and the image is drawn through CircleTransform.
                drawImage(this@CurrentChallengesAdapter.context, WebUrls.getMyzonePrefix() + "v1/challenges/image/get/?size=99&chalGUID=${challenge.chalGUID}", R.drawable.challenge_default_icon, CircleTransform())
            }

            itemView.findViewById<TextView>(R.id.textChallengeType).text =
                if (challenge.type == INDIVIDUAL_CHALLANGE)
                    context.getString(R.string.num_challengers, challenge.competitors)
                else
                    context.getString(R.string.num_teams, challenge.competitors)

            // zones is read at indexes 0 to 4, so it needs at least five entries. Only a value
            // equal to true gets the zone colour, while false or null shows light grey.
            itemView.findViewById<MaterialCardView>(R.id.zone0).setCardBackgroundColor(
                (if (challenge.zones[0] == true) getColor(context, R.color.dark_gray) else getColor(context, R.color.light_grey)))
            itemView.findViewById<MaterialCardView>(R.id.zone1).setCardBackgroundColor(
                (if (challenge.zones[1] == true) getColor(context, R.color.mainBlue) else getColor(context, R.color.light_grey)))
            itemView.findViewById<MaterialCardView>(R.id.zone2).setCardBackgroundColor(
                (if (challenge.zones[2] == true) getColor(context, R.color.mainGreen) else getColor(context, R.color.light_grey)))
            itemView.findViewById<MaterialCardView>(R.id.zone3).setCardBackgroundColor(
                (if (challenge.zones[3] == true) getColor(context, R.color.mainYellow) else getColor(context, R.color.light_grey)))
            itemView.findViewById<MaterialCardView>(R.id.zone4).setCardBackgroundColor(
                (if (challenge.zones[4] == true) getColor(context, R.color.mainRed) else getColor(context, R.color.light_grey)))


            // The finished checks come before the goalDate check. A finished date goal shows its
            // finish date, and an unfinished goal without a date shows the MEPs target.
            itemView.findViewById<TextView>(R.id.textMessage1).text =
                if (challenge.finished && challenge.goalDate) {
                    context.getString(R.string.challenge_finished_date, challenge.endDate ?: "")
                } else if (challenge.finished && !challenge.goalDate) {
                    context.getString(R.string.challenge_finished)
                } else if (challenge.goalDate) {
                    context.getString(R.string.challenge_end_date, challenge.endDate ?: "")
                } else {
                    context.getString(R.string.challenge_end_meps, challenge.meps)
                }

            // The locale's ordinal rules turn a position into text, so position 2 in English
            // becomes "2nd".
            val formatter = RuleBasedNumberFormat(getLocale(context), RuleBasedNumberFormat.ORDINAL)
            itemView.findViewById<TextView>(R.id.textMessage2).text =
                if (!challenge.started) {
                    context.getString(R.string.challenge_start, challenge.startDate ?: "")
                } else if (challenge.userPosition == 1 && challenge.type == INDIVIDUAL_CHALLANGE) {
                    context.getString(R.string.you_are_leading, challenge.mepsAhead)
                } else if ((challenge.userPosition ?: 0) > 1 && challenge.type == INDIVIDUAL_CHALLANGE) {
                    context.getString(R.string.you_are_not_leading, formatter.format(challenge.userPosition!!), challenge.mepsBehind, challenge.challengerBehind)
                } else if (challenge.userPosition == 1 && challenge.type == TEAM_CHALLANGE) {
                    context.getString(R.string.your_team_is_leading, challenge.mepsAhead)
                } else if ((challenge.userPosition ?: 0) > 1 && challenge.type == TEAM_CHALLANGE) {
                    context.getString(R.string.your_team_is_not_leading, formatter.format(challenge.userPosition!!), challenge.mepsBehind, challenge.challengerBehind)
                } else {
                    ""
                }

            itemView.findViewById<TextView>(R.id.textMessage3).text = challenge.message
        }
    }

    /**
     * Binds one DisplayGoal, showing MEPs or kcal wording based on goalMeps, and sets up its
     * delete button.
     */
    inner class CurrentGoalViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun setData(goal: DisplayGoal) {
            // Passes the date and goal percentages to the progress wheel, together with a false
            // flag.
            itemView.findViewById<UserProgressView>(R.id.statusWheel)
                .updateDisplay(goal.datePct, goal.goalPct, false)
            itemView.findViewById<TextView>(R.id.statusValueHolder).text =
                if (goal.goalMeps) {
                    context.getString(R.string.challenge_meps, goal.score)
                } else {
                    context.getString(R.string.challenge_goal_kcal, goal.score)
                }
            itemView.findViewById<TextView>(R.id.textTitle).text = goal.title
            itemView.findViewById<TextView>(R.id.textMessage1).text =
                if (goal.goalMeps) {
                    context.getString(R.string.challenge_goal_ends_meps, goal.target, goal.endDate)
                } else {
                    context.getString(R.string.challenge_goal_ends_kcal, goal.target, goal.endDate)
                }
            itemView.findViewById<TextView>(R.id.textMessage2).text =
                    if (!goal.started) {
                        context.getString(R.string.challenge_start, goal.startDate)
                    } else if (goal.goalMeps) {
                        // The remaining amount is clamped at zero, so a target of 500 with a score
                        // of 620 shows 0 rather than -120.
                        context.getString(R.string.challenge_goal_target_meps, max(0, goal.target - goal.score))
                    } else {
                        context.getString(R.string.challenge_goal_target_kcals, max(0, goal.target - goal.score))
                    }
            // Deletion asks for confirmation first; choosing no only dismisses the dialog.
            itemView.findViewById<ImageView>(R.id.deleteGoal).setOnClickListener {
                AlertDialog.Builder(context).setTitle(R.string.are_you_sure_you_want_to_delete_this_goal)
                    .setNegativeButton(R.string.no) { it,_ ->
                        it.dismiss()
                    }
                    .setPositiveButton(R.string.yes) { _,_ ->
                        if (isConnected(true)) {
                            // This runs only when isConnected(true) returns true; otherwise the
                            // dialog closes and nothing changes.
                            viewModel.deleteGoal(goal.goalGuid)
                            // The entry leaves the list before notifyItemRemoved, so the count the
                            // adapter reports already matches the removal. adapterPosition is read
                            // at tap time, so it follows any earlier shifts in the list.
                            items.remove(goal)
                            notifyItemRemoved(adapterPosition)
                        }
                    }
                    .show()
            }
        }
    }



}
