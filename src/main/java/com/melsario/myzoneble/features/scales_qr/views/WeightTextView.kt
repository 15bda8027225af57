/*
 * Text view that mirrors the weight string published by the injected scale results view model.
 * onStart registers the observer and onStop removes it, so calls should come in pairs; a null
 * weight clears the text.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import javax.inject.Inject

class WeightTextView(context: Context,
                     attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    @Inject
    lateinit var viewModel: IScaleResultsViewModel

    init {
        val mzApp = MZApplication.getMZApplication()
        mzApp.scalesQRComponent.inject(this)
    }

    fun onStart() {
        viewModel.observeValueChange(weightValueObserver)
    }

    fun onStop() {
        viewModel.unobserveValueChange(weightValueObserver)
    }

    /**
     * One shared instance, so unobserveValueChange receives the same observer that
     * observeValueChange registered.
     */
    private val weightValueObserver = object: Observer<String?> {
        override fun onChanged(weight: String?) {
            text = weight
        }
    }

}
