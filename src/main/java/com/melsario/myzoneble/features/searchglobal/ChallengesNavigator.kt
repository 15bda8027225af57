/*
 * Callbacks for opening an individual or team challenge leaderboard by guid.
 */
package com.melsario.myzoneble.features.searchglobal

interface ChallengesNavigator {
        fun individualChallenge(chalGuid: String, singleTeamGuid: String)
        fun teamChallenge(chalGuid: String)
}
