/*
 * Request body that posts purchases for one club; both fields are non-null, so callers must supply
 * them.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class PostTransactionBody(
    @SerializedName("clubNumber") var clubNumber: String,
    @SerializedName("purchases") var purchases: List<PurchaseBody>
)
