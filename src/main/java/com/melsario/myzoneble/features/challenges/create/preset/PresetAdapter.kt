/*
 * Shows preset challenges in a RecyclerView as two sections, individual then team, each headed by
 * a title row. Both lists come from PresetChallengesProvider once, when the adapter is built.
 * getItemViewType, getItemCount and onBindViewHolder all rely on the same position layout: 0 is
 * the first title, 1 to n are the n individual presets, n + 1 is the second title, and the rest
 * are the team presets. Tapping a challenge card first passes its details to the shared view
 * model, then navigates to the individual or team creation screen.
 */
package com.melsario.myzoneble.features.challenges.create.preset

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.challenges.create.view_model.ChallengeDetails
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel

class PresetAdapter(private val context: Context, private val viewModel: ICreateChallengeViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_CHALLENGE = 2
    }

    /**
     * The presets, and the dates inside them, are fixed when the adapter is created and are not
     * rebuilt when rows are rebound.
     */
    private val presetChallengesProvider = PresetChallengesProvider(context)
    private val presetIndividualChallenges = presetChallengesProvider.getPresetIndividualChallenges()
    private val presetTeamChallenges = presetChallengesProvider.getPresetTeamChallenges()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_challenge_title, parent, false)
            PresetChallengeTitleViewHolder(view)
        } else {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.cell_challenge, parent, false)
            PresetChallengeViewHolder(view)
        }
    }

    /**
     * With 5 individual presets, the titles sit at positions 0 and 6.
     */
    override fun getItemViewType(position: Int): Int {
        // A title row precedes the individual section and the team section
        return when (position) {
            0,
            presetIndividualChallenges.size + 1 -> TYPE_TITLE
            else -> TYPE_CHALLENGE
        }
    }

    override fun getItemCount(): Int {
        // The 2 adds the two title rows, so 5 individual and 3 team presets give 10 rows.
        return presetIndividualChallenges.size + presetTeamChallenges.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PresetChallengeViewHolder) {
            // Only challenge rows reach here, so position 0 is excluded and this branch covers 1
            // to n; subtracting 1 skips the first title.
            if (position <= presetIndividualChallenges.size) {
                holder.setData(presetIndividualChallenges[position - 1])
            } else {
                // Subtracts the individual rows and both titles: with 5 individual presets,
                // position 7 becomes team index 0.
                holder.setData(presetTeamChallenges[position - presetIndividualChallenges.size - 2])
            }
        } else if (holder is PresetChallengeTitleViewHolder) {
            // Only two positions produce title holders, so any position other than 0 gets the team
            // title.
            if (position == 0) {
                holder.setTitle(context.getString(R.string.individual))
            } else {
                holder.setTitle(context.getString(R.string.team))
            }
        }
    }

    inner class PresetChallengeTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setTitle(title: String) {
            itemView.findViewById<TextView>(R.id.textTitle).text = title
        }

    }

    inner class PresetChallengeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(challenge: ChallengeDetails) {
            // Anything other than true, including null, is treated as a team challenge and
            // labelled with its team count.
            itemView.findViewById<TextView>(R.id.textChallengeType).text =
                    if (challenge.individual == true) {
                        context.getString(R.string.individual)
                    } else {
                        // A missing team list is shown as one team.
                        val numOfTeams = challenge.teamsCreated?.size ?: 1
                        context.getString(R.string.num_teams, numOfTeams)
                    }

            // Each zone card takes its own colour when that zone flag is set and light grey
            // otherwise.
            itemView.findViewById<MaterialCardView>(R.id.zone0).setCardBackgroundColor(if (challenge.zone0) getColor(context, R.color.dark_gray) else getColor(context, R.color.light_grey))
            itemView.findViewById<MaterialCardView>(R.id.zone1).setCardBackgroundColor(if (challenge.zone1) getColor(context, R.color.mainBlue) else getColor(context, R.color.light_grey))
            itemView.findViewById<MaterialCardView>(R.id.zone2).setCardBackgroundColor(if (challenge.zone2) getColor(context, R.color.mainGreen) else getColor(context, R.color.light_grey))
            itemView.findViewById<MaterialCardView>(R.id.zone3).setCardBackgroundColor(if (challenge.zone3) getColor(context, R.color.mainYellow) else getColor(context, R.color.light_grey))
            itemView.findViewById<MaterialCardView>(R.id.zone4).setCardBackgroundColor(if (challenge.zone4) getColor(context, R.color.mainRed) else getColor(context, R.color.light_grey))

            itemView.findViewById<TextView>(R.id.textTitle).text = challenge.name
            itemView.findViewById<TextView>(R.id.textMessage1).text = challenge.message
            // Recycled views get a fresh listener on each bind, so a click always refers to the
            // challenge that was just bound.
            itemView.findViewById<CardView>(R.id.card).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The view model receives the preset before navigation, and the destination is
                    // chosen by the same individual test used for the label above.
                    viewModel.setPresetChallengeDetails(challenge)
                    if (challenge.individual == true) {
                        Navigation.findNavController(itemView).navigate(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeIndividual)
                    } else {
                        Navigation.findNavController(itemView).navigate(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeTeam)
                    }
                }
            })
        }

    }


}
