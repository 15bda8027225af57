/*
 * Pairs the watch button's visibility flag with the flag choosing its destination.
 */
package com.melsario.myzoneble.features.devices_2.ui.setupdevices

data class DisplayOpen(
    val showWear: Boolean,
    val mzOpenSubscription: Boolean)
