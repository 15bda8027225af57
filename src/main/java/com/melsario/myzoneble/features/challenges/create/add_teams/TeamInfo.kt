/*
 * Mutable holder for a team's members and name, with an optional fixed guid.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams

class TeamInfo(
    var members: List<String> = emptyList(),
    var teamName: String = "",
    val teamGuid: String? = null
)
