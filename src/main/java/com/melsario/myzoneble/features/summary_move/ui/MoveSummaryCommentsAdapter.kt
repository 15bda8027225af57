/*
 * Lists move-summary comments and keeps their rows in step with local edits before the server
 * confirms them. addComment puts a pending row with no guid at the top, and the row shows a
 * spinner. commentUploaded later gives that row its guid, which hides the spinner and allows
 * deletion. A delete removes the row at once, then asks the view model to delete it, passing the
 * remaining count, and then runs commentDeleted.
 */
package com.melsario.myzoneble.features.summary_move.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryConstants
import com.melsario.myzoneble.features.summary_move.presentation.CommentDisplay
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel
import com.melsario.myzoneble.features.summary_move.repository.NewCommentData
import java.util.ArrayList

class MoveSummaryCommentsAdapter(
    val context: Context,
    val newFragmentOpener: INewFragmentOpener,
    val viewModel: IMoveSummaryViewModel,
    private val myMove: Boolean,
    private val commentDeleted: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter later changes the assigned list in place, so the caller's list is shared with
     * it. Replacing the list redraws every row.
     */
    var items: MutableList<CommentDisplay> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(getView(parent, R.layout.move_summary_comment_row))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            // The last row gets lastItem true, which hides its separator.
            holder.setData(items[position], position == items.size - 1)
        }
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        val inflater = LayoutInflater.from(parent.context);
        return inflater.inflate(layout, parent, false);
    }

    fun addComment(comment: String) {
        // A new comment starts with a null guid, so it shows the loading spinner and hides delete
        // until commentUploaded fills the guid.
        items.add(
            0,
            CommentDisplay(
                null,
                viewModel.myUserGuid,
                viewModel.myUsername,
                context.getString(R.string.now),
                comment,
                false,
                true
            )
        )
        // Only the new top row is announced, and the existing rows shift down by one.
        notifyItemInserted(0)
    }

    /**
     * Rows still without a guid are matched by comment text, scanning from the end. Only the first match gets the
     * guid. With no match, nothing changes.
     */
    fun commentUploaded(commentData: NewCommentData) {
        // New rows are inserted at 0, so scanning from the end reaches the oldest pending row
        // first. For example, with pending "hi" rows at indexes 0 and 1, the first upload of "hi"
        // fills index 1.
        for(i in  items.size -1 downTo 0) {
            if(items[i].commentGuid == null && items[i].comment == commentData.comment) {
                items[i].commentGuid = commentData.commentGuid
                notifyItemChanged(i)
                break
            }
        }
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(comment: CommentDisplay, lastItem: Boolean) {
            // Holders are reused, so every bind resets the image, texts, visibility and click
            // listeners for the current comment.
            itemView.findViewById<ImageView>(R.id.imageHolder).drawProfileImageAndCache(comment.userGuid)
            itemView.findViewById<ImageView>(R.id.imageHolder).setOnClickListener {
                // Own or friend comments open the profile, and others open a connection request
                // dialog. Both paths require context to be a MainActivity.
                if (comment.friend || comment.me) {
                    newFragmentOpener.openProfile(context as MainActivity, comment.userGuid)
                } else {
                    val dialog = SendConnectionRequestDialog(
                        comment.userGuid,
                        comment.username,
                        "",
                        { viewModel.sendConnectionRequest(comment.userGuid) },
                        { viewModel.blockConnection(comment.userGuid)}
                    )
                    dialog.show((context as MainActivity).supportFragmentManager, null)
                }
            }
            itemView.findViewById<TextView>(R.id.nameHolder).text = comment.username
            // "me" is checked before "friend", so your own comment is always red, even if the
            // friend flag is also set.
            val color = if (comment.me) getColor(context, R.color.mainRed)
            else if (comment.friend) getColor(context, R.color.dark_gray)
            else getColor(context, R.color.lightBlue)
            itemView.findViewById<TextView>(R.id.nameHolder).setTextColor(color)
            itemView.findViewById<TextView>(R.id.commentHolder).text = comment.comment
            itemView.findViewById<TextView>(R.id.dateHolder).text =
                if (comment.time == MoveSummaryConstants.NOW) context.getString(R.string.now)
                else comment.time
            // Delete is offered only after upload, and only for your own comment or for any
            // comment on your own move.
            itemView.findViewById<ImageView>(R.id.buttonDelete).visibility =
                if (comment.commentGuid != null && (comment.me || myMove)) View.VISIBLE else View.GONE
            itemView.findViewById<ProgressBar>(R.id.loadingComment).visibility =
                if (comment.commentGuid == null) View.VISIBLE else View.GONE

            if(comment.me || myMove) {
                if(comment.commentGuid != null) {
                    itemView.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener {
                        AlertDialog.Builder(context)
                            .setTitle(R.string.delete_comment_confirm)
                            .setNegativeButton(R.string.no) { di, _ ->
                                di.dismiss()
                            }
                            .setPositiveButton(R.string.yes) { _, _ ->
                                deleteComment(comment)
                            }
                            .show()
                    }
                }
            }
            itemView.findViewById<View>(R.id.separator).visibility =
                if (lastItem) View.INVISIBLE else View.VISIBLE
        }

        private fun deleteComment(comment: CommentDisplay) {
            // The index is read before removal, so notifyItemRemoved gets the row's old position.
            val index = items.indexOf(comment)
            items.remove(comment)
            notifyItemRemoved(index)
            // The guid cannot be null here, because the delete listener is only attached when
            // commentGuid is present. items.size is the count after removal, so 3 comments become
            // 2.
            viewModel.deleteComment(comment.commentGuid!!, items.size)
            commentDeleted()
        }

    }

}
