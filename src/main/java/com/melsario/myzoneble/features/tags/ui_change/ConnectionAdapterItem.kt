/*
 * Row model for the connections grid; selected is mutable so that taps stay on the item.
 */
package com.melsario.myzoneble.features.tags.ui_change

data class ConnectionAdapterItem(
    val userGuid: String,
    val displayName: String,
    val facility: String,
    var selected: Boolean
)
