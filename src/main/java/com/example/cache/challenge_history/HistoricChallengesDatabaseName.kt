/*
 * Holds the name string for the historic challenges database.
 */
package com.example.cache.challenge_history

object HistoricChallengesDatabaseName {
    const val HISTORIC_CHALLENGES_DB = "hist_chal_db"
}
