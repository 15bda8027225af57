/*
 * An image button that sends clicks to its injected view model and shows or hides itself from the
 * view model's boolean, gone when false. The owner must pair onStart with onStop: onStart
 * subscribes and applies the current value at once, onStop unsubscribes.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.boolToVisibileOrGone
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel
import javax.inject.Inject

class MzScanWooshkaButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: IMzScanWooshkaButtonViewModel

    /**
     * Kept in one field so that removeVisibilityObserver gets the same instance that was added.
     */
    private val visibilityObserver = Observer<Boolean> { visibility = boolToVisibileOrGone(it) }

    init {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        setOnClickListener { viewModel.click() }
    }

    fun onStart() {
        viewModel.addVisibilityObserver(visibilityObserver)
        visibility = boolToVisibileOrGone(viewModel.visibility)
    }

    fun onStop() {
        viewModel.removeVisibilityObserver(visibilityObserver)
    }
}
