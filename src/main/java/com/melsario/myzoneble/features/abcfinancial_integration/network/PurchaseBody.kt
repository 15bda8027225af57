/*
 * Request body for a single purchase; only saleItemId may be null, and cardId is written under the
 * "cardOnFileId" key.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class PurchaseBody(
    @SerializedName("memberId") var memberId: String,
    @SerializedName("saleItemId") var saleItemId: String?,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("cardOnFileId") var cardId: String
)
