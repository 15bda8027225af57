/*
 * Keeps the premium subscription state in memory and lets stored preferences override it. The
 * setters write the private enabled property, and its setter checks the remote-enabled override
 * before storing anything. Every query goes through getEnabled, which reads the preferences again
 * and can report a different type than the one stored. The state starts as NotSubscribed.
 * fetchPremiumStatus answers at once for the facility and not-allowed states and otherwise asks
 * the Chargebee billing client.
 */
package com.melsario.myzoneble.features.mz_remote_plus

import android.util.Log
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient

object PremiumSubscription {

    /**
     * Works out the effective type. When the subscription interface is off, the stored value is
     * returned unchanged. For example, a stored SubscriptionFacility with the override on and its
     * value false comes back as NotSubscribed.
     */
    private fun getEnabled(): SubscriptionType {
        val sharedPreferencesApi = SharedPreferencesApi(MZApplication.getContext())
        Log.v("premium_subscription", "subscription interface enabled: ${sharedPreferencesApi.isSubscriptionInterfaceEnabled()}")

        if(!sharedPreferencesApi.isSubscriptionInterfaceEnabled()){
            return enabled
        }

        // The remote override either grants facility access or hides a facility/not-allowed state
        if (sharedPreferencesApi.mzRemoteEnabledOverride()) {
            if (sharedPreferencesApi.mzRemoteEnabledValue()) {
                return SubscriptionType.SubscriptionFacility
            } else if (enabled == SubscriptionType.SubscriptionNotAllowed || enabled == SubscriptionType.SubscriptionFacility) {
                return SubscriptionType.NotSubscribed
            }
        }
        return enabled
    }

    private var enabled: SubscriptionType = SubscriptionType.NotSubscribed
        /**
         * With the override on and true, every assignment stores SubscriptionFacility. With it on
         * and false, only SubscriptionMonthly or NotSubscribed are stored, and other values leave
         * the field as it was, so setFacilitySubscription does nothing then. With the override
         * off, the value is stored as given.
         */
        private set(value) {
            Log.v("premium_subscription", "set: $value")
            val sharedPreferencesApi = SharedPreferencesApi(MZApplication.getContext())
            if (sharedPreferencesApi.mzRemoteEnabledOverride()) {
                if (sharedPreferencesApi.mzRemoteEnabledValue()) {
                    field = SubscriptionType.SubscriptionFacility
                } else if (value == SubscriptionType.SubscriptionMonthly || value == SubscriptionType.NotSubscribed) {
                    field = value
                }
            } else {
                field = value
            }
        }

    /**
     * Only a monthly subscription counts as the user's own; facility access does not.
     */
    fun hasOwnSubscription(): Boolean = getEnabled() == SubscriptionType.SubscriptionMonthly

    fun isPremium(): Boolean {
        Log.v("premium_subscription", getEnabled().toString())
        // Each comparison calls getEnabled again, so the preferences are read every time.
        return getEnabled() == SubscriptionType.SubscriptionMonthly ||
                getEnabled() == SubscriptionType.SubscriptionFacility
    }

    fun isNotSubscribed(): Boolean = getEnabled() == SubscriptionType.NotSubscribed

    fun isFacilitySubscription(): Boolean = getEnabled() == SubscriptionType.SubscriptionFacility

    fun isNotAllowed(): Boolean = getEnabled() == SubscriptionType.SubscriptionNotAllowed

    fun setFacilitySubscription() {
        // This call never downgrades a monthly subscription to facility.
        if (getEnabled() != SubscriptionType.SubscriptionMonthly) {
            enabled = SubscriptionType.SubscriptionFacility
        }
    }

    fun setOwnMonthlySubscription() {
        enabled = SubscriptionType.SubscriptionMonthly
    }

    fun setNotSubscribed() {
        enabled = SubscriptionType.NotSubscribed
    }

    fun fetchPremiumStatus(callback: (Boolean) -> Unit, chargebeeBillingClient: IChargebeeBillingClient) {
        // This local shadows the property and holds the effective type. Both SubscriptionMonthly
        // and NotSubscribed fall to hasSubscription with the same callback.
        val enabled = getEnabled()
        if (enabled == SubscriptionType.SubscriptionFacility) {
            callback(true)
        } else if (enabled == SubscriptionType.SubscriptionNotAllowed) {
            callback(false)
        } else {
            chargebeeBillingClient.hasSubscription(callback)
        }
    }


    sealed class SubscriptionType {
        object NotSubscribed : SubscriptionType()
        object SubscriptionNotAllowed : SubscriptionType()
        object SubscriptionFacility : SubscriptionType()
        object SubscriptionMonthly : SubscriptionType()
    }
}
