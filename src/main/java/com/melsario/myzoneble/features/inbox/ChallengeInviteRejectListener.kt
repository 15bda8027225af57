/*
 * On tap, rejects a challenge invite through the view model using the notification guid and the
 * details guid, then calls updateDisplay for the row's position.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.Details
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class ChallengeInviteRejectListener(
    private val holder: InboxAdapter.ChallengeInviteViewHolder,
    private val details: Details,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null details guid makes the tap do nothing, which keeps the guid!! below from
        // throwing.
        details.guid ?: return
        holder.adapter.viewModel.rejectChallenge(notification.entity.guid, details.guid!!)
        holder.adapter.updateDisplay(holder.adapterPosition)
    }
}
