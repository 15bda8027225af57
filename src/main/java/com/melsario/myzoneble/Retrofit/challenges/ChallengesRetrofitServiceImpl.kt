/*
 * Wraps a Challenges2RetrofitService delegate behind the same interface. It adds helpers that turn
 * loose arguments into request bodies, and it turns server replies into challenge history data.
 * Each override passes straight to the delegate. Each helper builds a body and calls the matching
 * delegate method. For HistoricChallengesDataNetwork, finished challenges and a challenge's
 * leaderboard are fetched through the delegate, and each raw entry then goes through a private map
 * that parses fixed-position strings and fills defaults. That map returns null, which drops the
 * entry, when a required field is missing. The delegate is the only state, so calls need no set
 * order.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.create_team_challenge.ChallengePhotoBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.ChallengePhotoResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeTeam
import com.melsario.myzoneble.Retrofit.create_team_challenge.DeleteTeamBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.EditTeamBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.RemoveTeamMemberBody
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengeData
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengeMemberData
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataNetwork
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implementing Challenges2RetrofitService itself lets this wrapper be used wherever the raw
 * service is expected.
 */
class ChallengesRetrofitServiceImpl(
    private val challengesRetrofitService: Challenges2RetrofitService
): Challenges2RetrofitService, HistoricChallengesDataNetwork {

    /**
     * The Meps variant sends the target as endValue in IndividualChallengeMepsBody.
     * createIndividualChallengeDate below takes endDate in its place, and the other fields are the
     * same.
     */
    fun createIndividualChallengeMeps(token: String, endValue: String, startDate: String, msg: String, zones: String, title: String, guids: List<String>): Single<CreateIndividualChallengeResult> {
        return challengesRetrofitService.createIndividualChallengeMeps(IndividualChallengeMepsBody(token, endValue, startDate, msg, zones, title, guids))
    }

    fun createIndividualChallengeDate(token: String, endDate: String, startDate: String, msg: String, zones: String, title: String, guids: List<String>): Single<CreateIndividualChallengeResult> {
        return challengesRetrofitService.createIndividualChallengeDate(IndividualChallengeDateBody(token, endDate, startDate, msg, zones, title, guids))
    }

    /**
     * Bundles the token, challenge GUID and image string into one ChallengePhotoBody; the image
     * string is passed on as given.
     */
    fun addChallengePhoto(
        token: String,
        chalGuid: String,
        image: String
    ): Single<ChallengePhotoResult> {
        return challengesRetrofitService.addChallengePhoto(ChallengePhotoBody(token, chalGuid, image))
    }

    fun createTeamChallenge(
        token: String,
        endDate: String,
        startDate: String,
        msg: String,
        zones: String,
        title: String,
        teams: List<CreateTeamChallengeTeam>
    ): Single<CreateTeamChallengeResult> {
        // Arguments reach CreateTeamChallengeBody by position as start date, end date, title,
        // message, zones, teams, which is not this method's parameter order, so reordering either
        // list means keeping the two in step.
        return challengesRetrofitService.postTeamChallenge(CreateTeamChallengeBody(
            token,
            startDate,
            endDate,
            title,
            msg,
            zones,
            teams
        ))
    }

    /**
     * Delete, edit and remove-member calls all reply with TeamChallenges rather than a plain
     * Response.
     */
    fun deleteTeam(
        token: String,
        chalGuid: String,
        teamGuid: String
    ): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeDeleteTeam(DeleteTeamBody(token, chalGuid, teamGuid))
    }

    fun editTeam(
        token: String,
        chalGuid: String,
        teams: List<CreateTeamChallengeTeam>
    ): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeEditTeam(EditTeamBody(token, chalGuid, teams))
    }

    fun removeTeamMember(
        token: String,
        chalGuid: String,
        teamGuid: String,
        userGuid: String
    ): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeDeleteTeamMember(RemoveTeamMemberBody(
            token,
            chalGuid,
            teamGuid,
            userGuid
        ))
    }

    fun createGoal(
        token: String,
        title: String,
        startDate: String,
        endDate: String,
        endValue: Int,
        goalType: Int
    ): Single<Response> {
        return challengesRetrofitService.createGoal(
            CreateGoalBody(
                token,
                title,
                startDate,
                endDate,
                endValue,
                goalType
            )
        )
    }

    fun addUsersToChallenge(
        token: String,
        chalGuid: String,
        userGuids: List<String>
    ): Single<Response> {
        // toMutableList always makes a new list, so later changes to the caller's userGuids do not
        // reach the body.
        return challengesRetrofitService.addUsersToChallenge(AddUsersToChallengeBody(token, chalGuid, userGuids.toMutableList()))
    }

    override fun getHistoricChallenges(
        token: String,
        lastDateYear: Int,
        lastDateMonth: Int,
        lastDateDay: Int
    ): Single<List<HistoricChallengeData>> {
        // The since value is built without zero padding: lastDateMonth 4 and lastDateDay 7 end it
        // in -4-7, not -04-07. A null challenges list yields an empty list, and entries that map
        // to null are dropped by mapNotNull.
        return challengesRetrofitService.getChallengesFinished(
            token,
            "${lastDateYear}-${lastDateMonth}-${lastDateDay}"
        ).map { it.challenges?.mapNotNull { this.map(it) } ?: emptyList() }
    }

    /**
     * Returns null when chalGUID, any date part or the target is missing; title, message and
     * subtitle default to empty, and zones default to five false flags.
     */
    private fun map(challengeFinished: ChallengeFinished): HistoricChallengeData? {
        // startDateSort is read by fixed positions as a YYYY-MM-DD prefix: characters 0-3 give the
        // year, 5-6 the month and 8-9 the day. A shorter string or non-digits there throw, and
        // inside Single.map that fails the whole history request instead of dropping one entry.
        val year: Int? = challengeFinished.startDateSort?.substring(0, 4)?.toInt()
        val month: Int? = challengeFinished.startDateSort?.substring(5, 7)?.toInt()
        val day: Int? = challengeFinished.startDateSort?.substring(8, 10)?.toInt()
        // The target is the text before the first space of myzoners, so "500 MEPs" gives 500. With
        // no space, indexOf returns -1 and substring(0, -1) throws, which fails the request just
        // as a bad date does.
        val targetMeps: Int? = challengeFinished.myzoners?.let { it.substring(0, it.indexOf(' ')) }?.toInt()
        val chalGuid: String? = challengeFinished.chalGUID

        return if(chalGuid != null && year != null && month != null && day != null && targetMeps != null)
            HistoricChallengeData(
                chalGuid,
                challengeFinished.title ?: "",
                challengeFinished.message ?: "",
                challengeFinished.subtitle ?: "",
                year,
                month,
                day,
                targetMeps,
                challengeFinished.zones?.getZones() ?: listOf(false, false, false, false, false))
        else null

    }

    /**
     * Reads a five-character flag string, one flag per position: "10100" gives true, false, true,
     * false, false. Any character other than '1' is false, and any other length gives all false.
     */
    private fun String.getZones(): List<Boolean> {
        return if (length == 5) {
            listOf(
                this[0] == '1',
                this[1] == '1',
                this[2] == '1',
                this[3] == '1',
                this[4] == '1'
            )
        } else listOf(false, false, false, false, false)
    }

    override fun getLeaderboard(
        token: String,
        chalGuid: String
    ): Single<List<HistoricChallengeMemberData>> {
        // The details target is read once per reply and passed to every leaderboard entry so each
        // score can be capped; a null leaderboard yields an empty list.
        return challengesRetrofitService.getChallengeDetails(
            token,
            chalGuid
        ).map { challenge -> challenge.leaderboard?.mapNotNull { this.map(it, challenge.details?.target) } ?: emptyList() }
    }

    /**
     * Returns null when usrGUID, sort or friend is missing. Score and position both come from the
     * sort field: the score is its Int conversion, which keeps only the low 32 bits of large
     * values, and the position is the raw Long, possibly replaced by convertSort.
     */
    private fun map(member: Leaderboard, targetMeps: Int?): HistoricChallengeMemberData? {
        val chalGuid: String? = member.usrGUID
        val score: Int? = member.sort?.toInt()
        val position: Long? = member.sort
        val flag = member.friend

        return if(chalGuid != null && score != null && position != null && flag != null)
            // me becomes true only when the field equals 1; null or any other value gives false.
            HistoricChallengeMemberData(
                chalGuid,
                member.name ?: "",
                member.facility ?: "",
                score.convertScore(targetMeps),
                position.convertSort(member.completed),
                member.me == 1,
                flag
            )
        else null
    }

    /**
     * Caps the score at the target: with a target of 500, a score of 620 gives 500 and a score of
     * 300 stays 300. A null or zero target leaves the score unchanged.
     */
    private fun Int.convertScore(targetMeps: Int?): Int {
        return if(targetMeps != null && targetMeps != 0 && this >= targetMeps) {
            targetMeps
        } else {
            this
        }
    }

    /**
     * When completed is set, the position becomes 10000003600 minus it, so completed 3600 gives
     * 10000000000 and a smaller completed value gives a larger result. Otherwise the raw sort
     * value is kept.
     */
    private fun Long.convertSort(timeNeeded: Long?): Long {
        return if(timeNeeded != null) {
            10000003600L - timeNeeded
        } else {
            this
        }
    }

    /**
     * Every override from here to the end passes its arguments unchanged to the same method on the
     * delegate and returns that Single as is, with no mapping or error handling added.
     */
    @POST("v1/challenges/image/upload/")
    override fun addChallengePhoto(@Body challengePhotoBody: ChallengePhotoBody): Single<ChallengePhotoResult> {
        return challengesRetrofitService.addChallengePhoto(challengePhotoBody)
    }

    @GET("v1/challenges/addinvitee/")
    override fun addUserToChallenge(
        @Query("token") token: String,
        @Query("chalGUID") chalGuid: String,
        @Query("userGUID") userGuid: String
    ): Single<Response> {
        return challengesRetrofitService.addUserToChallenge(token, chalGuid, userGuid)
    }

    @POST("v2/challenges/addinvitee/")
    override fun addUsersToChallenge(@Body addUsersToChallengeBody: AddUsersToChallengeBody): Single<Response> {
        return challengesRetrofitService.addUsersToChallenge(addUsersToChallengeBody)
    }

    @POST("v1/personalgoals/create/")
    override fun createGoal(@Body createGoalBody: CreateGoalBody): Single<Response> {
        return challengesRetrofitService.createGoal(createGoalBody)
    }

    /**
     * The date and Meps create overrides carry the same path and differ only in body type.
     */
    @POST("v1/challenges/create/")
    override fun createIndividualChallengeDate(@Body individualChallengeMepsBody: IndividualChallengeDateBody): Single<CreateIndividualChallengeResult> {
        return challengesRetrofitService.createIndividualChallengeDate(individualChallengeMepsBody)
    }

    @POST("v1/challenges/create/")
    override fun createIndividualChallengeMeps(@Body individualChallengeMepsBody: IndividualChallengeMepsBody): Single<CreateIndividualChallengeResult> {
        return challengesRetrofitService.createIndividualChallengeMeps(individualChallengeMepsBody)
    }

    /**
     * One deleteChallenge overload sends a Content-Type header with a ChallengeDeleteBody, and the
     * next sends token and chalGUID as query values; the arguments choose which one runs.
     */
    @POST("v1/challenges/delete/")
    override fun deleteChallenge(
        @Header("Content-Type") contentType: String,
        @Body challengeDeleteBody: ChallengeDeleteBody
    ): Single<ResponseDeleteChallenge> {
        return challengesRetrofitService.deleteChallenge(contentType, challengeDeleteBody)
    }

    @GET("v1/challenges/delete/")
    override fun deleteChallenge(
        @Query("token") token: String,
        @Query("chalGUID") chalGuid: String
    ): Single<ResponseDeleteChallenge> {
        return challengesRetrofitService.deleteChallenge(token, chalGuid)
    }

    @GET("v1/personalgoals/delete/")
    override fun deleteGoal(
        @Query("token") token: String,
        @Query("goalGUID") goalGuid: String
    ): Single<Response> {
        return challengesRetrofitService.deleteGoal(token, goalGuid)
    }

    @GET("v1/challenges/details/")
    override fun getChallengeDetails(
        @Query("token") token: String,
        @Query("chalGUID") chalGuid: String
    ): Single<ChallengeDetails> {
        return challengesRetrofitService.getChallengeDetails(token, chalGuid)
    }

    @GET("v1/challenges/finished/")
    override fun getChallengesFinished(
        @Query("token") token: String,
        @Query("since") since: String
    ): Single<ChallengesFinished> {
        return challengesRetrofitService.getChallengesFinished(token, since)
    }

    @GET("v1/personalgoals/")
    override fun getGoals(@Query("token") token: String): Single<Goals> {
        return challengesRetrofitService.getGoals(token)
    }

    @GET("v2/challenges/")
    override fun getIndividualChallenges(@Query("token") token: String): Single<ChallengesV2> {
        return challengesRetrofitService.getIndividualChallenges(token)
    }

    @GET("v1/challenges/team/")
    override fun getTeamChallenges(@Query("token") token: String): Single<TeamChallenges> {
        return challengesRetrofitService.getTeamChallenges(token)
    }

    @GET("v1/challenges/leave/")
    override fun leaveChallenge(
        @Query("token") token: String,
        @Query("chalGUID") chalGuid: String
    ): Single<Response> {
        return challengesRetrofitService.leaveChallenge(token, chalGuid)
    }

    @POST("v1/challenges/team/create/")
    override fun postTeamChallenge(@Body teamChallengeBody: CreateTeamChallengeBody): Single<CreateTeamChallengeResult> {
        return challengesRetrofitService.postTeamChallenge(teamChallengeBody)
    }

    @POST("v1/challenges/team/teams/delete/")
    override fun postTeamChallengeDeleteTeam(@Body deleteTeamBody: DeleteTeamBody): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeDeleteTeam(deleteTeamBody)
    }

    @POST("v1/challenges/team/teams/removemember/")
    override fun postTeamChallengeDeleteTeamMember(@Body deleteTeamMemberBody: RemoveTeamMemberBody): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeDeleteTeamMember(deleteTeamMemberBody)
    }

    @POST("v1/challenges/team/teams/add/")
    override fun postTeamChallengeEditTeam(@Body editTeamBody: EditTeamBody): Single<TeamChallenges> {
        return challengesRetrofitService.postTeamChallengeEditTeam(editTeamBody)
    }
}
