package com.melsario.myzoneble.features.scales.live_data

/**
 * Pairs a title string resource id with spinner visibility.
 */
data class ConnectionIndicatorData(val stringResource: Int, val spinningWheelVisibility: Boolean)
