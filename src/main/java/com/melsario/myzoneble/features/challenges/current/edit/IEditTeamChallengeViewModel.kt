/*
 * Team challenge view model contract, extended with loading an existing challenge by guid.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import com.melsario.myzoneble.features.challenges.IChallengeTeamViewModel

interface IEditTeamChallengeViewModel : IChallengeTeamViewModel {

    fun editTeamChallenge(challengeGuid: String)

}
