/*
 * A spinner whose visibility follows a Boolean from an injected view model. Every constructor runs
 * setUp, which performs the injection. onStart registers the observer and immediately applies the
 * view model's current value, so the spinner is correct before the next change arrives. onStop
 * unregisters the observer.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Observer

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel

import javax.inject.Inject

class MzScanHistorySpinner : CamomileSpinner {

    @Inject
    lateinit var viewModel: IMzScanHistorySpinnerViewModel

    private val visibilityObserver: Observer<Boolean> = Observer {
        onVisibilitChanged(it)
    }

    constructor(context: Context?) : super(context) {
        setUp()
    }

    constructor(context: Context?, spinnerColor: Int) : super(context, spinnerColor) {
        setUp()
    }

    constructor(context: Context?, spinnerColor: Int, duration: Int) : super(context, spinnerColor, duration) {
        setUp()
    }

    constructor(context: Context?, spinnerColor: Int, duration: Int, clockwise: Boolean) : super(context, spinnerColor, duration, clockwise) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    /**
     * Only true shows the spinner; false and null both hide it with GONE, which also frees its
     * layout space.
     */
    internal fun onVisibilitChanged(visible: Boolean?){
        if(visible == true) {
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
    }


    private fun setUp(){
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }

    fun onStart(){
        viewModel.addVisibiliyObserver(visibilityObserver)
        // This applies the current value right away rather than waiting for the next emitted
        // change.
        onVisibilitChanged(viewModel.visibility)
    }

    fun onStop(){
        viewModel.removeVisibiliyObserver(visibilityObserver)
    }
}
