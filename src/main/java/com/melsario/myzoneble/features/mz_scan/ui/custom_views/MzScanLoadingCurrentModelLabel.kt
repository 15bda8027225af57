/*
 * A text label that shows the model-loading stage and toggles its visibility, both driven by an
 * injected view model. Every constructor injects the view model through setUp. onStart subscribes
 * to the status and visibility streams and then pushes their current values into the view. onStop
 * removes both observers, so each onStart must be matched by an onStop. A status maps to a string
 * resource, and visibility comes from a Boolean.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.boolToVisibileOrGone
import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel

import javax.inject.Inject

class MzScanLoadingCurrentModelLabel : TextView {

    @Inject
    lateinit var viewModel: IMzScanLoadingCurrentModelLabelViewModel

    private val visibilityObserver: Observer<Boolean> = Observer {
        onVisibChanged(it)
    }

    private val statusObserver: Observer<MzScanLoadingModelStatus> = Observer {
        onStatusChanged(it)
    }

    constructor(context: Context?) : super(context) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setUp()
    }



    private fun setUp(){
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }

    /**
     * DOWNLOADING_MODEL and ANALYSING_DATA each select their own string resource; null or any
     * other status clears the text.
     */
    internal fun onStatusChanged(status: MzScanLoadingModelStatus?){
        text = when(status){
            MzScanLoadingModelStatus.DOWNLOADING_MODEL -> context.getString(R.string.downloading_model)
            MzScanLoadingModelStatus.ANALYSING_DATA -> context.getString(R.string.analysing_model)
            else -> ""
        }
    }

    internal fun onVisibChanged(visible: Boolean?){
        visibility = boolToVisibileOrGone(visible)
    }

    fun onStart(){
        viewModel.addStatusObserver(statusObserver)
        viewModel.addVisibilityObserver(visibilityObserver)

        // The current values are applied once here so that the label starts out matching the view
        // model.
        onStatusChanged(viewModel.status)
        onVisibChanged(viewModel.visibility)
    }

    fun onStop(){
        viewModel.removeStatusObserver(statusObserver)
        viewModel.removeVisibilityObserver(visibilityObserver)
    }
}
