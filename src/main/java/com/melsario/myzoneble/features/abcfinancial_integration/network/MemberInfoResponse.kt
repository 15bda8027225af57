/*
 * Gson model of member info in which every field may be null; the "homeClub" key is read into
 * clubNumber.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class MemberInfoResponse(
    @SerializedName("homeClub") var clubNumber: String?,
    @SerializedName("memberId") var memberId: String?,
    @SerializedName("barcode") var barcode: String?
)
