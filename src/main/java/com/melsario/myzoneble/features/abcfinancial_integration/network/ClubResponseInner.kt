/*
 * Holds a club's country fields; the JSON "name" key is read into the property called club.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class ClubResponseInner(
    @SerializedName("billingCountry") var billingCountry: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("name") var club: String?
)
