/*
 * Gson model of a response listing members; the list may be null.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class CreditCardResponse(
    @SerializedName("members") var members: List<Member>?
)
