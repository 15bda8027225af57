/*
 * Image button that calls postInFeed on the interactor when tapped, with injection and the
 * listener set up once inflation from layout finishes.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.doNotInEdit
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanPostInFeedButtonInteractor
import javax.inject.Inject

/**
 * Button that forwards clicks to the injected interactor, like MzScanShareButton.
 */
class MzScanPostInFeedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var interactor: MzScanPostInFeedButtonInteractor

    /**
     * onFinishInflate runs only for views inflated from XML, so a button built in code gets
     * neither injection nor a click listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        doNotInEdit {
            MZApplication.getMZApplication().mzScanComponent.inject(this)
        }
        setOnClickListener {
            interactor.postInFeed()
        }
    }
}
