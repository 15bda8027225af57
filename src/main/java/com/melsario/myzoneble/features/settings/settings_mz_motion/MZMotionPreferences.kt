/*
 * Immutable snapshot of availability and the two switch settings.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

data class MZMotionPreferences(
        val available: Boolean,
        val useMzMotion: Boolean,
        val automaticUploads: Boolean
)
