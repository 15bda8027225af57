/*
 * Exposes a nullable loading flag to observers, with a matching call to stop observing.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer

interface ILoadingViewModel {
    fun observeLoading(observer: Observer<Boolean?>)
    fun unobserveLoading(observer: Observer<Boolean?>)
}
