/*
 * Base for the barcode screens. It shows view-model errors as toasts and closes the modal when the
 * view model asks, listening only between onStart and onStop. viewModel is lateinit, so it must be
 * injected before onStart reads it.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments

import androidx.lifecycle.Observer
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel
import javax.inject.Inject

abstract class FragmentBarcode : FragmentBase() {

    @Inject
    lateinit var viewModel: IBarcodeViewModel

    override fun onStart() {
        super.onStart()
        viewModel.observeError(errorObserver)
        // Sends the current screen width in pixels to the view model on every start.
        viewModel.setScreenWidthPix(ScreenSizeUtil.getScreenWidth(activity))
        viewModel.observeDismiss(dismissObserver)
    }

    override fun onStop() {
        super.onStop()
        // Removes the same observer objects added in onStart, so repeated start/stop cycles don't
        // stack observers.
        viewModel.unobserveDismiss(dismissObserver)
        viewModel.unobserveError(errorObserver)
    }

    private fun onDismiss(shouldDismiss: Boolean?) {
        // A null counts as false, so only an explicit true closes the modal and resets the
        // application's barcode component.
        if (shouldDismiss ?: false) {
            dismissModal()
            MZApplication.getMZApplication().resetWooshkaBarcodeComponent()
        }
    }

    private fun onError(error: String) {
        showToast(error)
    }

    /**
     * Held as fields so that observe and unobserve get the identical instance.
     */
    private val dismissObserver = Observer<Boolean> { shouldDismiss -> onDismiss(shouldDismiss) }
    private val errorObserver = Observer<String> { onError(it) }
}
