/*
 * Holds one sale item as parsed by Gson from JSON keys; every field is nullable, and price stays
 * text.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class SalesItem(
    @SerializedName("itemName") var name: String?,
    @SerializedName("itemDescription") var description: String?,
    @SerializedName("saleItemId") var id: String?,
    @SerializedName("itemUnitPrice") var price: String?
) {}
