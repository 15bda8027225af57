package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel
import com.melsario.myzoneble.Globals.MZApplication
import javax.inject.Inject

/**
 * Holds the scan data view model for as long as the view lives; it draws nothing.
 */
class MzScanCurrentDataHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @Inject
    lateinit var viewModel: IMzScanCurrentDataViewModel

    init {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }
}
