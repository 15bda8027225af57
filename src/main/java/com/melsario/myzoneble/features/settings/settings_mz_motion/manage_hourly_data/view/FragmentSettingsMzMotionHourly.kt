package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view

/**
 * Returns a new fragment instance on every call.
 */
fun getFragment() = FragmentSettingsMzMotionHourly()
