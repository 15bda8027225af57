/*
 * On tap of a status image, shows a CongratulateDialog built from the notification image, the user
 * name, the holder's rank and newFragmentOpener.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class StatusImageClickListener(
    private val holder: InboxAdapter.StatusViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (notification.entity.image != null) {
            // A null userName is passed as an empty string.
            val dialog = CongratulateDialog(
                notification.entity.image!!,
                notification.entity.userName ?: "",
                holder.rank,
                holder.adapter.newFragmentOpener
            )
            // The context must be a MainActivity to reach supportFragmentManager.
            dialog.show((holder.adapter.context as MainActivity).supportFragmentManager, "congratulate_dialog")
        }
    }
}
