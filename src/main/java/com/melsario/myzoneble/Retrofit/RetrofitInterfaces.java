/*
 * Declares the Retrofit endpoints for chat comments, food-shot images on moves, zone match lists
 * and results, and fitness-test and VO2 max biometrics. Retrofit generates the implementation, and
 * each method returns a Call that the caller must execute or enqueue.
 */
package com.melsario.myzoneble.Retrofit;

import com.melsario.myzoneble.Models.BooleanResultModel;
import com.melsario.myzoneble.Models.GroupCommentResponseModel;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.ZoneMatchUplaodModel;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.NewCommentTextPostBody;
import com.melsario.myzoneble.features.fitness_test.data.FitnessTestBodyModel;
import com.melsario.myzoneble.features.fitness_test.data.VO2MaxBodyModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitInterfaces {

    /**
     * The body object is serialized by whatever converter the Retrofit instance is built with.
     */
    @POST("v1/conversation/message/add/")
    Call<GroupCommentResponseModel> postChatComment(@Body NewCommentTextPostBody bodyModel);

    /**
     * This path is shared with attachImageToMove. This one sends a raw String body and expects
     * Response, while the other sends a model and expects ResultModel.
     */
    @POST("v2/foodshots/upload/")
    Call<Response> postFoodshot(@Body String body);

    /*deletes foodshot attached to a move*/
    @GET("v1/foodshots/deletebymove/")
    Call<BooleanResultModel> deleteImageFromMove(@Query("token") String token, @Query("moveGUID") String moveGUID);


    @POST("v2/foodshots/upload/")
    Call<ResultModel> attachImageToMove(@Body AttachImageBodyModel bodyModel);


    /**
     * The token travels as a query parameter, for example v1/zonematch/get/?token=….
     */
    @GET("v1/zonematch/get/")
    Call<ZoneMatchListModel> getZoneMatchList(@Query("token") String token);


    /**
     * The result upload posts a body model and reads a ResultModel back.
     */
    @POST("v1/zonematch/uploadresult/")
    Call<ResultModel> postZoneMatchResult(@Body ZoneMatchUplaodModel bodyModel);


    /**
     * Fitness-test and VO2 max results share v2/biometrics/save/; only the body model differs, and
     * both return ResultModel.
     */
    @POST("v2/biometrics/save/")
    Call<ResultModel> postFitnessTestResult(@Body FitnessTestBodyModel body);

    @POST("v2/biometrics/save/")
    Call<ResultModel> postVO2MaxResult(@Body VO2MaxBodyModel body);

}
