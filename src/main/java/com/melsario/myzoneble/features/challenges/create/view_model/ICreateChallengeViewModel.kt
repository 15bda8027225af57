/*
 * Defines the create-challenge view model on top of the team view model. It exposes the chosen
 * connections, goal details and challenge details, and actions that create a goal or an individual
 * challenge, each taking an onSuccess callback.
 */
package com.melsario.myzoneble.features.challenges.create.view_model

import com.melsario.myzoneble.features.challenges.IChallengeTeamViewModel
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection

interface ICreateChallengeViewModel : IChallengeTeamViewModel {
    val connections: List<DisplayConnection>
    val goalDetails: GoalDetails
    val challengeDetails: ChallengeDetails

    fun setSelectedConnections(connections: List<DisplayConnection>)
    fun resetChallengeDetails()
    fun setPresetChallengeDetails(challengeDetails: ChallengeDetails)
    fun createGoal(onSuccess: () -> Unit)
    fun createIndividualChallenge(onSuccess: () -> Unit)
}
