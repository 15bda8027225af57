/*
 * Retrofit declaration of the challenge, team challenge and personal goal endpoints, from whose
 * annotations Retrofit generates the calls. Each method returns an RxJava Single that emits one
 * parsed response or an error. No request goes out until that Single is subscribed. Every GET
 * passes the session token as a query parameter, while POST calls send a body object serialized to
 * JSON. Paths are relative and resolve against the base URL the service is built with.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.create_team_challenge.ChallengePhotoBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.ChallengePhotoResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.DeleteTeamBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.EditTeamBody
import com.melsario.myzoneble.Retrofit.create_team_challenge.RemoveTeamMemberBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Challenges2RetrofitService {

    @GET("v1/challenges/details/")
    fun getChallengeDetails(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<ChallengeDetails>

    /**
     * Leaving is a GET with query parameters and yields only the generic Response.
     */
    @GET("v1/challenges/leave/")
    fun leaveChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response>

    /**
     * Shares its path with createIndividualChallengeDate below. The two differ only in the body
     * type sent, and both parse into CreateIndividualChallengeResult.
     */
    @POST("v1/challenges/create/")
    fun createIndividualChallengeMeps(@Body individualChallengeMepsBody: IndividualChallengeMepsBody): Single<CreateIndividualChallengeResult>

    @POST("v1/challenges/create/")
    fun createIndividualChallengeDate(@Body individualChallengeMepsBody: IndividualChallengeDateBody): Single<CreateIndividualChallengeResult>

    @POST("v1/challenges/team/create/")
    fun postTeamChallenge(@Body teamChallengeBody: CreateTeamChallengeBody): Single<CreateTeamChallengeResult>

    /**
     * Editing a team, removing a member and deleting a team all parse into TeamChallenges, the
     * same type getTeamChallenges returns.
     */
    @POST("v1/challenges/team/teams/add/")
    fun postTeamChallengeEditTeam(@Body editTeamBody: EditTeamBody): Single<TeamChallenges>

    @POST("v1/challenges/team/teams/removemember/")
    fun postTeamChallengeDeleteTeamMember(@Body deleteTeamMemberBody: RemoveTeamMemberBody): Single<TeamChallenges>

    @POST("v1/challenges/team/teams/delete/")
    fun postTeamChallengeDeleteTeam(@Body deleteTeamBody: DeleteTeamBody): Single<TeamChallenges>

    @GET("v1/challenges/team/")
    fun getTeamChallenges(@Query("token") token: String): Single<TeamChallenges>

    /**
     * since is forwarded as a raw string, so its format is up to the caller.
     */
    @GET("v1/challenges/finished/")
    fun getChallengesFinished(@Query("token") token: String, @Query("since") since: String): Single<ChallengesFinished>

    /**
     * Overloads the GET form below on the same path. The caller supplies the Content-Type header
     * value on every call.
     */
    @POST("v1/challenges/delete/")
    fun deleteChallenge(@Header("Content-Type") contentType: String, @Body challengeDeleteBody: ChallengeDeleteBody): Single<ResponseDeleteChallenge>

    @GET("v1/challenges/delete/")
    fun deleteChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<ResponseDeleteChallenge>

    @GET("v2/challenges/")
    fun getIndividualChallenges(@Query("token") token: String): Single<ChallengesV2>

    /**
     * Adds one invitee per request, while addUsersToChallenge sends several GUIDs in a single v2
     * POST.
     */
    @GET("v1/challenges/addinvitee/")
    fun addUserToChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String, @Query("userGUID") userGuid: String): Single<Response>

    @POST("v2/challenges/addinvitee/")
    fun addUsersToChallenge(@Body addUsersToChallengeBody: AddUsersToChallengeBody): Single<Response>

    @GET("v1/personalgoals/")
    fun getGoals(@Query("token") token: String): Single<Goals>

    /**
     * Goal deletion is a GET with query parameters rather than a body.
     */
    @GET("v1/personalgoals/delete/")
    fun deleteGoal(@Query("token") token: String, @Query("goalGUID") goalGuid: String): Single<Response>

    @POST("v1/personalgoals/create/")
    fun createGoal(@Body createGoalBody: CreateGoalBody): Single<Response>

    /**
     * No Multipart annotation is present, so the photo travels inside the JSON-serialized
     * ChallengePhotoBody.
     */
    @POST("v1/challenges/image/upload/")
    fun addChallengePhoto(@Body challengePhotoBody: ChallengePhotoBody): Single<ChallengePhotoResult>
}
