/*
 * A read-only summary panel showing item name, item price, quantity, total price, payment method
 * type and card number from a confirmation view model. The view model is injected in every
 * constructor, as in the quantity view. Six observers each write one string into one text view.
 * onStart registers all six, and onStop removes those same instances. The host has to call both
 * methods, since neither is a View lifecycle callback.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel
import javax.inject.Inject

class SummaryView: LinearLayoutCompat {

    @Inject
    lateinit var viewModel: IConfirmViewModel

    /**
     * Each lambda looks up its TextView on every update, so the child ids must exist before the
     * first value arrives; null clears the label.
     */
    private val itemNameObserver = Observer<String?>{ findViewById<TextView>(R.id.itemName).text = it ?: "" }
    private val itemPriceObserver = Observer<String?>{ findViewById<TextView>(R.id.itemPrice).text = it ?: "" }
    private val itemQuantityObserver = Observer<String?>{ findViewById<TextView>(R.id.itemQuantity).text = it ?: "" }
    private val totalPriceObserver = Observer<String?>{ findViewById<TextView>(R.id.totalPrice).text = it ?: "" }
    private val cardTypeObserver = Observer<String?>{ findViewById<TextView>(R.id.paymentMethod).text = it ?: "" }
    private val cardNumObserver = Observer<String?>{ findViewById<TextView>(R.id.cardNumber).text = it ?: "" }

    constructor(context: Context) : super(context) {
        val application = MZApplication.getMZApplication()
        // viewModel is lateinit, so every constructor must inject before onStart touches it.
        application.bookingCreditsComponent.inject(this)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val application = MZApplication.getMZApplication()
        application.bookingCreditsComponent.inject(this)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val application = MZApplication.getMZApplication()
        application.bookingCreditsComponent.inject(this)
    }

    /**
     * Order here does not affect the display, because each observer writes only its own label.
     */
    fun onStart(){
        viewModel.observeItemPrice(itemPriceObserver)

        viewModel.observeItemName(itemNameObserver)

        viewModel.observeQuantity(itemQuantityObserver)

        viewModel.observeTotalPrice(totalPriceObserver)

        viewModel.observePaymentMethodType(cardTypeObserver)

        viewModel.observePaymentMethodNumber(cardNumObserver)
    }

    /**
     * The field instances passed here must be the ones passed in onStart; otherwise the earlier
     * observers stay registered and keep writing into this view.
     */
    fun onStop(){
        viewModel.unobserveItemPrice(itemPriceObserver)

        viewModel.unobserveItemName(itemNameObserver)

        viewModel.unobserveQuantity(itemQuantityObserver)

        viewModel.unobserveTotalPrice(totalPriceObserver)

        viewModel.unobservePaymentMethodType(cardTypeObserver)

        viewModel.unobservePaymentMethodNumber(cardNumObserver)
    }
}
