/*
 * Reuses the current-challenges screen as an embedded search section: once challenges download, it
 * keeps the ones whose titles match the term, optionally caps them, reports emptiness to the host,
 * then fills the list or shows a no-results label. Leaderboard taps go to the optional navigator,
 * and nothing happens when it is null.
 */
package com.melsario.myzoneble.features.searchglobal

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.current.DisplayChallenge
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges

class FragmentChallengesGlobalSearch(
    private val searchTerm: String = "",
    private val limit: Int = -1,
    private val navigator: ChallengesNavigator? = null,
    private val listEmpty: (Boolean) -> Unit = {}
): FragmentCurrentChallenges() {

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_3
    }

    override fun getChallengesLayout(): Int {
        return R.layout.cell_challenge_separator
    }

    override fun getGoalLayout(): Int {
        return R.layout.cell_challenge_goal_separator
    }

    override fun isEmbedded(): Boolean = true

    override fun navigateToIndividualLeaderboard(chalGuid: String, singleTeamGuid: String) {
        navigator?.individualChallenge(chalGuid, singleTeamGuid)
    }

    override fun navigateToTeamLeaderboard(chalGuid: String) {
        navigator?.teamChallenge(chalGuid)
    }

    override fun showActivityToolbar(): Boolean {
        return false
    }

    override fun currentChallengesDownloadComplete(challenges: List<Any>) {
        // Relies on the fragment's view still existing when the download completes.
        this.view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        // A negative limit shows every matching challenge
        val data = challenges.filter {
            // Items of other types are dropped; titles and term are both lowercased, so "Run"
            // matches "summer running".
            it is DisplayChallenge && it.title.lowercase()
                .contains(searchTerm.lowercase())
        }
            .let {
                if (limit >= 0)
                    // With limit 3 and five matches the first three stay; limit 0 always ends in
                    // the no-results label.
                    it.take(limit)
                else
                    it
            }

        listEmpty.invoke(data.isEmpty())

        if (data.isEmpty()) {
            this.view.findViewById<TextView>(R.id.noResultsLabel)
                .apply {
                    text = getString(R.string.no_results_for, searchTerm)
                    visibility = View.VISIBLE
                }
        } else
            adapter.items = data.toMutableList()
    }
}
