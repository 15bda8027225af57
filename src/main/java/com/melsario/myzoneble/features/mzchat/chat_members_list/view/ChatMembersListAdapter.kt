/*
 * Shows chat members in a RecyclerView, each row with a name, facility, score and profile image.
 * The adapter holds the items, a search highlight and a selection callback as public mutable
 * state. On each bind it passes the item, the highlight and a click-forwarding lambda to its view
 * holder. The holder fills the views, tints the stars, picks the score or star decoration, and
 * styles the matched part of the name.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberDecoration
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatListItem

import java.util.Locale

class ChatMembersListAdapter : RecyclerView.Adapter<ChatMembersListAdapter.ChatMemberViewHolder>() {

    /**
     * Read when a row is clicked, not when it is bound, so a callback assigned later still gets
     * clicks; while it is null, clicks do nothing.
     */
    var onItemSelected: ((MZChatListItem) -> Unit)? = null

    var items: List<MZChatListItem> = ArrayList()

    /**
     * Passed to each row on bind, so only rows bound after a change show the new value.
     */
    var highlight: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_challenge_member, parent, false)
        return ChatMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChatMemberViewHolder, position: Int) {
        // A position outside items binds nothing, and the holder keeps its previous content.
        items.getOrNull(position)?.let { sug ->
            holder.configure(sug, highlight) {
                this.onItemSelected?.invoke(sug)
            }
        }
    }

    class ChatMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val smallImage: ImageView = itemView.findViewById(R.id.smallImage)
        private val line1: TextView = itemView.findViewById(R.id.line1)
        private val line2: TextView = itemView.findViewById(R.id.line2)
        private val rightSideText: TextView = itemView.findViewById(R.id.rightSideText)
        private val mainImage: ImageView = itemView.findViewById(R.id.mainImage)
        private val rightIcon: ImageView = itemView.findViewById(R.id.rightIcon)

        fun configure(member: MZChatListItem, highlight: String, selectedCallback: () -> Unit) {
            line1.setTextColor(line1.context.resources.getColor(member.nameColorRes))
            line1.text = nameSpannable(member.name, highlight, line1.context)
            line2.text = member.facility
            rightSideText.text = member.score

            smallImage.setImageDrawable(null)
            rightIcon.setImageDrawable(null)

            mainImage.drawProfileImageAndCache(member.image)

            itemView.setOnClickListener {
                selectedCallback()
            }

            // Both star views get the same drawable tinted with the item's star colour; SRC_IN on
            // the right icon makes the tint replace the drawable's colours while keeping its
            // shape.
            smallImage.setImageDrawable(itemView.resources.getDrawable(R.drawable.star))
            rightIcon.setImageDrawable(itemView.resources.getDrawable(R.drawable.star))
            rightIcon.imageTintMode = PorterDuff.Mode.SRC_IN
            smallImage.imageTintList = ColorStateList.valueOf(smallImage.resources.getColor(member.starColorRes))
            rightIcon.imageTintList = ColorStateList.valueOf(smallImage.resources.getColor(member.starColorRes))

            // Each branch sets all three visibilities, so a recycled holder never keeps another
            // row's decoration: SCORE shows the score and the small star, and STAR shows only the
            // right icon.
            when (member.decoration) {
                ChatMemberDecoration.SCORE -> {
                    rightIcon.visibility = View.GONE
                    rightSideText.visibility = View.VISIBLE
                    smallImage.visibility = View.VISIBLE
                }
                ChatMemberDecoration.STAR -> {
                    rightIcon.visibility = View.VISIBLE
                    rightSideText.visibility = View.GONE
                    smallImage.visibility = View.GONE
                }
            }
        }

        // Marks the first case-insensitive match of highlight in name as bold blue text.
        private fun nameSpannable(name: String, highlight: String, ctx: Context): SpannableString {
            val nameSpannable = SpannableString(name)
            // Both strings are lowercased with the default locale; for name "Anna Smith" and
            // highlight "smi", start is 5 and end is 8, so "Smi" is styled. An empty highlight
            // gives start 0 and end 0, a span that covers no characters.
            val start = name.toLowerCase(Locale.getDefault()).indexOf(highlight.toLowerCase(Locale.getDefault()))
            val end = start + highlight.length

            nameSpannable.setSpan(ForegroundColorSpan(ctx.resources.getColor(R.color.main_blue)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            nameSpannable.setSpan((StyleSpan(Typeface.BOLD)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return nameSpannable
        }
    }
}
