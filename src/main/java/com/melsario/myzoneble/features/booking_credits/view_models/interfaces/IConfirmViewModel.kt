/*
 * Adds a confirm action and a nullable show flag to the transaction display contract for the
 * confirmation step.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer

interface IConfirmViewModel : ITransactionViewModel {
    fun confirmTransaction()
    fun observeShouldShow(observer: Observer<Boolean?>)
    fun unobserveShouldShow(observer: Observer<Boolean?>)
}
