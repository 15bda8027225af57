/*
 * On tap of a move comment row, downloads the move summary through the view model and, in its
 * callback, asks the fragment to open it.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class MoveCommentClickListener(
    private val holder: InboxAdapter.MoveCommentViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (notification.entity.moveGuid == null)
            return
        // When isConnected(true) returns false, nothing is saved or downloaded.
        if (holder.adapter.fragment.isConnected(true)) {
            InboxAdapter.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
            // The holder's me flag goes to both the download and the open call.
            holder.adapter.viewModel.downloadMoveSummary(notification.entity.moveGuid!!, holder.me) {
                holder.adapter.fragment.openMoveSummary(notification.entity.moveGuid!!, false, holder.me)
            }
        }
    }
}
