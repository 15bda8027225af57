/*
 * Finds a matching sale item in a network response and copies it onto a Transaction; the returned
 * Boolean says whether it was copied.
 */
@file:JvmName("SalesItemResponseKt")

package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.melsario.myzoneble.features.booking_credits.models.Transaction

fun Transaction.setSalesItemFromNetwork(response: SalesItemResponse?): Boolean {

    val itemToCheckFor = response?.items

    // Case-insensitive match on description; the first item equal to the transaction's description
    // or to the fixed notice text wins.
    val foundSalesItem = if(response != null && itemToCheckFor != null) itemToCheckFor.find {
        (it.description?.toLowerCase() == salesItemDescription.toLowerCase()) ||
        (it.description?.toLowerCase() == "Please be sure to add a member for this purchase!".toLowerCase())
    } else null

    val name = foundSalesItem?.name
    val description = foundSalesItem?.description
    val id = foundSalesItem?.id
    val price = foundSalesItem?.price?.toDouble()

    // Only a match whose four fields are all present is copied; otherwise the transaction is left
    // unchanged.
    return if(name != null && description != null && id != null && price != null) {
        setSalesItem(
            name,
            description,
            id,
            price
        )

        true
    } else false

}
