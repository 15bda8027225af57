/*
 * Button that, once onStart is called, asks the injected scale results view model to upload its
 * results on every tap; the view model comes from the application's scales QR component during
 * construction.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import javax.inject.Inject

class UploadButton(context: Context,
                   attrs: AttributeSet) : AppCompatButton(context, attrs) {

    @Inject
    lateinit var viewModel: IScaleResultsViewModel

    init {
        val mzApp = MZApplication.getMZApplication()
        mzApp.scalesQRComponent.inject(this)
    }

    fun onStart() {
        setOnClickListener {
            viewModel.uploadResults()
        }
    }

}
