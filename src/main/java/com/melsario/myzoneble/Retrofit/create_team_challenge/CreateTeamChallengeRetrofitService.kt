/*
 * Declares Retrofit calls that post a team challenge or a challenge photo as a JSON body and give
 * back a Call for the typed result.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateTeamChallengeRetrofitService {
    /**
     * The path is relative to the Retrofit base URL, so the trailing slash stays part of the
     * request path.
     */
    @POST("v1/challenges/team/create/")
    fun postTeamChallenge(
            @Body teamChallengeBody: CreateTeamChallengeBody
    ): Call<CreateTeamChallengeResult>

    @POST("v1/challenges/image/upload/")
    fun postChallengePhoto(
            @Body challengePhotoBody: ChallengePhotoBody
    ): Call<ChallengePhotoResult>
}
