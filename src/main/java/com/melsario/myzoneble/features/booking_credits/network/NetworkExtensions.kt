/*
 * Copies fields from network responses onto a Transaction, with one extension per response type.
 * Each one walks the nullable response with safe calls and calls the matching Transaction setter
 * only when every needed field is non-null, returning true in that case. Otherwise it returns
 * false and calls no setter, so a null response or any missing field leaves the transaction as it
 * was.
 */
package com.melsario.myzoneble.features.booking_credits.network

import com.melsario.myzoneble.features.abcfinancial_integration.network.ClubResponse
import com.melsario.myzoneble.features.abcfinancial_integration.network.CreditCardResponse
import com.melsario.myzoneble.features.abcfinancial_integration.network.MemberInfoResponse
import com.melsario.myzoneble.features.abcfinancial_integration.network.SalesItemResponse
import com.melsario.myzoneble.features.booking_credits.models.Transaction

fun Transaction.setClubFromNetwork(response: ClubResponse?) : Boolean {
    val club = response?.club
    val clubName = club?.club
    val clubCountry = club?.country
    val billingCountry = club?.billingCountry
    if (clubName != null && clubCountry != null && billingCountry != null) {
        setClub(clubName, clubCountry, billingCountry)
        return true
    } else {
        return false
    }
}

fun Transaction.setCreditCardFromNetwork(response: CreditCardResponse?) : Boolean {
    // Only the first member's card on file is used; an empty members list gives null and so false.
    val card = response?.members?.firstOrNull()?.cardOnFile
    val cardId = card?.id
    val cardType = card?.type
    val cardNumber = card?.number
    val cardExpiration = card?.expiration
    if (cardId != null && cardType != null && cardNumber != null && cardExpiration != null) {
        setCreditCard(cardId, cardType, cardNumber, cardExpiration)
        return true
    } else {
        return false
    }
}

fun Transaction.setMemberFromNetwork(response: MemberInfoResponse?) : Boolean {
    val memberId = response?.memberId
    val clubNumber = response?.clubNumber
    if (memberId != null && clubNumber != null) {
        setMember(memberId, clubNumber)
        return true
    } else {
        return false
    }
}

/**
 * Descriptions are compared case-insensitively with the transaction's own salesItemDescription,
 * and the first item in list order that meets either condition wins.
 */
fun Transaction.setSalesItemFromNetwork(response: SalesItemResponse?) : Boolean {
    // Match on the transaction's description, or fall back to the generic "add a member" item
    val item = response?.items?.firstOrNull { it.description?.toLowerCase() == salesItemDescription.toLowerCase() || it.description?.toLowerCase() == "Please be sure to add a member for this purchase!".toLowerCase() }

    val salesItemName = item?.name
    // This local shadows the transaction's salesItemDescription read above, so the setter gets the
    // matched item's own description.
    val salesItemDescription = item?.description
    val salesItemId = item?.id
    val salesItemPrice = item?.price?.toDouble()

    if (salesItemName != null && salesItemDescription != null && salesItemId != null && salesItemPrice != null) {
        setSalesItem(salesItemName, salesItemDescription, salesItemId, salesItemPrice)
        return true
    } else {
        return false
    }
}
