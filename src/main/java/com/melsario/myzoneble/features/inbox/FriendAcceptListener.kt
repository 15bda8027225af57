/*
 * On tap, accepts a friend request by passing the notification guid and image to the view model's
 * acceptFriend, then calls updateDisplay for the row.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class FriendAcceptListener(
    private val holder: InboxAdapter.FriendRequestViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With a null image the tap is ignored.
        notification.entity.image ?: return
        holder.adapter.viewModel.acceptFriend(notification.entity.guid, notification.entity.image!!)
        holder.adapter.updateDisplay(holder.adapterPosition)
    }
}
