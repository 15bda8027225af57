/*
 * Read-only display contract for a transaction. Every value is a nullable string, and each one has
 * an observe call paired with an unobserve call. The unobserve call must be given the same
 * observer instance to detach it.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer

interface ITransactionViewModel {
    fun observeItemPrice(observer: Observer<String?>)
    fun unobserveItemPrice(observer: Observer<String?>)
    fun observeTotalPrice(observer: Observer<String?>)
    fun unobserveTotalPrice(observer: Observer<String?>)
    fun observeQuantity(observer: Observer<String?>)
    fun unobserveQuantity(observer: Observer<String?>)
    fun observePaymentMethodType(observer: Observer<String?>)
    fun unobservePaymentMethodType(observer: Observer<String?>)
    fun observePaymentMethodNumber(observer: Observer<String?>)
    fun unobservePaymentMethodNumber(observer: Observer<String?>)
    fun observePaymentMethodExpiry(observer: Observer<String?>)
    fun unobservePaymentMethodExpiry(observer: Observer<String?>)
    fun observeItemName(observer: Observer<String?>)
    fun unobserveItemName(observer: Observer<String?>)
}
