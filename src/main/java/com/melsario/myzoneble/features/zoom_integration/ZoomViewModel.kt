package com.melsario.myzoneble.features.zoom_integration

/**
 * File-private, so these values are visible only within this file.
 */
private const val KEY = "ZOOM_SDK_KEY_PLACEHOLDER"
private const val SECRET = "ZOOM_SDK_SECRET_PLACEHOLDER"
