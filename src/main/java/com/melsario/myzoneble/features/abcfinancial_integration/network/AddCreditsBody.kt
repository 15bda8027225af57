/*
 * Gson body for the add-credits call. All four fields are non-null and sent under the JSON names
 * shown.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class AddCreditsBody(
    @SerializedName("token") var token: String,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("provider") var provider: Int,
    @SerializedName("transactionId") var transactionId: String
)
