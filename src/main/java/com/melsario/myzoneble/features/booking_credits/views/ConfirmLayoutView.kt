/*
 * Confirmation panel that raises or lowers itself according to a view model's should-show stream,
 * and forwards confirm-button taps to that view model. Each constructor injects the view model, so
 * it exists before onFinishInflate wires the button. Hosts must pair each onStart with an onStop,
 * since both pass the same observer instance.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel

import javax.inject.Inject

class ConfirmLayoutView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    constructor(context : Context, attributeSet : AttributeSet) : super(context, attributeSet) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    constructor(context : Context, attributeSet : AttributeSet, defStyleAttr : Int) : super(context, attributeSet, defStyleAttr) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    @Inject
    lateinit var viewModel : IConfirmViewModel

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Needs a child with id confirmButton in the inflated layout.
        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            viewModel.confirmTransaction()
        }
    }

    fun onStart() {
        viewModel.observeShouldShow(shouldShowObserver)
    }

    fun onStop() {
        viewModel.unobserveShouldShow(shouldShowObserver)
    }

    private val shouldShowObserver = Observer<Boolean?> { observeShouldShow(it) }
    internal fun observeShouldShow(isShown : Boolean?) {
        // True raises the panel to elevation 100 so it draws over siblings at lower elevation.
        // False or null, such as before any value arrives, gives -1.
        elevation = if (isShown == true) 100F else -1F
    }
}
