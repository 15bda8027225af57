/*
 * Starts sharing a move: it stores the move in SharedMoveDataStore, then navigates from the main
 * feed to the share selection screen.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.sharing_panel.view.select_share.SharedMoveDataStore

internal class ShareMoveClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        // The move is stored before the navigation runs.
        SharedMoveDataStore.setMoveToShare(feedMove)
        holder.adapter.fragment.navigate(R.id.action_fragmentMainFeed_to_fragmentSelectShare)
    }

}
