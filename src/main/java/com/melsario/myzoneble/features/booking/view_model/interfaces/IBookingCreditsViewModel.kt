/*
 * Declares the user's credit balance as a Float, both as a current value and through observers the
 * caller adds and removes.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.Observer

interface IBookingCreditsViewModel {
    fun observeCredits(observer: Observer<Float?>)
    fun removeCreditsObserver(observer: Observer<Float?>)

    val credits: Float
}
