/*
 * Gives each settings preference toggle a distinct integer code from 1 to 8, held as compile-time
 * constants in a companion object.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences

class SettingsPreferencesConstants {
    companion object {
        const val CHALLENGE_COMMENTS = 1
        const val CONGRATS = 2
        const val MAX_HR = 3
        const val MOVE = 4
        const val MOVE_COMMENTS = 5
        const val SWIMTAG_INTEGRATION = 6
        const val FACILITY_BODY_METRICS_ACCESS = 7
        const val APPEAR_IN_SEARCH_RESULTS = 8
    }
}
