/*
 * Declares three Retrofit POST calls on one challenge, which add teams, remove a member or delete
 * a team; each sends its body as JSON and types the reply as String.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EditTeamChallengeRetrofitService {
    @POST("v1/challenges/team/teams/add/")
    fun postTeamChallengeEditTeam(
            @Body editTeamBody: EditTeamBody
    ): Call<String>

    /**
     * Sends a RemoveTeamMemberBody, which carries both a guid and a usrGUID.
     */
    @POST("v1/challenges/team/teams/removemember/")
    fun postTeamChallengeDeleteTeamMember(
            @Body deleteTeamMemberBody: RemoveTeamMemberBody
    ): Call<String>

    @POST("v1/challenges/team/teams/delete/")
    fun postTeamChallengeDeleteTeam(
            @Body deleteTeamBody: DeleteTeamBody
    ): Call<String>
}
