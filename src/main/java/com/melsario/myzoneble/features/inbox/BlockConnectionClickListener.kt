/*
 * Asks through an AlertDialog before blocking the connection in a friend-request row. On yes, it
 * passes the notification guid and image to the view model, then calls the adapter's updateDisplay
 * with that row's position.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class BlockConnectionClickListener(
    private val holder: InboxAdapter.FriendRequestViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The image!! in the yes handler relies on this check, since no dialog opens when image is
        // null.
        notification.entity.image ?: return
        AlertDialog.Builder(holder.adapter.context)
            .setTitle(R.string.confirm)
            .setMessage(R.string.block_connection_confirm)
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.yes) { _, _ ->
                holder.adapter.viewModel.onConnectionBlockConfirmed(notification.entity.guid, notification.entity.image!!)
                holder.adapter.updateDisplay(holder.adapterPosition)
            }
            .show()
    }
}
