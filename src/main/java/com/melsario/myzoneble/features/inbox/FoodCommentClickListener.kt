/*
 * On tap of a food comment row, saves the list's scroll state in InboxAdapter.scrollState and
 * opens the foodshot summary for the food guid and food image.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

class FoodCommentClickListener(
    private val holder: InboxAdapter.FoodCommentViewHolder,
    private val notification: InboxNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (notification.entity.foodGuid == null || notification.entity.imageFood == null)
            return
        InboxAdapter.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
        // The adapter context must be a MainActivity, or the cast throws ClassCastException.
        holder.adapter.newFragmentOpener.openFoodshotSummary(holder.adapter.context as MainActivity,
            notification.entity.foodGuid!!, notification.entity.imageFood!!)
    }
}
