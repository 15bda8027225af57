/*
 * An image button that asks its injected view model to unmerge each time it is clicked.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanUnmergeButtonViewModel
import javax.inject.Inject

class MzScanUnmergeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: MzScanUnmergeButtonViewModel

    init {
        // Injection runs in init, so viewModel is set as soon as the view is built and before any
        // click can reach the listener; reading an unset lateinit would throw.
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        setOnClickListener { viewModel.unmerge() }
    }
}
