/*
 * Image button that triggers a merge through an injected view model and takes its enabled state
 * from that model. setUp in each constructor injects the model and sets the click handler. onStart
 * subscribes and applies the current enabled value, and onStop unsubscribes the same observer.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralMergeButtonViewModel
import javax.inject.Inject

class MzScanCentralMergeButton : ImageView {

    @Inject
    lateinit var viewModel: MzScanCentralMergeButtonViewModel

    private val enabledObserver =
        object : Observer<Boolean> {
            override fun onChanged(enabled: Boolean) {
                onEnabledChagne(enabled)
            }
        }

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setUp()
    }

    /**
     * Null is treated as disabled. A disabled view does not run its click listener on touch, so
     * merge cannot be triggered from a tap while disabled.
     */
    internal fun onEnabledChagne(enabled: Boolean?) {
        isEnabled =
            enabled == true
    }

    fun setUp() {
        val application = MZApplication.getMZApplication()
        // Injection comes before the click listener so that viewModel is set by the time any click
        // arrives.
        application.mzScanComponent.inject(this)

        setOnClickListener {
            viewModel.merge()
        }
    }

    fun onStart() {
        viewModel.addEnabledObserver(enabledObserver)
        // The current value is applied right away, without waiting for the observer to fire.
        onEnabledChagne(viewModel.buttonEnabled())
    }

    fun onStop() {
        viewModel.removeEnabledObserver(enabledObserver)
    }
}
