/*
 * Holds the site configuration payload that Gson fills from JSON. It carries site, room, spot
 * type, class type and coach lists, facility contact details, header and background image flags, a
 * payment provider, upcoming live classes, entitlements and a subscription flag.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin on the JVM adds a no-argument constructor
 * and keys missing from the JSON keep these defaults. prohibitsSubscription and entitlements
 * default to null, so readers can tell a missing value from false or empty.
 */
data class SiteConfigurationData(
    @SerializedName("backgroundImage")
    val backgroundImage: Boolean = false,

    @SerializedName("sites")
    val sites: List<SiteConfigurationSitesGson> = ArrayList(),

    @SerializedName("rooms")
    val rooms: List<SiteConfigurationRooms> = ArrayList(),

    @SerializedName("spotTypes")
    val spotTypes: List<SiteConfigurationSpotTypesGson> = ArrayList(),

    @SerializedName("classTypes")
    val classTypes: List<SiteConfigurationClassTypesGson> = ArrayList(),

    @SerializedName("coaches")
    val coaches: List<SiteConfigurationCoaches> = ArrayList(),

    @SerializedName("facilityEmail")
    val facilityEmail: String? = null,

    @SerializedName("facilityTelephone")
    val facilityTelephone: String? = null,

    @SerializedName("diaryEnabled")
    val diaryEnabled: Boolean = false,

    @SerializedName("paymentProvider")
    val paymentProvider: SiteConfigurationPaymentProvider? = null,

    @SerializedName("headerImage")
    val headerImage: Boolean = false,

    @SerializedName("headerImageUpdatedUTC")
    val headerImageUpdatedTime: String = "",

    @SerializedName("upcomingLiveBoard")
    val upcomingLiveClasses: List<UpcomingLiveClass> = emptyList(),

    @SerializedName("entitlements")
    val entitlements: List<String>? = null,

    @SerializedName("prohibitsSubscription")
    val prohibitsSubscription: Boolean? = null
)
