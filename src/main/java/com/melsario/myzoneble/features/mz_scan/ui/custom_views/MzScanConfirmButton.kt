/*
 * Confirm button whose enabled and visible state both come from one UI model object, with clicks
 * forwarded to viewModel.confirm(). onStart subscribes and then applies the current state; onStop
 * removes the same observer.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.boolToVisibileOrGone
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScanConfirmButtonUiModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel
import javax.inject.Inject

/**
 * Defaulting defStyleAttr to the platform buttonStyle keeps the normal button look when inflated
 * with only attrs; 0 would drop it.
 */
class MzScanConfirmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle) :
    Button(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: IMzScanConfirmButtonViewModel

    private val stateObserver = Observer<MzScanConfirmButtonUiModel> { onStateChanged(it) }

    init {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        setOnClickListener { viewModel.confirm() }
    }

    internal fun onStateChanged(state: MzScanConfirmButtonUiModel?) {
        // Enabled only on an explicit true; a null state or a null flag disables the button.
        isEnabled = state?.enabled == true
        visibility = boolToVisibileOrGone(state?.visible)
    }

    fun onStart() {
        viewModel.addStateObserver(stateObserver)
        onStateChanged(viewModel.state)
    }

    fun onStop() {
        viewModel.removeStateObserver(stateObserver)
    }
}
