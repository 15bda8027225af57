/*
 * Gson model of a member's personal section, holding only the barcode.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class MemberDetailsPersonal(
    @SerializedName("barcode")
    val barcode: String?
)
