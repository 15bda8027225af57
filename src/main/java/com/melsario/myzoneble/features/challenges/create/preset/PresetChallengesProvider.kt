/*
 * Builds the preset challenge lists shown when creating a challenge, with dates taken from the
 * current moment. The individual list holds a one-year and a one-month challenge with explicit end
 * dates, followed by three MEPs-goal challenges of 10000, 5000 and 1000 that carry only a start
 * date. The team list holds a one-week and a one-month two-team challenge and a one-month
 * five-team challenge, each with generated team names. Every date is passed to ChallengeDetails as
 * separate day, month and year numbers.
 */
package com.melsario.myzoneble.features.challenges.create.preset

import android.content.Context
import androidx.annotation.StringRes
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.view_model.ChallengeDetails
import org.joda.time.DateTime

class PresetChallengesProvider(private val context: Context) {

    private fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    /**
     * Formats the string with a single integer argument, which is used here for goal amounts.
     */
    private fun getString(@StringRes id: Int, formatArgs: Int): String {
        return context.getString(id, formatArgs)
    }

    fun getPresetIndividualChallenges(): List<ChallengeDetails> {

        // One snapshot of the clock is read and reused, so every start and end date in this list
        // comes from the same instant.
        val currentTime = DateTime.now()

        var title = getString(R.string.challenge_preset_individual_year_title)
        var message = getString(R.string.challenge_preset_individual_year_description)
        val startDate = currentTime.dayOfMonth
        val startMonth = currentTime.monthOfYear
        val startYear = currentTime.year

        // Joda clamps invalid results, so a start of 29 February ends on 28 February of the next
        // year.
        val endDate = currentTime.plusYears(1).dayOfMonth
        val endMonth = currentTime.plusYears(1).monthOfYear
        val endYear = currentTime.plusYears(1).year

        val presetChallenge1 = ChallengeDetails(true, title, message, false, true, true, true, true, startDate, startMonth, startYear, endDate, endMonth, endYear)

        title = getString(R.string.challenge_preset_individual_month_title)
        message = getString(R.string.challenge_preset_individual_month_description)
        val startDate2 = currentTime.dayOfMonth
        val startMonth2 = currentTime.monthOfYear
        val startYear2 = currentTime.year

        // Adding a month keeps the day where possible, so 31 January ends on the last day of
        // February.
        val endDate2 = currentTime.plusMonths(1).dayOfMonth
        val endMonth2 = currentTime.plusMonths(1).monthOfYear
        val endYear2 = currentTime.plusMonths(1).year

        val presetChallenge2 = ChallengeDetails(true, title, message, false, true, true, true, true, startDate2, startMonth2, startYear2, endDate2, endMonth2, endYear2)

        title = getString(R.string.challenge_preset_individual_long_title)
        // The goal in the message text is written separately from mepsGoal below, so both numbers
        // must be changed together.
        message = getString(R.string.challenge_preset_individual_meps_description, 10000)
        val startDate3 = currentTime.dayOfMonth
        val startMonth3 = currentTime.monthOfYear
        val startYear3 = currentTime.year

        val mepsGoal = 10000

        // This overload receives a goal in place of an end date.
        val presetChallenge3 = ChallengeDetails(title, message, false, true, true, true, true, startDate3, startMonth3, startYear3, mepsGoal)

        title = getString(R.string.challenge_preset_individual_medium_title)
        message = getString(R.string.challenge_preset_individual_meps_description, 5000)
        val startDate4 = currentTime.dayOfMonth
        val startMonth4 = currentTime.monthOfYear
        val startYear4 = currentTime.year

        val mepsGoal4 = 5000



        val presetChallenge4 = ChallengeDetails(title, message, false, true, true, true, true, startDate4, startMonth4, startYear4, mepsGoal4)

        title = getString(R.string.challenge_preset_individual_short_title)
        message = getString(R.string.challenge_preset_individual_meps_description, 1000)
        val startDate5 = currentTime.dayOfMonth
        val startMonth5 = currentTime.monthOfYear
        val startYear5 = currentTime.year


        val mepsGoal5 = 1000

        val presetChallenge5 = ChallengeDetails(title, message, false, true, true, true, true, startDate5, startMonth5, startYear5, mepsGoal5)

        // The order of this list is the order of the individual rows in the adapter.
        return listOf(presetChallenge1, presetChallenge2, presetChallenge3, presetChallenge4, presetChallenge5)
    }

    fun getPresetTeamChallenges(): List<ChallengeDetails> {
        // This method reads the clock on its own, so its start dates can differ from the
        // individual list's if the two calls straddle midnight.
        val currentTime = DateTime.now()

        var title = getString(R.string.challenge_preset_2_team_week_title)
        var message = getString(R.string.challenge_preset_2_team_week_description)
        val startDate = currentTime.dayOfMonth
        val startMonth = currentTime.monthOfYear
        val startYear = currentTime.year

        // A start of 28 December gives an end of 4 January the following year.
        val endDate = currentTime.plusDays(7).dayOfMonth
        val endMonth = currentTime.plusDays(7).monthOfYear
        val endYear = currentTime.plusDays(7).year

        val numOfTeam = 2
        // The trailing team list sets how many teams the preset has, and the adapter displays its
        // size as the team count.
        val presetTeamChallenge1 = ChallengeDetails(false, title, message, false, true, true, true, true, startDate, startMonth, startYear, endDate, endMonth, endYear, createListOfTeams(numOfTeam))

        title = getString(R.string.challenge_preset_2_team_month_title)
        message = getString(R.string.challenge_preset_2_team_month_description)
        val startDate2 = currentTime.dayOfMonth
        val startMonth2 = currentTime.monthOfYear
        val startYear2 = currentTime.year

        val endDate2 = currentTime.plusMonths(1).dayOfMonth
        val endMonth2 = currentTime.plusMonths(1).monthOfYear
        val endYear2 = currentTime.plusMonths(1).year

        val numOfTeam2 = 2
        val presetTeamChallenge2 = ChallengeDetails(false, title, message, false, true, true, true, true, startDate2, startMonth2, startYear2, endDate2, endMonth2, endYear2, createListOfTeams(numOfTeam2))

        title = getString(R.string.challenge_preset_5_team_month_title)
        message = getString(R.string.challenge_preset_5_team_month_description)
        val startDate3 = currentTime.dayOfMonth
        val startMonth3 = currentTime.monthOfYear
        val startYear3 = currentTime.year

        val endDate3 = currentTime.plusMonths(1).dayOfMonth
        val endMonth3 = currentTime.plusMonths(1).monthOfYear
        val endYear3 = currentTime.plusMonths(1).year

        val numOfTeam3 = 5
        val presetTeamChallenge3 = ChallengeDetails(false, title, message, false, true, true, true, true, startDate3, startMonth3, startYear3, endDate3, endMonth3, endYear3, createListOfTeams(numOfTeam3))

        return listOf(presetTeamChallenge1, presetTeamChallenge2, presetTeamChallenge3)
    }

    private fun createListOfTeams(numOfTeams: Int): List<TeamInfo> {
        // Names run from 1 to numOfTeams, each being the team string plus a space and the number;
        // a count of zero gives an empty list.
        return (1..numOfTeams).map {
            TeamInfo(teamName = context.getString(R.string.team) + " $it")
        }
    }

}
