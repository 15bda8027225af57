/*
 * Makes an image view that forwards taps to an interactor supplied by the scan dependency
 * component. Injection happens once inflation finishes, and only inside doNotInEdit; the click
 * listener is attached outside that block.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.doNotInEdit
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanShareButtonInteractor

import javax.inject.Inject

class MzScanShareButton
    : ImageView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    @Inject
    lateinit var interactor : MzScanShareButtonInteractor

    override fun onFinishInflate() {
        super.onFinishInflate()
        doNotInEdit {
            MZApplication.getMZApplication().mzScanComponent.inject(this)
        }
        // The click handler reads the lateinit interactor, so a tap fails whenever the injection
        // above did not run.
        setOnClickListener {
            interactor.onClick()
        }
    }
}
