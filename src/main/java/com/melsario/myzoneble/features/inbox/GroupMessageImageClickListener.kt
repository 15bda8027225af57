/*
 * Forwards a tap on a group message image to the view model's adapterOnTappedImage with the whole
 * notification, which leaves all handling to the view model.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class GroupMessageImageClickListener(
    private val holder: InboxAdapter.GroupMessageViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.viewModel.adapterOnTappedImage(notification)
    }
}
