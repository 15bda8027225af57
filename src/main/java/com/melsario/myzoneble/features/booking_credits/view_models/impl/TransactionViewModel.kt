/*
 * Turns one transaction's LiveData fields into display strings and exposes them through paired
 * observe and unobserve calls. Each derived LiveData is built once, at construction, from the
 * transaction's own source: prices become locale currency text, the quantity becomes text, and the
 * expiry and name get small adjustments. Card type and number pass straight through. Every observe
 * call keeps the observer attached until the matching unobserve call is made.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.melsario.myzoneble.features.booking_credits.models.Transaction
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel
import java.text.NumberFormat

open class TransactionViewModel(private val transaction: Transaction) : ITransactionViewModel {

    /**
     * Formats the total in the billing country's currency format, so 9.99 with Locale.US gives
     * "$9.99". If either the country or the total is null, the text is empty. The country is read
     * each time the total emits but is not itself observed, so a later change of country shows
     * only on the next change of total.
     */
    protected val totalPriceLiveData: LiveData<String> = transaction.totalPrice.map {
        val country = transaction.billingCountry
        if (country != null && it != null) {
            NumberFormat.getCurrencyInstance(country).format(it)
        } else {
            ""
        }
    }

    /**
     * Uses the same formatting as the total, applied to the per-item price.
     */
    protected val priceLiveData: LiveData<String> = transaction.price.map {
        val country = transaction.billingCountry
        if (country != null && it != null) {
            NumberFormat.getCurrencyInstance(country).format(it)
        } else {
            ""
        }
    }

    /**
     * A quantity of 3 becomes "3".
     */
    protected val quantityLiveData: LiveData<String> = transaction.quantity.map {
        it.toString()
    }
    /**
     * Card type and number are the transaction's own LiveData, passed on without mapping.
     */
    protected val paymentMethodLiveData: LiveData<String> = transaction.cardType
    protected val paymentNumberLiveData: LiveData<String> = transaction.cardNumber
    /**
     * The card's expiry as the payment service gives it; a null expiry shows as "".
     */
    protected val paymentMethodExpiryLiveData: LiveData<String> = transaction.expiry.map {
        it ?: ""
    }
    // Display the credit product under its user-facing name; the name is null until the item arrives
    protected val itemNameLiveData: LiveData<String?> = transaction.name.map { name: String? ->
        if (name == "Altoids") {
            "Myzone Credit"
        } else {
            // Any other name, null included, is passed through as given.
            name
        }
    }

    /**
     * observeForever keeps the observer attached whatever the lifecycle until unobserveItemPrice
     * is called. The current value is then pushed at once, so the view does not wait for the next
     * change; that value is null if none has been computed yet.
     */
    override fun observeItemPrice(observer: Observer<String?>) {
        priceLiveData.observeForever(observer)
        observer.onChanged(priceLiveData.value)
    }

    /**
     * This only detaches the same observer instance that was given to observeItemPrice. The same
     * pairing holds for every observe and unobserve pair below.
     */
    override fun unobserveItemPrice(observer: Observer<String?>) {
        priceLiveData.removeObserver(observer)
    }

    override fun observeTotalPrice(observer: Observer<String?>) {
        totalPriceLiveData.observeForever(observer)
        observer.onChanged(totalPriceLiveData.value)
    }

    override fun unobserveTotalPrice(observer: Observer<String?>) {
        totalPriceLiveData.removeObserver(observer)
    }

    override fun observeQuantity(observer: Observer<String?>) {
        quantityLiveData.observeForever(observer)
        observer.onChanged(quantityLiveData.value)
    }

    override fun unobserveQuantity(observer: Observer<String?>) {
        quantityLiveData.removeObserver(observer)
    }

    override fun observePaymentMethodType(observer: Observer<String?>) {
        paymentMethodLiveData.observeForever(observer)
        observer.onChanged(paymentMethodLiveData.value)
    }

    override fun unobservePaymentMethodType(observer: Observer<String?>) {
        paymentMethodLiveData.removeObserver(observer)
    }

    override fun observePaymentMethodNumber(observer: Observer<String?>) {
        paymentNumberLiveData.observeForever(observer)
        observer.onChanged(paymentNumberLiveData.value)
    }

    override fun unobservePaymentMethodNumber(observer: Observer<String?>) {
        paymentNumberLiveData.removeObserver(observer)
    }

    override fun observePaymentMethodExpiry(observer: Observer<String?>) {
        paymentMethodExpiryLiveData.observeForever(observer)
        observer.onChanged(paymentMethodExpiryLiveData.value)
    }

    override fun unobservePaymentMethodExpiry(observer: Observer<String?>) {
        paymentMethodExpiryLiveData.removeObserver(observer)
    }

    override fun observeItemName(observer: Observer<String?>) {
        itemNameLiveData.observeForever(observer)
        observer.onChanged(itemNameLiveData.value)
    }

    override fun unobserveItemName(observer: Observer<String?>) {
        itemNameLiveData.removeObserver(observer)
    }
}
