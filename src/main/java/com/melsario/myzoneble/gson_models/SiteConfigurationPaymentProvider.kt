/*
 * Carries a payment provider and its display name, both nullable and mutable.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationPaymentProvider(
    @SerializedName("provider")
    var provider: PaymentProvider?,

    @SerializedName("providerName")
    var providerName: String?
)
