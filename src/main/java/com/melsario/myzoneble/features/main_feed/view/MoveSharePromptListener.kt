/*
 * A Boolean callback that, when the prompt is not hidden, places the row's shareable bitmap in the
 * shared holder and opens the move summary.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.SharedViewHolder
import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class MoveSharePromptListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : (Boolean) -> Unit {
    override fun invoke(hidePrompt: Boolean) {
        // A true argument does nothing.
        if (!hidePrompt) {
            // The bitmap is stored before the summary opens.
            SharedViewHolder.getInstance().sharedImageHolder = holder.getBitmapForSharing()
            holder.adapter.openMoveSummary(holder.itemView, feedMove, false, true)
        }
    }

}
