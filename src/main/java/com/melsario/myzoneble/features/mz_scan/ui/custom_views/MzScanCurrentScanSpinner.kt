/*
 * Loading spinner that appears or disappears as the presenter reports visibility. Every
 * constructor ends in setUp, so injection happens however the view is created, before onStart can
 * read presenter. onStart registers the observer and then applies the presenter's current answer;
 * onStop removes the same observer instance.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanCurrentScanSpinnerPresenter
import javax.inject.Inject

class MzScanCurrentScanSpinner : CamomileSpinner {

    @Inject
    lateinit var presenter: MzScanCurrentScanSpinnerPresenter

    private val visibilityObserver = Observer<Boolean> { onVisibilityChanged(it) }

    constructor(context: Context?) : super(context) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
    }

    internal fun onVisibilityChanged(visible: Boolean?) {
        // Null or false gives GONE, so the hidden spinner takes no layout space.
        visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    fun onStart() {
        presenter.addVisObserver(visibilityObserver)
        onVisibilityChanged(presenter.checkVisibility())
    }

    fun onStop() {
        presenter.removeVisObserver(visibilityObserver)
    }
}
