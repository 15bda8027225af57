/*
 * Shows a dialog for choosing a move name, given the move's guid and current title. A chosen name
 * goes to the holder's renameMove, and the dialog's other callback navigates to the
 * manage-move-names screen.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName

internal class RenameMoveClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialogFragmentSelectMoveName = DialogFragmentSelectMoveName(feedMove.moveGuid, feedMove.title,
                holder::renameMove,
                { holder.adapter.fragment.navigate(R.id.action_fragmentMainFeed_to_fragmentManageMoveNames) })
        // Requires the adapter context to be a FragmentActivity for its support fragment manager.
        dialogFragmentSelectMoveName.show((holder.adapter.context as FragmentActivity).supportFragmentManager, "select_activity_dialog")
    }

}
