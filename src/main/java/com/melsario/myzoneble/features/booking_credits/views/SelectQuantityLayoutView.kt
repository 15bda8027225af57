/*
 * Quantity selection panel that shows or hides itself from the injected view model's should-show
 * stream, and calls confirmQuantity when its proceed button is tapped. It works like the confirm
 * panel: injection in each constructor makes the view model ready before onFinishInflate wires the
 * button. The host must pair onStart with onStop, since both use one observer instance.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel

import javax.inject.Inject

class SelectQuantityLayoutView : ConstraintLayout {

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
    lateinit var quantitySelectionViewModel : IQuantitySelectionViewModel

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Requires a proceedConfirmButton child in the inflated layout.
        findViewById<Button>(R.id.proceedConfirmButton).setOnClickListener {
            quantitySelectionViewModel.confirmQuantity()
        }
    }

    fun onStart() {
        quantitySelectionViewModel.observeShouldShow(shouldShowObserver)
    }

    fun onStop() {
        quantitySelectionViewModel.unobserveShouldShow(shouldShowObserver)
    }

    private val shouldShowObserver = Observer<Boolean?> { observeShouldShow(it) }
    internal fun observeShouldShow(isShown : Boolean?) {
        // A shown panel sits at elevation 100, just below the loading overlay's 101. False or null
        // gives -1.
        elevation = if (isShown == true) 100F else -1F
    }


}
