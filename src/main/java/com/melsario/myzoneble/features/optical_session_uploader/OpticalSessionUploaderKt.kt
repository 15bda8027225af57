/*
 * Millisecond spans used to split and prune stored sessions.
 */
@file:JvmName("OpticalSessionUploaderKt")

package com.melsario.myzoneble.features.optical_session_uploader

const val MINUTE_MILLIS = 60_000L
const val DAY_MILLIS = 86_400_000L
