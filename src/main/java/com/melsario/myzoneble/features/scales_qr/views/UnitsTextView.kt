/*
 * A text view that shows the unit string from the results view model. It observes between onStart
 * and onStop.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import javax.inject.Inject

class UnitsTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    @Inject
    lateinit var viewModel: IScaleResultsViewModel

    init {
        MZApplication.getMZApplication().scalesQRComponent.inject(this)
    }

    /**
     * Sets the text straight from each value, including null.
     */
    private val unitChangeObserver = Observer<String?> { it -> this.text = it }

    fun onStart() {
        viewModel.observeUnitChange(unitChangeObserver)
    }

    fun onStop() {
        viewModel.unobserveUnitChange(unitChangeObserver)
    }
}
