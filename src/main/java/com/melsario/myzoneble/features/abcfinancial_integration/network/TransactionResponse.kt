/*
 * Holds the "posId" value from the parsed response; null when absent.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class TransactionResponse(@SerializedName("posId") var id: String?) {}
