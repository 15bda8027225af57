/*
 * Mutable access and refresh token pair, with its expiry as a Joda DateTime.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.models

import org.joda.time.DateTime

data class ABCFinancialAuthenticationToken(
        var accessToken: String,
        var refreshToken: String,
        var expiry: DateTime) {
}
