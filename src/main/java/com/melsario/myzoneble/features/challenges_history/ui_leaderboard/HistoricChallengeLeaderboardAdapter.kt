/*
 * Shows a finished challenge's leaderboard in a RecyclerView. Each row is a member, and the list
 * is narrowed to names that contain the filter text, ignoring case. Setting either items or filter
 * rebuilds filteredItems and redraws the whole list, and a blank row always follows the members.
 * Binding a row colours it for the current user, a friend or anyone else, and highlights the part
 * of the name that matches. The chat icon and the avatar call into newFragmentOpener or the view
 * model, depending on whether the member is a friend.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getLeaderboardPositionText
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeMember
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog
import com.melsario.myzoneble.Staticts.WebUrls

class HistoricChallengeLeaderboardAdapter(
        private val context: Context,
        private val newFragmentOpener: INewFragmentOpener,
        private val viewModel: IHistoricChallengeLeaderboardViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list that is actually shown. Adapter positions index straight into it, so it must be
     * rebuilt whenever items or filter changes.
     */
    private var filteredItems = emptyList<HistoricChallengeMember>()

    var items: List<HistoricChallengeMember> = emptyList()
        set(value) {
            field = value

            // New data is filtered with the current filter. An empty filter keeps every member,
            // because any string contains "".
            filteredItems = value.filter { it.userName.toLowerCase().contains(filter.toLowerCase()) }

            notifyDataSetChanged()
        }

    var filter: String = ""
        set(value) {
            field = value

            filteredItems = items.filter { it.userName.toLowerCase().contains(value.toLowerCase()) }

            notifyDataSetChanged()
        }

    /**
     * The extra 1 is a trailing blank row. When nothing matches, the count is 1 and only the blank
     * row is shown.
     */
    override fun getItemCount() = filteredItems.size + 1

    /**
     * For example, with 3 filtered members, positions 0 to 2 are members and position 3 is the
     * blank row.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        in filteredItems.indices -> TYPE_MEMBER
        else -> TYPE_BLANK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        TYPE_MEMBER -> ChallengeMemberViewHolder(getView(parent, R.layout.cell_challenge_member_complete))
        else -> object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_blank)) {}
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Only member holders are created for indices of filteredItems, so the lookup stays in range;
     * blank holders need no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ChallengeMemberViewHolder -> holder.setData(filteredItems[position])
        else -> Unit
    }

    inner class ChallengeMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(member: HistoricChallengeMember) {

            // These two views are hidden on every bind, because this layout's completion time and
            // small image are not used here.
            itemView.findViewById<TextView>(R.id.textCompleteTime).setVisibility(View.GONE)

            itemView.findViewById<ImageView>(R.id.smallImage).setVisibility(View.INVISIBLE)


            // The current user is checked before friend, so their own row always gets mainRed.
            val myColor = when {
                member.me -> getColor(context, R.color.mainRed)
                member.friend -> getColor(context, R.color.dark_gray)
                else -> getColor(context, R.color.lightBlue)
            }

            itemView.findViewById<TextView>(R.id.textPosition).text = getLeaderboardPositionText(member.position)

            // The filter is lowercased to match the lowercased name that highlight searches.
            // Matching characters get mainBlue and the rest get the row colour.
            itemView.findViewById<TextView>(R.id.line1).text = highlight(member.userName, filter.toLowerCase(), myColor, getColor(context, R.color.mainBlue))
            itemView.findViewById<TextView>(R.id.line1).setTextColor(myColor)

            // Visibility is set on every bind because holders are recycled. Otherwise a row with
            // no facility name could keep a previous row's line2.
            itemView.findViewById<TextView>(R.id.line2).setVisibility(if (member.facilityName.isEmpty()) View.GONE else View.VISIBLE)
            if (itemView.findViewById<TextView>(R.id.line2).visibility == View.VISIBLE) {
                itemView.findViewById<TextView>(R.id.line2).text = member.facilityName
            }

            itemView.findViewById<TextView>(R.id.rightSideText).text = member.score.toString()

            itemView.findViewById<ImageView>(R.id.rightIcon).apply {
                if (member.friend) {
                    alpha = 1f
                    setOnClickListener {
                        newFragmentOpener.sendQuickChatMessage(this.context, member.userGuid)
                    }
                } else {
                    // Rows for non-friends are dimmed, and the listener is replaced with an empty
                    // one so a recycled holder cannot keep a previous friend's chat action.
                    alpha = 0.4f
                    setOnClickListener {
                    }
                }
            }

            // The avatar address is built from the host plus the member's guid, at size 100.
            itemView.findViewById<ImageView>(R.id.mainImage).drawImage(context, WebUrls.getMyzoneHost() + "headshots/get/?size=100&guid=${member.userGuid}")

            itemView.findViewById<ImageView>(R.id.mainImage).setOnClickListener {
                if (member.friend || member.me) {
                    // This needs the adapter's context to be a MainActivity, or the cast throws.
                    newFragmentOpener.openProfile(context as MainActivity, member.userGuid)
                } else {
                    // The first lambda sends a connection request and the trailing one blocks the
                    // user. Both go through the view model by guid.
                    with(SendConnectionRequestDialog(member.userGuid, member.userName, member.facilityName, { viewModel.sendConnectionRequest(member.userGuid) }) { viewModel.blockConnection(member.userGuid) }) {
                        val mainActivity = context as MainActivity
                        show(mainActivity.supportFragmentManager, null)
                    }
                }
            }
        }

        // Colours every character of text, using highlightColor for each case-insensitive occurrence of textToHighlight
        private fun highlight(text: String, textToHighlight: String, mainColor: Int, highlightColor: Int): Spannable {
            val lowerText = text.toLowerCase()
            val indexList = mutableListOf<Int>()

            // textToHighlight arrives already lowercased, so both sides of the comparison are
            // lowercase.
            var indexOf = lowerText.indexOf(textToHighlight)

            // An empty search string is ruled out: it would match at every index and the search
            // would never move forward.
            if (indexOf >= 0 && textToHighlight.isNotEmpty()) {
                while (indexOf < lowerText.length && indexOf >= 0) {
                    val maxRange = indexOf + textToHighlight.length - 1
                    if (indexOf <= maxRange) {
                        for (i in indexOf..maxRange) {
                            indexList.add(i)
                        }
                    }
                    // Searching starts again after the whole match, so overlapping matches are not
                    // counted. For example, in "aaa" with "aa", indices 0 and 1 are highlighted
                    // and index 2 is not.
                    indexOf = lowerText.indexOf(textToHighlight, indexOf + textToHighlight.length)
                }
            }

            val spannableString = SpannableString(text)

            // Each character gets its own one-character span, coloured by whether its index was
            // collected above.
            for (i in text.indices) {
                val myColor = when {
                    i in indexList -> highlightColor
                    else -> mainColor
                }
                spannableString.setSpan(ForegroundColorSpan(myColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableString
        }
    }

    /**
     * Values returned by getItemViewType that choose the layout in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_MEMBER = 1
        private const val TYPE_BLANK = 0
    }
}
