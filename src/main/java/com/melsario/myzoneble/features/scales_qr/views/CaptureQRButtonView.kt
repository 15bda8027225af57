/*
 * An image button that asks the shared scanner view model to capture a code when tapped. It dims
 * and disables itself from the view model's enabled state. The host must call onStart to attach
 * the listener and observer, and onStop to remove the observer again.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel
import javax.inject.Inject

class CaptureQRButtonView(context: Context, attrs: AttributeSet) : ImageButton(context, attrs) {

    @Inject
    lateinit var viewModel: ICodeScannerViewModel

    init {
        MZApplication.getMZApplication().scalesQRComponent.inject(this)
    }

    /**
     * Held in a field so onStop passes the same instance that onStart registered, which is needed
     * for the removal to match.
     */
    private val buttonEnabledObserver = Observer<Boolean>(::onChangedEnabled)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun onStart() {
        this.setOnClickListener {
            // Taps that arrive while the button is disabled are dropped before they reach the view
            // model.
            if(this.isEnabled == false) {
                return@setOnClickListener
            }

            viewModel.captureCode()
        }

        viewModel.observeCaptureCodeButtonEnabled(buttonEnabledObserver)
    }

    fun onStop() {
        viewModel.unobserverCaptureCodeButtonEnabled(buttonEnabledObserver)
    }

    /**
     * Anything other than true, including null, disables the button and sets alpha to 0.2.
     */
    private fun onChangedEnabled(isEnabled: Boolean?) {
        if(isEnabled == true) {
            this.isEnabled = true
            this.alpha = 1.0f
        } else {
            this.isEnabled = false
            this.alpha = 0.2f
        }
    }

}
