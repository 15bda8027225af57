// Stand-in for the Chargebee Android SDK (com.chargebee.android): a store product.
package com.chargebee.android.models

data class CBProduct(val productId: String, val productPrice: String, val skuDetails: SkuDetails)

/** The store's details of a product: its sku and ISO 4217 price currency. */
data class SkuDetails(val sku: String, val priceCurrencyCode: String)
