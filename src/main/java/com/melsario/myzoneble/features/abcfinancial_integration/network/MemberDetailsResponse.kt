/*
 * Gson model of a member-details response; members may be null when the key is absent.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class MemberDetailsResponse(
    @SerializedName("members")
    val members: List<MemberDetailsMember>?
)
