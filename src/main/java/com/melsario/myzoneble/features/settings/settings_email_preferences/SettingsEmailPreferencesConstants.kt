/*
 * Integer codes for the five email preferences, carried in UpdatePreferenceError.preference to say
 * which update failed.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences

class SettingsEmailPreferencesConstants {

    companion object {
        internal const val CHALLENGE_COMMENTS = 1
        internal const val CONGRATS = 2
        internal const val MAX_HR = 3
        internal const val MOVE = 4
        internal const val MOVE_COMMENTS = 5
    }
}
