/*
 * Gson model of one stored card. Its id, type, number and expiration are all optional strings.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("id") var id: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("number") var number: String?,
    @SerializedName("expiration") var expiration: String?
)
