/*
 * Once the user confirms a delete dialog, clears the move's photo fields, redraws its row and then
 * asks the view model to delete the photo.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.content.DialogInterface
import android.view.View

import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeletePhoto
import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class DeleteMovePhotoClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogBuilderDeletePhoto(holder.adapter.context, DialogInterface.OnClickListener { dialogInterface: DialogInterface?, position: Int ->
            feedMove.moveImageUrl = ""
            // Both image fields are cleared before notifyItemChanged, so the redrawn row shows no
            // photo.
            feedMove.encodedImagePar = null
            holder.adapter.notifyItemChanged(holder.adapter.items.indexOf(feedMove))
            holder.adapter.viewModel.deleteMovePhoto(feedMove)
        }).show()
    }

}
