/*
 * Handles a tap that attaches a photo to a move: it stores the move in the view model first, then
 * opens the adapter's photo picker.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View

import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class AddMovePhotoClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.viewModel.setToAddMovePhoto(feedMove)
        holder.adapter.photoPicker.show(holder.adapter.fragment.activity, "move_attachment")
    }

}
