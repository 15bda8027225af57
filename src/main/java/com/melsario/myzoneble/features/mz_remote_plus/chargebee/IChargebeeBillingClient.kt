/*
 * Contract for a billing client that loads subscription offers, publishes progress as
 * ChargebeeBillingState through LiveData, checks for an existing subscription via callback and
 * starts purchases.
 */
package com.melsario.myzoneble.features.mz_remote_plus.chargebee

import android.content.Context
import androidx.lifecycle.LiveData
import com.chargebee.android.models.CBProduct

interface IChargebeeBillingClient {
    val billingStateLiveData: LiveData<ChargebeeBillingState>
    fun retrieveOpenSubscriptions(context: Context)
    fun retrievePremiumSubscriptions(context: Context)
    fun hasSubscription(callback: (Boolean) -> Unit)
    fun purchase(product: CBProduct)
}
