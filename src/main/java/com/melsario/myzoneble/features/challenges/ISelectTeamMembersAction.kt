/*
 * Maps a team index to the navigation directions for choosing its members.
 */
package com.melsario.myzoneble.features.challenges

import androidx.navigation.NavDirections

interface ISelectTeamMembersAction {
    fun getAction(teamIndex: Int): NavDirections
}
