/*
 * A custom layout that lets the user step a quantity up or down and shows the resulting quantity
 * and total price. Each constructor fills the injected view model from the application's
 * booking-credits component. onFinishInflate wires the two image buttons to the view model.
 * onStart and onStop attach and detach observers that copy the view model's strings into two text
 * views. The host must call onStart and onStop itself, because they are plain methods and not View
 * callbacks.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel
import javax.inject.Inject

class SelectQuantityView : LinearLayoutCompat {

    @Inject
    lateinit var viewModel: IQuantitySelectionViewModel

    /**
     * Kept as a field so that onStop hands back the same instance that onStart registered; a new
     * lambda at that point would not match the registered one.
     */
    private val quantityObserver = Observer<String?>{ observeQuantity(it) }

    private val totalPriceObserver = Observer<String?>{ observeTotalPrice(it) }

    constructor(context: Context) : super(context) {
        val application = MZApplication.getMZApplication()
        // Injection runs in every constructor, since viewModel is lateinit and any use before
        // inject would throw.
        application.bookingCreditsComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val application = MZApplication.getMZApplication()
        application.bookingCreditsComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val application = MZApplication.getMZApplication()
        application.bookingCreditsComponent.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looked up here because child views exist only after inflation; the layout must contain
        // both button ids.
        val increaseButton = findViewById<ImageButton>(R.id.increaseButton)
        increaseButton.setOnClickListener { viewModel.increaseQuantity() }

        val decreaseButton = findViewById<ImageButton>(R.id.decreaseButton)
        // Taps only forward to the view model; the shown numbers change only when the view model
        // pushes new strings to the observers.
        decreaseButton.setOnClickListener { viewModel.decreaseQuantity() }
    }

    fun onStart(){
        viewModel.observeQuantity(quantityObserver)

        viewModel.observeTotalPrice(totalPriceObserver)
    }

    fun onStop(){
        viewModel.unobserveQuantity(quantityObserver)

        viewModel.unobserveTotalPrice(totalPriceObserver)
    }

    private fun observeQuantity(value: String?){
        val itemQuantityTextView = findViewById<TextView>(R.id.itemQuantity)
        // A null from the view model clears the label instead of keeping the old value.
        itemQuantityTextView.text = value ?: ""
    }

    private fun observeTotalPrice(value: String?){
        val totalPriceTextView = findViewById<TextView>(R.id.totalPriceLabel)
        totalPriceTextView.text = value ?: ""
    }
}
