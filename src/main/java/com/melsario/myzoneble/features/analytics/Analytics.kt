/*
 * Turns app actions into FirebaseAnalytics events: menu selections, shares, class bookings and
 * joins, on-demand starts and screen views. Each method builds a Bundle holding one or two string
 * parameters, keyed by the companion constants, and logs it under a fixed event name. Building an
 * instance switches collection on for the injected FirebaseAnalytics. setUserProperty attaches the
 * user guid to later events. The companion also holds the expected values for menu items and share
 * destinations.
 */
package com.melsario.myzoneble.features.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.melsario.myzoneble.util_providers.profile.ProfileProvider

/**
 * Wrapper class for all analytics operations
 */
class Analytics(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Collection is switched on each time an Analytics is constructed, so an earlier call that
     * disabled it on the same FirebaseAnalytics does not stay in effect.
     */
    init {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    /**
     * The value is free text; the SELECTED_ITEM_* constants below are the values the companion
     * offers for it.
     */
    fun menuItemSelected(selectionItem: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_SELECTED_ITEM, selectionItem)
        }
        firebaseAnalytics.logEvent(EVENT_MENU_ITEM_SELECTED, bundle)
    }

    fun moveShared(shareDestination: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_SHARE_DESTINATION, shareDestination)
        }
        firebaseAnalytics.logEvent(EVENT_MOVE_SHARED, bundle)
    }

    fun classBooked(className: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_CLASS_NAME, className)
        }
        firebaseAnalytics.logEvent(EVENT_CLASS_BOOKED, bundle)
    }

    fun classJoined(className: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_CLASS_NAME, className)
        }
        firebaseAnalytics.logEvent(EVENT_CLASS_JOINED, bundle)
    }

    /**
     * It uses the same class_name key as classJoined, so only the event name separates remote
     * joins from in-person joins in reports.
     */
    fun remoteClassJoined(className: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_CLASS_NAME, className)
        }
        firebaseAnalytics.logEvent(EVENT_REMOTE_CLASS_JOINED, bundle)
    }

    fun onDemandClassStarted(className: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_CLASS_NAME, className)
        }
        firebaseAnalytics.logEvent(EVENT_ON_DEMAND_CLASS_STARTED, bundle)
    }

    /**
     * Screen views go through the generic logEvent as a "screen_view" event with screen_name and
     * screen_class parameters.
     */
    fun trackScreen(screenName: String, screenClass: String) {
        val bundle = Bundle().apply {
            putString(PARAMETER_SCREEN_NAME, screenName)
            putString(PARAMETER_SCREEN_CLASS, screenClass)
        }
        firebaseAnalytics.logEvent(EVENT_SCREEN_VIEW, bundle)
    }

    /**
     * Logs a bare event with no parameters; the name is not checked against the EVENT_* constants.
     */
    fun logEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * Marks the signed-in user, so remote settings can be targeted at them.
     */
    fun setUserProperty() {
        // The guid is read at call time from a newly created ProfileProvider, so this must be
        // called again if the signed-in user changes.
        firebaseAnalytics.setUserProperty(USER_PROPERTY_USER_GUID, ProfileProvider().getUserGuid())
    }

    companion object {

        // EVENTS
        const val EVENT_MENU_ITEM_SELECTED = "menu_item_selected"
        const val EVENT_MOVE_SHARED = "move_shared"
        const val EVENT_CLASS_BOOKED = "class_booked"
        const val EVENT_CLASS_JOINED = "class_joined"
        const val EVENT_REMOTE_CLASS_JOINED = "remote_class_joined"
        const val EVENT_ON_DEMAND_CLASS_STARTED = "on_demand_class_started"
        const val EVENT_SCREEN_VIEW = "screen_view"

        // PARAMETERS
        const val PARAMETER_SELECTED_ITEM = "selected_item"
        const val PARAMETER_SHARE_DESTINATION = "share_destination"
        const val PARAMETER_CLASS_NAME = "class_name"
        const val PARAMETER_SCREEN_NAME = "screen_name"
        const val PARAMETER_SCREEN_CLASS = "screen_class"

        const val USER_PROPERTY_USER_GUID = "user_guid"

        /**
         * These strings are sent as parameter values, so renaming one changes the value recorded
         * for that menu item.
         */
        const val SELECTED_ITEM_HOME = "Home"
        const val SELECTED_ITEM_WORKOUT = "Workout"
        const val SELECTED_ITEM_MY_STATS = "My Stats"
        const val SELECTED_ITEM_BODY_METRICS = "My Body Metrics"
        const val SELECTED_ITEM_BOOKING = "Book a Class"
        const val SELECTED_ITEM_CHALLENGES = "Challenges"
        const val SELECTED_ITEM_CHAT = "MZ-Chat"
        const val SELECTED_ITEM_CONNECTIONS = "Connections"
        const val SELECTED_ITEM_MEMBERSHIP_CARD = "Membership Card"
        const val SELECTED_ITEM_NOTIFICATIONS = "Notifications"
        const val SELECTED_ITEM_HELP = "Help"
        const val SELECTED_ITEM_SETTINGS = "Settings"

        const val SHARE_DESTINATION_FACEBOOK = "Facebook"
        const val SHARE_DESTINATION_MESSENGER = "Messenger"
        const val SHARE_DESTINATION_TWITTER = "Twitter"
        const val SHARE_DESTINATION_WHATS_APP = "WhatsApp"
        const val SHARE_DESTINATION_INSTAGRAM = "Instagram"
        const val SHARE_DESTINATION_SNAPCHAT = "Snapchat"
    }
}
