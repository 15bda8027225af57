/*
 * Contract for the booking-credit screen's view model: an Int title, a back action, and observable
 * error text plus fatal-error and completion flags.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer

interface IBookingCreditFragmentViewModel {
    fun title(): Int
    fun back()
    fun observeErrorMessage(observer: Observer<String?>)
    fun unobserveErrorMessage(observer: Observer<String?>)
    fun observeFatalError(observer: Observer<Boolean>)
    fun unobserveFatalError(observer: Observer<Boolean>)
    fun observeCompleted(observer: Observer<Boolean>)
    fun unobserveCompleted(observer: Observer<Boolean>)
}
