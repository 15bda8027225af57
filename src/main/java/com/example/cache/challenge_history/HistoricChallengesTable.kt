/*
 * Table name for challenge rows; the DAO query spells it literally.
 */
package com.example.cache.challenge_history

object HistoricChallengesTable {
    const val CHALLENGES = "challenges"
}
