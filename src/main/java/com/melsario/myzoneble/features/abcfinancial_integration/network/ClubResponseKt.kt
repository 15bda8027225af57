/*
 * Copies the club name, country and billing country from a parsed ClubResponse onto a Transaction,
 * and reports whether it did.
 */
@file:JvmName("ClubResponseKt")

package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.melsario.myzoneble.features.booking_credits.models.Transaction

fun Transaction.setClubFromNetwork(response: ClubResponse?) : Boolean {
    val club = response?.club?.club
    val country = response?.club?.country
    val billingCountry = response?.club?.billingCountry
    // All three values are required; if any is null, or the response itself is null, nothing is
    // set and false is returned.
    if(club != null && country != null && billingCountry != null) {
        setClub(club, country, billingCountry)
        return true
    }
    return false
}
