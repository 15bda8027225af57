/*
 * Gson model of one member, carrying an optional card on file.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("cardOnFile") var cardOnFile: Card?
)
