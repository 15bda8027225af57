/*
 * Contract used by the OAuth web view: paired observe and unobserve calls for token, URL and
 * completion streams, a start trigger, and two checks on redirect URLs, one of them free of side
 * effects.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models

import androidx.lifecycle.Observer

interface IABCFinancialOAuthViewModel {
    fun observeAuthenticationToken(observer : Observer<String>)
    fun unobserveAuthenticationToken(observer : Observer<String>)
    fun observeURL(observer : Observer<String>)
    fun unobserveURL(observer : Observer<String>)
    fun observeCompletion(observer : Observer<Boolean>)
    fun unobserveCompletion(observer : Observer<Boolean>)
    fun attemptAutomaticAuthentication()
    fun onReceiveRedirectUrl(url : String) : Boolean
    fun shouldOverrideUrlRequest(url : String?) : Boolean
}
