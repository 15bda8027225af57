/*
 * Extends the transaction display with quantity stepping, confirmation, a refresh of required data
 * and a nullable show flag.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer

interface IQuantitySelectionViewModel : ITransactionViewModel {
    fun increaseQuantity()
    fun decreaseQuantity()
    fun confirmQuantity()
    fun refreshRequiredInfo()
    fun observeShouldShow(observer: Observer<Boolean?>)
    fun unobserveShouldShow(observer: Observer<Boolean?>)
}
