/*
 * On tap of a group message row, opens the group comment screen for the message's group guid
 * through newFragmentOpener.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class GroupMessageClickListener(
    private val holder: InboxAdapter.GroupMessageViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both fields must be non-null, though only groupGuid is passed on.
        if (notification.entity.groupGuid == null || notification.entity.userName == null)
            return
        // The scroll position is saved to the shared InboxAdapter.scrollState before leaving the
        // list.
        InboxAdapter.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
        holder.adapter.newFragmentOpener.openGroupComment(holder.adapter.context, notification.entity.groupGuid!!)
    }
}
