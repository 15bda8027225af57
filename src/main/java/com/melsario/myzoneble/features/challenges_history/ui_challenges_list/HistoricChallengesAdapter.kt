/*
 * Shows a flat mixed list in a RecyclerView: String elements become month header cells,
 * HistoricChallengeDisplay elements become challenge cards, and one blank cell follows the last
 * element. getItemViewType picks a cell type from each element's runtime type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the element and passes it to its
 * holder. Challenge cards open their leaderboard on tap, load a round image by guid, and tint five
 * zone cards from the zones flags.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.Staticts.WebUrls

class HistoricChallengesAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. The position past the end of items, and any element that is neither a
     * String nor a HistoricChallengeDisplay, fall to TYPE_BLANK.
     */
    companion object {
        private const val TYPE_BLANK = 0
        private const val TYPE_DATE = 1
        private const val TYPE_CHALLENGE = 2
    }

    /**
     * Each assignment redraws the whole list through notifyDataSetChanged, with no item-level
     * diffing.
     */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // One extra blank cell at the end of the list
    override fun getItemCount(): Int {
        // With an empty items list the count is 1, so only the blank cell is shown.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The size check is needed because the final position equals items.size, and indexing
            // it would throw. With three items, positions 0 to 2 are typed by their element and
            // position 3 is blank.
            position < items.size && items[position] is String -> TYPE_DATE
            position < items.size && items[position] is HistoricChallengeDisplay -> TYPE_CHALLENGE
            else -> TYPE_BLANK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATE -> {
                val view = getView(parent, R.layout.cell_challenge_history_date)
                DateViewHolder(view)
            }
            TYPE_CHALLENGE -> {
                val view = getView(parent, R.layout.cell_challenge_history)
                ChallengeViewHolder(view)
            }
            else->{
                val view = getView(parent, R.layout.cell_blank)
                object : RecyclerView.ViewHolder(view) {
                }
            }
        }


    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder from the same element's type.
        // The anonymous blank holder matches neither branch, so the extra last position never
        // indexes items.
        when (holder) {
            is DateViewHolder -> holder.setData(items[position] as String)
            is ChallengeViewHolder -> holder.setData(items[position] as HistoricChallengeDisplay)
        }
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(date: String) {
            itemView.findViewById<TextView>(R.id.textDate).text = date
        }
    }

    inner class ChallengeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(challenge: HistoricChallengeDisplay) {
            // The listener is set again on every bind, so a recycled card opens the challenge it
            // now shows and passes chalGuid and name as navigation arguments.
            itemView.findViewById<CardView>(R.id.card).setOnClickListener {
                // A second quick tap, made after the controller has already left the list
                // destination, makes navigate throw, and the tap is then ignored instead of
                // crashing.
                try {
                    Navigation.findNavController(itemView).navigate(
                        FragmentHistoricChallengesDirections.actionFragmentHistoricChallengesToFragmentHistoricChallengeLeaderboard(
                            challenge.chalGuid,
                            challenge.name
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    // Action not available from the current destination
                }

            }
            // Builds the image URL from the WebUrls prefix, size 99 and this challenge's guid, and
            // passes challenge_default_icon and CircleTransform to drawImage with it.
            itemView.findViewById<ImageView>(R.id.imageHolder).apply {
                drawImage(
                    this@HistoricChallengesAdapter.context,
                    WebUrls.getMyzonePrefix() + "v1/challenges/image/get/?size=99&chalGUID=${challenge.chalGuid}",
                    R.drawable.challenge_default_icon,
                    CircleTransform()
                )
            }

            itemView.findViewById<TextView>(R.id.textTitle).text = challenge.name
            itemView.findViewById<TextView>(R.id.textMessage).text = challenge.message
            itemView.findViewById<TextView>(R.id.textDateRange).text = challenge.dateRange
            itemView.findViewById<TextView>(R.id.textChallengers).text =
                context.getString(R.string.num_challengers, challenge.challengers)
            // zones must hold at least five flags or indexing throws. Each set flag gives its card
            // a colour (dark grey, blue, green, yellow and red for zones 0 to 4), and each clear
            // flag gives light grey, so [false, true, true, true, true] greys only zone 0.
            itemView.findViewById<MaterialCardView>(R.id.zone0).setCardBackgroundColor(
                if (challenge.zones[0])
                    getColor(context, R.color.dark_gray)
                else
                    getColor(
                        context,
                        R.color.light_grey
                    )
            )
            itemView.findViewById<MaterialCardView>(R.id.zone1).setCardBackgroundColor(
                if (challenge.zones[1])
                    getColor(context, R.color.mainBlue)
                else
                    getColor(
                        context,
                        R.color.light_grey
                    )
            )
            itemView.findViewById<MaterialCardView>(R.id.zone2).setCardBackgroundColor(
                if (challenge.zones[2])
                    getColor(context, R.color.mainGreen)
                else
                    getColor(
                        context,
                        R.color.light_grey
                    )
            )
            itemView.findViewById<MaterialCardView>(R.id.zone3).setCardBackgroundColor(
                if (challenge.zones[3])
                    getColor(context, R.color.mainYellow)
                else
                    getColor(
                        context,
                        R.color.light_grey
                    )
            )
            itemView.findViewById<MaterialCardView>(R.id.zone4).setCardBackgroundColor(
                if (challenge.zones[4])
                    getColor(context, R.color.mainRed)
                else
                    getColor(
                        context,
                        R.color.light_grey
                    )
            )

        }
    }
}
