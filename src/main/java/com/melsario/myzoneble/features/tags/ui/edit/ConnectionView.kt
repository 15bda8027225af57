/*
 * Display data for one filter member: user guid, name and facility.
 */
package com.melsario.myzoneble.features.tags.ui.edit

data class ConnectionView(val userGuid: String, val name: String, val facility: String)
