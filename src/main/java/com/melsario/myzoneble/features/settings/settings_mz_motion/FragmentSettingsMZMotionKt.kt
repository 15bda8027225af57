/*
 * Creates a new settings fragment; JvmName fixes the class name Java callers see.
 */
@file:JvmName("FragmentSettingsMZMotionKt")

package com.melsario.myzoneble.features.settings.settings_mz_motion

fun getFragment() = FragmentSettingsMZMotion()
