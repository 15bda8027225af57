/*
 * File-private Zoom SDK key and secret constants, visible only within this file.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

private const val KEY = "YOUR_ZOOM_SDK_KEY"
private const val SECRET = "YOUR_ZOOM_SDK_SECRET"
