/*
 * Ten minutes in milliseconds; samples this close to a session extend it.
 */
@file:JvmName("OpticalSessionseGeneratorKt")

package com.melsario.myzoneble.features.optical_session_uploader

const val WORKOUT_TIMEOUT = 10 * 60 * 1_000
