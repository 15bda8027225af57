package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import com.melsario.myzoneble.Globals.MZApplication

/**
 * The past scan's tab: MzScanTab with the view model of the past overlay.
 */
class MzScanTabPast @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MzScanTab(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }
}
