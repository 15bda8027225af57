/*
 * Shows the selected payment method's card type, number and expiry, each taken from its own stream
 * on the injected transaction view model. onStart registers three observers and onStop removes the
 * same three instances, so the host must call them in pairs. Each observer writes its string
 * straight into a child TextView.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel

import javax.inject.Inject

class PaymentMethodView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    constructor(context : Context, attributeSet : AttributeSet) : super(context, attributeSet) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    @Inject
    lateinit var viewModel : ITransactionViewModel

    /**
     * Looks up the TextView on every emission and writes the string as given, so the cardType
     * child must exist whenever a value arrives.
     */
    private val typeObserver = Observer<String?> {
        findViewById<TextView>(R.id.cardType).text = it
    }
    fun onStart() {
        viewModel.observePaymentMethodType(typeObserver)
        viewModel.observePaymentMethodNumber(numberObserver)
        viewModel.observePaymentMethodExpiry(expiryObserver)
    }

    fun onStop() {
        viewModel.unobservePaymentMethodType(typeObserver)
        viewModel.unobservePaymentMethodNumber(numberObserver)
        viewModel.unobservePaymentMethodExpiry(expiryObserver)
    }

    private val numberObserver = Observer<String?> {
        findViewById<TextView>(R.id.cardNumber).text = it
    }

    private val expiryObserver = Observer<String?> {
        findViewById<TextView>(R.id.cardExpiry).text = it
    }
}
