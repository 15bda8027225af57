/*
 * Gson model of one member-details entry holding its optional personal section.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class MemberDetailsMember(
    @SerializedName("personal")
    val personal: MemberDetailsPersonal?
)
