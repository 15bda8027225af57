/*
 * Shows individual challenge leaderboard rows in a RecyclerView, narrowed by a case-insensitive
 * name filter. Setting either items or filter recomputes filteredItems and refreshes the whole
 * list, and filteredItems alone drives item count and binding. Each bound row colours the name by
 * relationship and highlights filter matches within it. It also wires click handlers that open
 * chat, a profile, or a connection dialog whose choices go to the view model.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getLeaderboardPositionText
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplay
import com.melsario.myzoneble.features.openers.INewFragmentOpener

import org.joda.time.DateTimeZone

class IndividualLeaderboardAdapter(
    val context: Context,
    val newFragmentOpener: INewFragmentOpener,
    val viewModel: ILeaderboardViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filter: String = ""
        set(value) {
            field = value
            // An empty filter keeps every item, since any string contains the empty string.
            filteredItems = items.filter { it.userName.toLowerCase().contains(filter.toLowerCase()) }
            notifyDataSetChanged()
        }

    var items: List<DisplayLeaderboardMember> = emptyList()
        set(value) {
            field = value
            // The new list is filtered by the current filter, so a list arriving during an active
            // search stays narrowed.
            filteredItems = value.filter { it.userName.toLowerCase().contains(filter.toLowerCase()) }
            notifyDataSetChanged()
        }

    private var filteredItems: List<DisplayLeaderboardMember> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LeaderboardMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_challenge_member_complete, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderboardMemberViewHolder) {
            holder.setData(filteredItems[position])
        }
    }

    inner class LeaderboardMemberViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun setData(member: DisplayLeaderboardMember) {

            // The viewer's own row wins over the friend flag: a member with both me and friend set
            // gets mainRed.
            val numberColor = if(member.me) {
                context.getColor(R.color.mainRed)!!
            } else {
                if(member.friend) {
                    context.getColor(R.color.dark_gray)!!
                } else {
                    context.getColor(R.color.lightBlue)!!
                }
            }

            itemView.findViewById<TextView>(R.id.textPosition).text =
                getLeaderboardPositionText(member.position)

            itemView.findViewById<TextView>(R.id.line1).apply {
                text = highlight(
                    member.userName,
                    this@IndividualLeaderboardAdapter.filter.toLowerCase(),
                    numberColor,
                    this@IndividualLeaderboardAdapter.context.getColor(R.color.mainBlue)!!)
                setTextColor(numberColor)
            }


            itemView.findViewById<TextView>(R.id.line2).apply {
                // When hidden, old text from a recycled row stays in place but is not shown.
                visibility = if(member.facilityName.isEmpty()) View.GONE else View.VISIBLE
                if(visibility == View.VISIBLE) {
                    text = member.facilityName
                }
            }

            itemView.findViewById<TextView>(R.id.rightSideText).text =
                member.score.toString()

            itemView.findViewById<ImageView>(R.id.rightIcon).apply {
                // Only friends get a working chat shortcut; others see the icon dimmed to 40%
                // opacity.
                if (member.friend) {
                    alpha = 1f
                    setOnClickListener {
                        newFragmentOpener.sendQuickChatMessage(context, member.userGuid)
                    }
                } else {
                    alpha = 0.4f
                    // The empty listener replaces any chat listener left on a recycled view by an
                    // earlier friend row.
                    setOnClickListener {

                    }
                }
            }

            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the member is the owner.
            itemView.findViewById<ImageView>(R.id.smallImage).visibility =
                if (member.owner) View.VISIBLE else View.INVISIBLE

            itemView.findViewById<ImageView>(R.id.mainImage).apply {

                drawProfileImageAndCache(member.userGuid)

                setOnClickListener {
                    // Friends and the viewer open a profile; anyone else gets a dialog whose
                    // callbacks send a connection request or block through the view model. Both
                    // branches cast context to MainActivity, so a click throws with any other
                    // context.
                    if (member.friend || member.me) {
                        newFragmentOpener.openProfile(this@IndividualLeaderboardAdapter.context as MainActivity, member.userGuid)
                    } else {
                        val dialog = SendConnectionRequestDialog(member.userGuid, member.userName, member.facilityName, {
                            viewModel.sendConnectionRequest(member.userGuid)
                        }, {
                            viewModel.blockConnection(member.userGuid)
                        })
                        dialog.show((this@IndividualLeaderboardAdapter.context as MainActivity).supportFragmentManager, null)
                    }
                }
            }

            if (member.completed != null) {
                itemView.findViewById<TextView>(R.id.textCompleteTime).apply {
                    visibility = View.VISIBLE
                    // The timestamp is formatted in UTC, with the 24-hour or 12-hour pattern
                    // picked from the device's clock setting.
                    text =
                        if (DateFormat.is24HourFormat(this@IndividualLeaderboardAdapter.context)) getDateTimeDisplay(member.completed, "d MMM, HH:mm", DateTimeZone.UTC)
                        else getDateTimeDisplay(member.completed, "d MMM, h:mm a", DateTimeZone.UTC)
                }
            } else {
                itemView.findViewById<TextView>(R.id.textCompleteTime).visibility = View.GONE
            }
        }

        /**
         * Colours each character with normalColor except those inside non-overlapping,
         * case-insensitive matches of textToHighlight, which the caller passes already lowercased.
         * For Banana and an, matches start at 1 and 3, giving indexes 1 to 4.
         */
        private fun highlight(
            text: String,
            textToHighlight: String,
            normalColor: Int,
            highlightColor: Int
        ): Spannable {

            var lowerText = text.toLowerCase()

            val indexes = mutableListOf<Int>()

            var currentIndex = lowerText.indexOf(textToHighlight)

            // Without the empty check, indexOf of an empty string returns 0 and the search would
            // never advance, looping forever.
            if (currentIndex >= 0 && textToHighlight.isNotEmpty())
                while (currentIndex in lowerText.indices) {
                    for (x in currentIndex..currentIndex + textToHighlight.length - 1) {
                        indexes.add(x)
                    }
                    // Resuming after the whole match keeps matches non-overlapping: aaa with aa
                    // marks only indexes 0 and 1.
                    val startSearchIndex = currentIndex + textToHighlight.length
                    currentIndex = lowerText.indexOf(textToHighlight, startIndex = startSearchIndex)
                }

            val spannableString = SpannableString(text)

            for (x in 0 until text.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        if (indexes.contains(x))
                            highlightColor
                        else
                            normalColor
                    ), x, x + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannableString
        }
    }
    
}
