/*
 * Contract for the OAuth step: a starting URL, a callback for a redirect URL, a reload action, and
 * observable URL, error and visibility values.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.interfaces

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.booking_credits.view_models.Error

interface IOAuthViewModel {
    val oauthUrl: String
    /**
     * The redirect URL passed in may be null.
     */
    fun onReceiveRedirectUrl(url: String?)
    fun observeURL(observer: Observer<String?>)
    fun unobserveURL(observer: Observer<String?>)
    fun reload()
    fun observeError(observer: Observer<Error?>)
    fun unobserveError(observer: Observer<Error?>)
    fun observeShouldShow(observer: Observer<Boolean>)
    fun unobserveShouldShow(observer: Observer<Boolean>)
}
