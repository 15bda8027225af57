/*
 * Wraps the downloaded site configuration and an error string, and derives the facility's
 * subscription and entitlement flags from that configuration.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.mz_remote_plus.Entitlement

data class SiteConfigurationModel(

    @SerializedName("data")
    val data: SiteConfigurationData? = null,

    @SerializedName("errorDownloading")
    val error: String? = null
) {
    val facilityProhibitsSubscription: Boolean get() = data?.prohibitsSubscription == true
    /**
     * If data or prohibitsSubscription is null, both this flag and facilityProhibitsSubscription
     * are false.
     */
    val facilityAllowsOpenSubscription: Boolean get() = data?.prohibitsSubscription == false
    /**
     * This is false when data or entitlements is null.
     */
    val facilityProvidesOpen: Boolean get() = data?.entitlements?.contains(Entitlement.OPEN.getApiStringValue()) == true
    val hasMapsEntitlement: Boolean get() = data?.entitlements?.contains(Entitlement.MAPS.getApiStringValue()) == true
}
