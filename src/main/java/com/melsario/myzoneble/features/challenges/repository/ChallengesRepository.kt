/*
 * Keeps an in-memory cache of the signed-in user's individual challenges, team challenges and
 * goals, filled from the remote challenges service, and turns it into display models for lists and
 * leaderboards. Network calls return Rx Singles whose doOnSuccess steps replace or trim the cached
 * lists and record download times. The synchronous lookups (names, ownership, leaderboards, team
 * lists) therefore only see data after a fetch has succeeded. getAllChallenges fetches all three
 * kinds together and merges them into one list with the latest start first. Rankings give tied
 * entries their best shared position, and start and finish are judged against the start of the
 * current day.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.challenges.CHALLENGE_STATUS_ACCEPTED
import com.melsario.myzoneble.Retrofit.challenges.Challenge
import com.melsario.myzoneble.Retrofit.challenges.ChallengeDeleteBody
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.challenges.Data
import com.melsario.myzoneble.Retrofit.challenges.Goal
import com.melsario.myzoneble.Retrofit.challenges.Leaderboard
import com.melsario.myzoneble.Retrofit.challenges.LeaderboardIndividual
import com.melsario.myzoneble.Retrofit.challenges.LeaderboardTeam
import com.melsario.myzoneble.Retrofit.challenges.ResponseDeleteChallenge
import com.melsario.myzoneble.Retrofit.challenges.Team
import com.melsario.myzoneble.Retrofit.challenges.TeamChallenges
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeTeam
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.current.DisplayChallenge
import com.melsario.myzoneble.features.challenges.current.DisplayGoal
import com.melsario.myzoneble.features.challenges.current.INDIVIDUAL_CHALLANGE
import com.melsario.myzoneble.features.challenges.current.TEAM_CHALLANGE
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.DisplayLeaderboardMember
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.DisplayLeaderboardTeam
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.DisplayLeaderboardTeamMember
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single
import io.reactivex.functions.Function3

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ChallengesRepository(
    private val userDetailsProvider: IUserDetailsProvider,
    private val dateTimeProvider: DateTimeProvider,
    private val challengesRetrofitService: ChallengesRetrofitServiceImpl,
    private val friendsProvider: FriendsProvider
) :
    IChallengesRepository {

    /**
     * Epoch millis of the last successful list download, read by the
     * hasXChallengeBeenUpdatedRecently checks; 0 until the first download.
     */
    private var timeOfLastIndividualChallengesDownload: Long = 0L
    private var timeOfLastTeamChallengesDownload: Long = 0L

    /**
     * Caches read by every synchronous lookup below. They are replaced wholesale on download and
     * trimmed in place on leave, delete or detail refresh.
     */
    private var individualChallenges: MutableList<Challenge> = mutableListOf()
    private var teamChallenges: MutableList<Data> = mutableListOf()
    private var goals: MutableList<Goal> = mutableListOf()

    /**
     * Records the download time and copies the list into a new mutable list, so later remove/add
     * calls on the cache never touch the caller's list.
     */
    private fun setIndividualChallenges(value: List<Challenge>) {
        timeOfLastIndividualChallengesDownload = dateTimeProvider.getDateTimeNow().millis
        individualChallenges = value.toMutableList()
    }

    private fun setTeamChallenges(value: List<Data>) {
        timeOfLastTeamChallengesDownload = dateTimeProvider.getDateTimeNow().millis
        teamChallenges = value.toMutableList()
    }

    /**
     * Null entries and a null list from the service both collapse to an empty list before the
     * cache is replaced; on error the cache is left as it was.
     */
    override fun getIndividualChallenges(): Single<List<Challenge>> =
        challengesRetrofitService.getIndividualChallenges(userDetailsProvider.getToken())
            .map { it.challenges?.filterNotNull() ?: emptyList() }
            .doOnSuccess { setIndividualChallenges(it) }

    /**
     * Only checks the cache; no network call.
     */
    override fun isIndividualChallengeDownloaded(challengeGuid: String): Boolean =
        individualChallenges.any { it.chalGUID == challengeGuid }

    /**
     * Precondition: the challenge must already be in the individual cache (from
     * getIndividualChallenges or getAllChallenges), otherwise first() throws
     * NoSuchElementException inside the map step and the Single fails.
     */
    override fun getIndividualChallenge(chalGuid: String): Single<Challenge> =
        challengesRetrofitService.getChallengeDetails(userDetailsProvider.getToken(), chalGuid)
                .map {
                // Keeps the cached details and takes only the leaderboard from the detail
                // response; the response's target is still used to cap scores.
                val originalChallenge = individualChallenges.first { it.chalGUID == chalGuid }
                val details = originalChallenge.details
                val leaderboard = mapLeaderboard(it.leaderboard, it.details?.target)

                return@map Challenge(chalGuid, details, leaderboard)
            }
                .doOnSuccess {
                // Marks the replacement as a full copy, which isIndividualChallengeEditable reads,
                // then swaps it into the cache in place of the summary entry.
                it.fullDetailsDownloaded = true
                val originalChallenge = individualChallenges.first { it.chalGUID == chalGuid }
                individualChallenges.remove(originalChallenge)
                individualChallenges.add(it)
            }

    /**
     * Returns null when the response has no leaderboard; each entry's score is capped by target
     * and its sort key is rewritten for completed entries.
     */
    private fun mapLeaderboard(leaderboard: List<Leaderboard>?, target: Int?) =
        leaderboard?.map {
            LeaderboardIndividual(
                it.usrGUID,
                convertScore(target, it.score),
                it.name,
                it.facility,
                it.completed,
                convertSort(it.completed, it.sort),
                it.me,
                it.friend
            )
        }

    /**
     * Caps a score at the target when a non-zero target exists: target 500 with score 620 gives
     * 500, score 300 stays 300; target 0 or null leaves the score unchanged, and a null score
     * passes through as null.
     */
    private fun convertScore(target: Int?, score: Int?): Int? =
        if(target == null || target == 0 || (score?:0) < target) score else target

    // Completed entries rank above the rest, earlier completions first
    private fun convertSort(completed: Long?, sort: Long?): Long? =
        if (completed != null) 10000003600L - completed else sort

    /**
     * Same download and cache path as getIndividualChallenges, for the team list.
     */
    override fun getTeamChallenges(): Single<List<Data>> =
        challengesRetrofitService.getTeamChallenges(userDetailsProvider.getToken())
            .map { it.data?.filterNotNull() ?: emptyList() }
            .doOnSuccess { setTeamChallenges(it) }

    /**
     * Builds the display list from cached data only, so it is empty until a download has
     * succeeded.
     */
    override fun getAllChallengesFromCache(): List<Any> =
        mergeChallenges(individualChallenges, teamChallenges, goals)

    /**
     * All three requests must succeed for the zip to emit; each doOnSuccess updates its own cache
     * first, so if one request fails, the caches of the requests that already succeeded have still
     * been updated.
     */
    override fun getAllChallenges(): Single<List<Any>> =
        Single.zip(
            challengesRetrofitService.getIndividualChallenges(userDetailsProvider.getToken())
                .map { it.challenges?.filterNotNull() ?: emptyList() }
                .doOnSuccess { setIndividualChallenges(it) },
            challengesRetrofitService.getTeamChallenges(userDetailsProvider.getToken())
                .map { it.data?.filterNotNull() ?: emptyList() }
                .doOnSuccess { setTeamChallenges(it) },
            challengesRetrofitService.getGoals(userDetailsProvider.getToken())
                .map { it.goals?.filterNotNull() ?: emptyList() }
                .doOnSuccess { goals = it.toMutableList() },
            Function3 { indivChals: List<Challenge>, teamChals: List<Data>, goals: List<Goal> -> mergeChallenges(individualChallenges, teamChals, goals) }
        )

    /**
     * Each kind is filtered and mapped on its own, then the combined list is ordered by start
     * timestamp, largest first; any other type would sort with key 0.
     */
    private fun mergeChallenges(indivChals: List<Challenge>, teamChals: List<Data>, goals: List<Goal>): List<Any> {
        val displayIndivChals = mapToIndividualDisplayChallenges(indivChals)
        val displayTeamChals = mapToTeamDisplayChallenges(teamChals)
        val displayGoals = mapToDisplayGoals(goals)
        return (displayIndivChals + displayTeamChals + displayGoals).sortedByDescending {
            when (it) {
                is DisplayChallenge -> it.timestampStart
                is DisplayGoal -> it.timestampStart
                else -> 0
            }
        }
    }

    /**
     * The filter guarantees a GUID, details and a non-empty leaderboard, which the !! and first()
     * calls in getDisplayChallenge rely on.
     */
    private fun mapToIndividualDisplayChallenges(individualChallenges: List<Challenge>): List<DisplayChallenge> {
        individualChallenges.forEach { hasChallengeFinished(it) }
        return individualChallenges.filter { it.chalGUID != null && it.details != null && it.leaderboard?.isNotEmpty() == true }.map { getDisplayChallenge(it) }
    }

    /**
     * Ranks by the sort key, not the raw score, so completed entries come first through
     * convertSort.
     */
    private fun getDisplayChallenge(individualChallenge: Challenge ): DisplayChallenge {
        val leaderboard = individualChallenge.leaderboard!!.sortedByDescending { it.sort }

        // The user is found by the me flag; -1 when the user is not on the leaderboard, which
        // makes the position -1 and the gaps 0.
        val userSortIndexStart = leaderboard.indexOfFirst { it.me == 1 }
        // Tied entries share the best position: sort keys [50, 40, 40, 30] with the user at index
        // 2 give first index 1, so position 2.
        val userSortIndexEnd =  if (userSortIndexStart >= 0) { leaderboard.indexOfFirst{ it.sort == leaderboard[userSortIndexStart].sort} + 1 } else { -1 }
        // Difference between the entry just above the user's tie group and the first entry of that
        // group: scores [900, 700, 700] with the user tied second give 900 - 700 = 200.
        val userAmountToNextPosition = if (userSortIndexEnd > 1) { (leaderboard[userSortIndexEnd - 2].score ?: 0) - (leaderboard[userSortIndexEnd - 1].score ?: 0) } else { 0 }
        // Name of the entry just above the user's tie group; an empty string when the user is
        // first or absent.
        val positionNameAhead = if (userSortIndexEnd > 1) { leaderboard[userSortIndexEnd - 2].name ?: "" } else { null }?:""
        // Only set when the user is first: the lead over the second entry, e.g. 900 - 700 = 200.
        val userGapToFirstPosition = if (userSortIndexEnd == 1 && leaderboard.size > 1) { (leaderboard[0].score ?: 0) - (leaderboard[1].score ?: 0) } else { 0 }

        return DisplayChallenge(
            INDIVIDUAL_CHALLANGE,
            individualChallenge.details!!.target == 0,
            individualChallenge.chalGUID!!,
            individualChallenge.details!!.title ?: "",
            individualChallenge.details?.message ?: "",
            hasChallengeStarted(individualChallenge),
            hasChallengeFinished(individualChallenge),
            getDisplayDate(individualChallenge.details?.timestampStart),
            getDisplayDate(individualChallenge.details?.timestampEnd),
            individualChallenge.details?.target,
            competitors = leaderboard.count { it.sort != null },
            zones = getZones(individualChallenge.details?.zones ?: ""),
            userPosition = userSortIndexEnd,
            userMeps = leaderboard.firstOrNull { it.me == 1 }?.score ?: 0,
            leaderName = leaderboard.first().name,
            leaderMeps = leaderboard.first().score,
            timestampStart = individualChallenge.details?.timestampStart ?: 0,
            mepsBehind = userAmountToNextPosition,
            challengerBehind = positionNameAhead,
            mepsAhead = userGapToFirstPosition
        )
    }

    /**
     * Requires a GUID and at least one team so the !! and first() calls in getDisplayChallenge
     * hold.
     */
    private fun mapToTeamDisplayChallenges(teamChallenges: List<Data>): List<DisplayChallenge> =
        teamChallenges
            .filter { it.details?.guid != null && it.leaderboard?.teams?.isNotEmpty() == true }
            .map { getDisplayChallenge(it) }

    /**
     * Ranks teams by average; a challenge with exactly one team is shown as an individual ranking
     * of its users instead.
     */
    private fun getDisplayChallenge(teamChallenge: Data): DisplayChallenge {
        val leaderboard = teamChallenge.leaderboard!!

        if(leaderboard.teams!!.size == 1){
            return convertToIndividualChallenge(teamChallenge)
        }

        val leaderboardSorted = leaderboard.teams!!.sortedByDescending { it?.average }

        // The user's team is matched by team name through getUserTeam; when none is found, indexOf
        // gives -1 and the position is -1.
        val userTeamIndex = leaderboardSorted.indexOf(getUserTeam(leaderboard))
        // Same tie rule as the individual ranking: averages [80, 60, 60] with the user's team at
        // index 2 give position 2.
        val userTeamSortIndexEnd =  if (userTeamIndex != -1) {leaderboardSorted.indexOfFirst{ it!!.average == leaderboardSorted[userTeamIndex]!!.average} + 1  } else { -1 }
        // Average of the team just above the tie group minus the tie group's average; 0 when the
        // user's team is first or not found.
        val userAmountToNextPosition = if (userTeamSortIndexEnd > 1) ((leaderboardSorted[userTeamSortIndexEnd - 2]?.average) ?: 0) - ((leaderboardSorted[userTeamSortIndexEnd - 1]?.average) ?: 0) else 0
        val positionNameAhead = if (userTeamSortIndexEnd > 1) { leaderboardSorted[userTeamSortIndexEnd - 2]?.teamName ?: "" } else { null }?:""
        val userGapToFirstPosition = if (userTeamSortIndexEnd == 1 && leaderboardSorted.size > 1) { (leaderboardSorted[0]?.average ?: 0) - (leaderboardSorted[1]?.average ?: 0) } else { 0 }

        return DisplayChallenge(
            TEAM_CHALLANGE,
            teamChallenge.details!!.target == 0,
            teamChallenge.details!!.guid!!,
            teamChallenge.details!!.title ?: "",
            teamChallenge.details!!.message ?: "",
            hasChallengeStarted(teamChallenge),
            hasChallengeFinished(teamChallenge),
            getDisplayDate(teamChallenge.details!!.timestampStart),
            getDisplayDate(teamChallenge.details!!.timestampEnd),
            teamChallenge.details!!.target,
            competitors = leaderboardSorted.size,
            zones = getZones(teamChallenge.details!!.zones ?: ""),
            userPosition = userTeamSortIndexEnd,
            userMeps = getUserTeam(leaderboard)?.average ?: 0,
            leaderName = leaderboardSorted.first()!!.teamName,
            leaderMeps = leaderboardSorted.first()!!.average,
            timestampStart = teamChallenge.details!!.timestampStart ?: 0,
            mepsBehind = userAmountToNextPosition,
            challengerBehind = positionNameAhead,
            mepsAhead = userGapToFirstPosition
        )
    }

    /**
     * Users are ranked by score converted with toInt. The user is found by GUID rather than a me
     * flag, and only accepted users count as competitors.
     */
    private fun convertToIndividualChallenge(tc: Data): DisplayChallenge {
        val leaderboard = tc.leaderboard!!

        val sortedUsers = leaderboard.users!!.sortedByDescending { it?.score?.toInt() }
        val userSortIndexStart = sortedUsers.indexOfFirst { it?.usrGUID == userDetailsProvider.getUserGuid() }
        // Ties share the best position: scores [50, 30, 30] with the user at index 2 give position
        // 2.
        val userSortIndexEnd =  if (userSortIndexStart != -1) { sortedUsers.indexOfFirst{ it!!.score == sortedUsers[userSortIndexStart]!!.score} + 1  } else { -1 }
        val userScore = if (userSortIndexStart != -1) { sortedUsers[userSortIndexStart]?.score?.toInt() ?: 0 } else { 0 }
        // Unlike the other rankings, the gap is measured from the user's own score: scores [50,
        // 30] with the user second give 20.
        val userAmountToNextPosition = if (userSortIndexEnd > 1) { (sortedUsers[userSortIndexEnd - 2]?.score?.toInt() ?: 0) - userScore } else { 0 }
        val positionNameAhead = if (userSortIndexEnd > 1) { sortedUsers[userSortIndexEnd - 2]?.name ?: "" } else { null }?:""
        val userGapToFirstPosition = if (userSortIndexEnd == 1 && sortedUsers.size > 1) { (sortedUsers[0]?.score?.toInt() ?: 0) - (sortedUsers[1]?.score?.toInt() ?: 0)} else { 0 }

        return DisplayChallenge(
            INDIVIDUAL_CHALLANGE,
            tc.details!!.target == 0,
            tc.details!!.guid!!,
            tc.details!!.title ?: "",
            tc.details!!.message ?: "",
            hasChallengeStarted(tc),
            hasChallengeFinished(tc),
            getDisplayDate(tc.details!!.timestampStart),
            getDisplayDate(tc.details!!.timestampEnd),
            tc.details!!.target,
            competitors = sortedUsers.count { it?.status == CHALLENGE_STATUS_ACCEPTED },
            zones = getZones(tc.details!!.zones ?: ""),
            userPosition = userSortIndexEnd,
            userMeps = userScore,
            leaderName = sortedUsers.first()?.name ?: "",
            leaderMeps = sortedUsers.first()?.score?.toInt() ?: 0,
            timestampStart = tc.details!!.timestampStart ?: 0,
            singleTeamGuid = leaderboard.teams?.first()?.tGUID ?: "",
            mepsBehind = userAmountToNextPosition,
            challengerBehind = positionNameAhead,
            mepsAhead = userGapToFirstPosition
        )
    }

    /**
     * Links the user to a team by team name, not by team GUID; returns null when the user is
     * missing from the users list.
     */
    private fun getUserTeam(leaderboardTeam: LeaderboardTeam): Team? {
        val user = leaderboardTeam.users!!.filterNotNull().firstOrNull { it.usrGUID == userDetailsProvider.getUserGuid() }
        if (user != null) {
            return leaderboardTeam.teams!!.filterNotNull().firstOrNull{ it.teamName == user.teamName }
        }
        return null
    }

    /**
     * Expects exactly five characters, one flag per zone, where '1' means on: "10100" gives [true,
     * false, true, false, false]. Any other length turns every zone off.
     */
    private fun getZones(zones: String) =
            if (zones.length == 5){
                listOf(zones[0] == '1', zones[1] == '1', zones[2] == '1', zones[3] == '1', zones[4] == '1')
            }else{
                listOf(false, false, false, false, false)
            }

    /**
     * Every field that getDisplayGoal dereferences with !! must be present, or the goal is
     * dropped.
     */
    private fun mapToDisplayGoals(goals: List<Goal>): List<DisplayGoal> =
        goals
            .filter { it.guid != null && it.title != null && it.edit?.goalType != null && it.edit?.goal != null && it.edit?.score != null && it.edit?.start != null && it.edit?.end != null  }
            .map { getDisplayGoal(it) }

    private fun getDisplayGoal(goal: Goal): DisplayGoal {
        // Dates are parsed as UTC midnight and converted to epoch seconds, so a goal ending on a
        // date has its end timestamp at the start of that day.
        val dtf = DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC()
        val goalStartTimeStamp = (dtf.parseDateTime(goal.edit!!.start).millis / 1000).toInt()
        val goalEndTimeStamp = (dtf.parseDateTime(goal.edit!!.end).millis / 1000).toInt()
        val todayTimeStamp = (dateTimeProvider.getDateTimeNow().millis / 1000).toInt()
        // Both flags compare against the start of today: a goal starting today counts as started,
        // and one ending today is not finished until the next day.
        val started = goalStartTimeStamp <= getTimeToday() / 1000
        val finished = getTimeToday() / 1000 > goalEndTimeStamp
        return DisplayGoal(
            goal.guid!!,
            goal.edit!!.goalType == 1,
            goal.title ?: "",
            started,
            finished,
            getDisplayDate(goalStartTimeStamp),
            getDisplayDate(goalEndTimeStamp),
            goal.edit!!.score!!,
            goal.edit!!.goal!!,
            Math.min(100f, goal.edit!!.score!!.toFloat() / goal.edit!!.goal!! * 100f),
            when {
                finished -> 100f
                !started -> 0f
                else -> ((todayTimeStamp - goalStartTimeStamp).toLong() * 100 / (goalEndTimeStamp + 86400 - goalStartTimeStamp)).toFloat()
            },
            timestampStart = goalStartTimeStamp
        )
    }

    /**
     * A missing start counts as started. The start in millis is compared with the start of the
     * current day, not the current instant.
     */
    private fun hasChallengeStarted(individualChallenge: Challenge): Boolean {
        val endTime = individualChallenge.details?.timestampStart?.let { it * 1000L }
        return endTime?.let{ it <= getTimeToday() } ?: true
    }

    private fun hasChallengeStarted(teamChallenge: Data): Boolean {
        val endTime = teamChallenge.details?.timestampStart?.let { it * 1000L }
        return endTime?.let{ it <= getTimeToday() } ?: true
    }

    /**
     * A target of 0 marks a time-bounded challenge, which is finished once today's start is past
     * the end time; with a missing end time it is treated as 0 and so is already finished.
     * Otherwise it is finished once the user's score (0 if absent) reaches the target.
     */
    private fun hasChallengeFinished(individualChallenge: Challenge): Boolean =
        with(individualChallenge.details) {
            if (this != null) {
                if (target != null && target == 0) {
                    val endTime = (timestampEnd ?: 0) * 1000L
                    return@with getTimeToday() > endTime
                } else {
                    // The score comes from the me entry, capped by convertScore when the
                    // leaderboard came from getIndividualChallenge.
                    val score = individualChallenge.leaderboard?.firstOrNull { it.me == 1 }?.score ?: 0
                    return@with (target ?: 0) <= score
                }
            } else {
                return false
            }
        }

    private fun hasChallengeFinished(teamChallenge: Data): Boolean =
        with(teamChallenge.details) {
            if (this != null) {
                if (target != null && target == 0) {
                    val endTime = (timestampEnd ?: 0) * 1000L
                    return@with getTimeToday() > endTime
                } else {
                    // Uses the score of the first team as listed, not the user's team or the
                    // leader.
                    val score = teamChallenge.leaderboard?.teams?.first()?.score ?: 0
                    return@with (target ?: 0) <= score
                }
            } else {
                return false
            }
        }

    // Start of the current day in millis
    private fun getTimeToday(): Long =
        with(dateTimeProvider.getDateTimeNow()) {
            // The minimum hour and minute values (midnight) are read from a DateTime in the same
            // year and month, then applied to the provider's current time with seconds and millis
            // zeroed, so the day boundary follows that DateTime's zone.
            val hours = DateTime().withYear(year).withMonthOfYear(monthOfYear).hourOfDay().minimumValue
            val minutes = DateTime().withYear(year).withMonthOfYear(monthOfYear).withHourOfDay(hours).minuteOfHour().minimumValue

            return dateTimeProvider
                .getDateTimeNow()
                .withHourOfDay(hours)
                .withMinuteOfHour(minutes)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .millis
        }

    /**
     * Takes epoch seconds and prints the date in UTC, for example a day name, day, short month and
     * year; null gives an empty string.
     */
    private fun getDisplayDate(timestamp: Int?) =
        timestamp?.let { DateTimeFormat.forPattern("E dd MMM yyyy").print(DateTime(it * 1000L, DateTimeZone.UTC)) } ?: ""

    /**
     * Individual challenges are checked before team challenges; an unknown GUID gives an empty
     * string.
     */
    override fun getChallengeName(challengeGuid: String): String {
        individualChallenges.firstOrNull { it.chalGUID == challengeGuid }.let {
            if(it != null){
                return it.details?.title ?: ""
            }
        }
        teamChallenges.firstOrNull { it.details?.guid == challengeGuid }.let{
            return it?.details?.title ?: ""
        }

    }

    /**
     * Entries without a sort key are left out. Positions are simply i + 1, so tied entries get
     * distinct positions here, unlike in the DisplayChallenge ranking.
     */
    override fun getIndividualLeaderboard(challengeGuid: String): List<DisplayLeaderboardMember> {
        val challenge = individualChallenges.firstOrNull { it.chalGUID == challengeGuid }
        val leaderboard = challenge?.leaderboard
        return if (challenge != null && leaderboard != null) {
            leaderboard
                .filter { it.sort != null }
                .sortedByDescending { it.sort }
                .mapIndexed { i, l ->
                    DisplayLeaderboardMember(
                        userGuid = l.usrGUID ?: "",
                        userName = l.name ?: "",
                        facilityName = l.facility ?: "",
                        score = l.score ?: 0,
                        owner = challenge.details?.uGUID == l.usrGUID,
                        me = l.me == 1,
                        friend = l.friend == true,
                        position = i + 1,
                        completed = l.completed
                    )
                }
        } else {
            emptyList()
        }
    }

    /**
     * Precondition: the team challenge must be cached with a leaderboard that has users and teams,
     * or first() and the !! calls throw.
     */
    override fun getTeamLeaderboard(challengeGuid: String): List<DisplayLeaderboardTeam> {
        // Friendship is judged from accepted social connections only, matched by GUID.
        val friendsGuids = friendsProvider.getSocialConnections().filter { it.isAccepted }.map { it.guid }
        val challenge = teamChallenges.first { it.details?.guid == challengeGuid }
        // Only users with accepted status appear as members or can mark a team as the user's own.
        val allMembers = challenge.leaderboard!!.users!!.filter { it?.status == CHALLENGE_STATUS_ACCEPTED }
        val user = allMembers.firstOrNull { it?.usrGUID == userDetailsProvider.getUserGuid() }
        // Teams are ranked by average with positions i + 1; members inside each team are ranked by
        // score with their own 1-based positions.
        return challenge.leaderboard!!.teams!!.sortedByDescending { it?.average }.mapIndexed { i, team ->
            DisplayLeaderboardTeam(
                teamGuid = team?.tGUID ?: "",
                myTeam = team?.teamName != null && team.teamName == user?.teamName ,
                teamName = team?.teamName ?: "",
                average = team?.average ?: 0,
                total = team?.score ?: 0,
                members = allMembers
                    .filter { it != null && it.teamName == team?.teamName }
                    .sortedByDescending { it?.score?.toInt() }
                    .mapIndexed { j, member ->
                        DisplayLeaderboardTeamMember(
                            userGuid = member?.usrGUID ?: "",
                            username = member?.name ?: "",
                            score = member?.score?.toInt() ?: 0,
                            me = member?.usrGUID == userDetailsProvider.getUserGuid(),
                            friend = friendsGuids.contains(member?.usrGUID),
                            position = j + 1
                        )
                    },
                teamPosition = i + 1
            )
        }
    }

    /**
     * Null-tolerant at every step: an uncached challenge gives an empty list. Members are matched
     * to the team by name and ranked by score with positions j + 1.
     */
    override fun getSingleTeamLeaderboard(challengeGuid: String, teamGuid: String): List<DisplayLeaderboardMember> {
        val friendsGuids = friendsProvider.getSocialConnections().filter { it.isAccepted }.map { it.guid }
        val challenge = teamChallenges.firstOrNull { it.details?.guid == challengeGuid }
        val team = challenge?.leaderboard?.teams?.firstOrNull { it?.tGUID == teamGuid }
        val teamName = team?.teamName ?: ""
        val allMembers = challenge?.leaderboard?.users?.filter { it?.status == CHALLENGE_STATUS_ACCEPTED }
        return allMembers?.
            filter { it?.teamName == teamName }
                ?.sortedByDescending { it?.score?.toInt() }
            ?.mapIndexed { j, member ->
                DisplayLeaderboardMember(
                    userGuid = member?.usrGUID ?: "",
                    userName = member?.name ?: "",
                    facilityName = "",
                    score = member?.score?.toInt() ?: 0,
                    owner = false,
                    me = member?.usrGUID == userDetailsProvider.getUserGuid(),
                    friend = friendsGuids.contains(member?.usrGUID),
                    position = j + 1,
                    completed = null
                )
            } ?: listOf()
    }

    /**
     * An individual challenge counts as owned only when its details say "yes"; otherwise ownership
     * falls back to comparing a team challenge's creator GUID with the user's GUID.
     */
    override fun isOwner(challengeGuid: String): Boolean {
        individualChallenges.firstOrNull { it.chalGUID == challengeGuid }?.let { individualChallenge ->
            if(individualChallenge.details?.owner == "yes") {
                return true
            }
        }
        teamChallenges.firstOrNull { it.details?.guid == challengeGuid }.let{ teamChallenge ->
            return teamChallenge?.details?.uGUID == userDetailsProvider.getUserGuid()
        }
    }

    /**
     * True only for entries that getIndividualChallenge has replaced with full details; false for
     * summaries and unknown GUIDs.
     */
    override fun isIndividualChallengeEditable(challengeGuid: String): Boolean {
        individualChallenges.firstOrNull { it.chalGUID == challengeGuid }.let { individualChallenge ->
            return individualChallenge?.fullDetailsDownloaded ?: false
        }
    }

    /**
     * The cache is trimmed only when the service reports "OK"; a failed call or any other result
     * leaves it unchanged.
     */
    override fun leaveChallenge(challengeGuid: String): Single<Response> =
            challengesRetrofitService.leaveChallenge(userDetailsProvider.getToken(), challengeGuid).doOnSuccess {
                if(it.result == "OK"){
                    removeChallenge(challengeGuid)
                }
            }


    /**
     * Deletion succeeds on a true result rather than "OK"; only then is the challenge dropped from
     * both caches.
     */
    override fun deleteChallenge(challengeGuid: String): Single<ResponseDeleteChallenge> =
            challengesRetrofitService.deleteChallenge("application/json", ChallengeDeleteBody(userDetailsProvider.getToken(), challengeGuid)).doOnSuccess {
                if(it.result == true){
                    removeChallenge(challengeGuid)
                }
            }

    /**
     * The GUID is removed from both lists, since the caller does not say which kind the challenge
     * is.
     */
    private fun removeChallenge(challengeGuid: String) {
        individualChallenges.removeAll { it.chalGUID == challengeGuid }
        teamChallenges.removeAll { it.details?.guid == challengeGuid }
    }

    /**
     * Offers accepted connections who are not already ranked (non-null sort) on the cached
     * individual challenge; an uncached challenge gives an empty list.
     */
    override fun getConnectionsForAddingToChallenge(challengeGuid: String): List<DisplayConnection> {
        val connections = friendsProvider.getSocialConnections().filter { it.isAccepted }
        val challenge = individualChallenges.firstOrNull { it.chalGUID == challengeGuid }
        return challenge?.leaderboard?.filter { it.sort != null }?.map { it.usrGUID ?: "" }?.let { guids ->
            connections.filter {
                !guids.contains(it.guid)
            }.map { connection ->
                DisplayConnection(
                    connection.guid,
                    connection.displayName,
                    connection.getgName(),
                    false,
                    challenge!!.leaderboard!!.indexOfFirst { it.usrGUID == connection.guid } == -1,
                    connection.guid == userDetailsProvider.getUserGuid()
                )
            }
        } ?: emptyList()
    }

    /**
     * Sends only the user GUIDs and leaves the caches untouched, so the leaderboard changes only
     * after the next download.
     */
    override fun setSelectedConnections(challengeGuid: String, connections: List<DisplayConnection>): Single<Response> {
        val token = userDetailsProvider.getToken()
        val members = connections.map { it.userGuid }
        return challengesRetrofitService.addUsersToChallenge(token, challengeGuid, members)
    }


    /**
     * When the result is "OK", the goal must be in the cache, or first() throws inside doOnSuccess
     * and the Single fails.
     */
    override fun deleteGoal(goalGuid: String): Single<Response> =
            challengesRetrofitService.deleteGoal(userDetailsProvider.getToken(), goalGuid).doOnSuccess {
                if (it.result == "OK") {
                    goals.remove(goals.first { it.guid == goalGuid })
                }
            }

    /**
     * False when the challenge is not cached or has no team list.
     */
    override fun isSingleTeamChallenge(challengeGuid: String): Boolean {
        val data = teamChallenges.find { it.details?.guid == challengeGuid }
        val teams = data?.leaderboard?.teams
        return teams != null && teams.size == 1
    }

    override fun getChallengeTeamName(challengeGuid: String, teamGuid: String): String {
        val data = teamChallenges.find { it.details?.guid == challengeGuid }
        val teams = data?.leaderboard?.teams
        return teams?.find { it?.tGUID == teamGuid }?.teamName ?: ""
    }

    /**
     * The response's challenge list replaces the whole team cache and resets its download time; a
     * null list leaves the cache as it was.
     */
    override fun editTeam(chalGuid: String, teams: List<CreateTeamChallengeTeam>): Single<TeamChallenges> =
        challengesRetrofitService.editTeam(userDetailsProvider.getToken(), chalGuid, teams).doOnSuccess { response ->
            response.data?.let { setTeamChallenges(it.filterNotNull().toMutableList()) }
        }


    /**
     * Null when the challenge or its team or user lists are missing. Users are grouped by team
     * name with no status filter, so pending users are included.
     */
    override fun getTeamsForChallenge(chalGuid: String): List<TeamInfo>? {
        val data = teamChallenges.find { it.details?.guid == chalGuid }
        val teams = data?.leaderboard?.teams
        val users = data?.leaderboard?.users
        return if(teams != null && users != null){
            teams.map { team ->
                val userGuids = users.filter { it?.teamName == team?.teamName }.map { user -> user?.usrGUID ?: "" }
                TeamInfo(userGuids, team?.teamName ?: "", team?.tGUID ?: "")
            }
        } else {
            null
        }
    }

    /**
     * With seconds = 60 and now = 1,000,000 ms, the check time is 940,000, so a download at
     * 950,000 counts as recent. The initial 0 fails the check until a download has happened.
     */
    override fun hasIndividualChallengeBeenUpdatedRecently(seconds: Int): Boolean {
        val now = dateTimeProvider.getDateTimeNow().millis
        val checkTime = now - (seconds * 1000)
        return timeOfLastIndividualChallengesDownload >= checkTime
    }

    /**
     * Same window check as the individual version, applied to the team download time.
     */
    override fun hasTeamChallengeBeenUpdatedRecently(seconds: Int): Boolean {
        val now = dateTimeProvider.getDateTimeNow().millis
        val checkTime = now - (seconds * 1000)
        return timeOfLastTeamChallengesDownload >= checkTime
    }
}
