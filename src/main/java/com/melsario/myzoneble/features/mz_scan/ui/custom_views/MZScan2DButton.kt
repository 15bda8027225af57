/*
 * Image button that mirrors a view model's selected and enabled flags and calls selectPerspective
 * when tapped. The view model is injected from the application's scan component during
 * construction, before any click can arrive. The owner must pair onStart with onStop so the
 * observers do not stay registered.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel
import javax.inject.Inject

class MZScan2DButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: IMZ2dButtonViewModel

    private val selectedObserver = Observer<Boolean> { isSelected = it }
    private val enabledObserver = Observer<Boolean> { isEnabled = it }

    init {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        setOnClickListener { viewModel.selectPerspective() }
    }

    /**
     * Reads the current state after adding the observers, so the button is right even if no change
     * is posted later.
     */
    fun onStart() {
        viewModel.addSelectedObserver(selectedObserver)
        viewModel.addEnabledObserver(enabledObserver)
        isSelected = viewModel.selectedState
        isEnabled = viewModel.enabledState
    }

    fun onStop() {
        viewModel.removeSelectedObserver(selectedObserver)
        viewModel.removeEnabledObserver(enabledObserver)
    }
}
