/*
 * Reports dialog screen views to an optional Analytics, then re-reports the screen given at
 * construction once the dialog is gone; with a null Analytics both calls do nothing.
 */
package com.melsario.myzoneble.features.analytics

import androidx.fragment.app.Fragment

class AnalyticsDialogTracker(
    private val analytics: Analytics?,
    private val previousScreenName: String,
    private val previousScreenClass: String
) {

    fun trackScreen(screenName: String, fragment: Fragment) {
        analytics?.trackScreen(screenName, fragment.javaClass.simpleName)
    }

    fun returnToPreviousScreen() {
        analytics?.trackScreen(previousScreenName, previousScreenClass)
    }
}
