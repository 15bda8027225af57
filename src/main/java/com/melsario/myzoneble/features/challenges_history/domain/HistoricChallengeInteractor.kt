/*
 * Passes every repository call unchanged to the wrapped repository through Kotlin class
 * delegation.
 */
package com.melsario.myzoneble.features.challenges_history.domain

class HistoricChallengeInteractor(
    historicChallengesRepository: IHistoricChallengeRepository
) : IHistoricChallengeRepository by historicChallengesRepository
