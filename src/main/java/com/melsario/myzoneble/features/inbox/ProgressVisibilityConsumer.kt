/*
 * An Rx Consumer that toggles the loading row's progress bar from each emitted Boolean.
 */
package com.melsario.myzoneble.features.inbox

import android.view.View
import io.reactivex.functions.Consumer

class ProgressVisibilityConsumer(
    private val holder: InboxAdapter.LoadingViewHolder
) : Consumer<Boolean> {

    override fun accept(visibility: Boolean) {
        // INVISIBLE keeps the bar's layout space.
        holder.progressBar.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }
}
