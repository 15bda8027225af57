/*
 * On tap of a move like row, and only while the fragment reports a connection, saves the scroll
 * state, downloads the move summary and opens it from the callback.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class MoveLikeClickListener(
    private val holder: InboxAdapter.MoveLikeViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (notification.entity.moveGuid == null)
            return
        if (holder.adapter.fragment.isConnected(true)) {
            InboxAdapter.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
            // Passes a fixed true where the comment row passes holder.me.
            holder.adapter.viewModel.downloadMoveSummary(notification.entity.moveGuid!!, true) {
                holder.adapter.fragment.openMoveSummary(notification.entity.moveGuid!!, false, true)
            }
        }
    }
}
