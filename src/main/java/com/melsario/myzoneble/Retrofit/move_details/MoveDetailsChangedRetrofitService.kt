/*
 * Declares the Retrofit calls that change one move: renaming its activity, liking it, commenting
 * on it, deleting its photo and uploading an image. Each call wraps one HTTP request in an RxJava
 * Single that emits the parsed reply or an error. Rename, like and delete pass the token and move
 * GUID as query parameters, while comment and upload send a JSON body.
 */
package com.melsario.myzoneble.Retrofit.move_details

import com.melsario.myzoneble.Models.ResultModel
import com.melsario.myzoneble.Retrofit.calendar2.DeletePhotoResult
import com.melsario.myzoneble.Retrofit.calendar2.RenameResult
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MoveDetailsChangedRetrofitService {

    @GET("v2/moves/savecustomactivity/")
    fun renameMove(
        @Query("token") token: String,
        @Query("moveGUID") guid: String,
        @Query("newAct") newAct: String
    ) : Single<RenameResult>

    @GET("v1/moves/like/")
    fun likeMove(
        @Query("token") token: String,
        @Query("moveGUID") guid: String
    ) : Single<LikeMoveResult>

    /**
     * The token and move GUID travel inside the serialized PostMoveComment body rather than as
     * query parameters.
     */
    @POST("v2/moves/comment/")
    fun commentOnMove(
        @Body postMoveComment: PostMoveComment
    ) : Single<CommentResult>

    @GET("v1/foodshots/deletebymove/")
    fun deleteMovePhoto(
        @Query("token") token: String,
        @Query("moveGUID") guid: String
    ) : Single<DeletePhotoResult>

    @POST("v2/foodshots/upload/")
    fun attachImageToMove(
        @Body bodyModel: AttachImageBodyModel
    ) : Single<ResultModel>

    /**
     * The target URL is supplied at call time, so this method is not tied to the service's base
     * path.
     */
    @POST
    fun post(@Url url: String, @Body requestBody : RequestBody)

}
