/*
 * On tap of a friend-request image, opens a preview of the notification's image through
 * newFragmentOpener, and does nothing when the image is null.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class FriendRequestImageClickListener(
    private val holder: InboxAdapter.FriendRequestViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        val image = notification.entity.image
        if (image != null) {
            // Casts the adapter context to MainActivity, which throws if the context is of another
            // type.
            holder.adapter.newFragmentOpener.openImagePreview(holder.adapter.context as MainActivity, image)
        }
    }
}
