/*
 * Gson model of the reply to a transaction post, read from the "posTransactions" key.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class PostTransactionResponse(
    @SerializedName("posTransactions") var transactions: List<TransactionResponse>?
)
