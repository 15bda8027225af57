/*
 * Holds one ad's display fields and options, and names ad type 0.
 */
package com.melsario.myzoneble.util_providers.home

const val AD_TYPE_GRAPHIC_NO_BUTTONS = 0

data class AdDisplay(
    val guid: String,
    val imageUrl: String,
    val imageRatio: Double,
    val type: Int,
    val header: Boolean,
    val options: List<HomeAdOption>
)
