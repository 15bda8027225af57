/*
 * Holds one connection row, with flags for selection, enabling and self.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

class DisplayConnection(val userGuid: String, val displayName: String, val facility: String, var selected: Boolean, var enabled: Boolean, val me: Boolean = false)
