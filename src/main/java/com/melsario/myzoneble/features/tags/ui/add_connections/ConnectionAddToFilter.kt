/*
 * One row of the picker; selected is a var, so rows toggle in place.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

data class ConnectionAddToFilter(
    val userGuid: String,
    val name: String,
    val facility: String,
    var selected: Boolean
)
