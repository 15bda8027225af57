/*
 * Models the states a Chargebee purchase flow can be in, from loading through one or several
 * offered products to subscribed, unavailable in the region, or a failure.
 */
package com.melsario.myzoneble.features.mz_remote_plus.chargebee

import com.chargebee.android.models.CBProduct

sealed class ChargebeeBillingState {
    object Loading : ChargebeeBillingState()
    data class Subscribed(val sku: String) : ChargebeeBillingState()
    data class ReadyToPurchase(val cbProduct: CBProduct) : ChargebeeBillingState()
    data class ReadyToPurchaseMultiple(val cbProducts: List<CBProduct>) :
        ChargebeeBillingState()

    data class RetrievingError(val message: String) : ChargebeeBillingState()
    object SubscriptionUnavailableInRegion : ChargebeeBillingState()
    /**
     * Unlike RetrievingError, this failure also carries the product that was being bought,
     * alongside the message.
     */
    data class SubscribingError(val message: String, val cbProduct: CBProduct) : ChargebeeBillingState()
}
