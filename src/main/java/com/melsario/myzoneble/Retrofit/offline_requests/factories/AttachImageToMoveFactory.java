/*
 * Builds the request that attaches an image to a move, handing the base ViewModelFactoryRetrofit
 * the body, response and view-model classes plus the shared PostFoodShotResult instance. This
 * subclass supplies the three pieces the base class asks for: the Retrofit call, a placeholder
 * response and an integer type code.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel;
import com.melsario.myzoneble.ViewModels.Moves.PostFoodShotResult;

import retrofit2.Call;

public class AttachImageToMoveFactory extends ViewModelFactoryRetrofit<ResultModel, PostFoodShotResult, AttachImageBodyModel> {
    public AttachImageToMoveFactory(JSONResponseErrorHandler errorHandler, AttachImageBodyModel postModel) {
        super(true, PostFoodShotResult.getInstance(), AttachImageBodyModel.class, ResultModel.class, PostFoodShotResult.class, errorHandler, postModel);
    }
    @Override
    protected Call<ResultModel> createRetrofitCall() {
        // Sends the stored post body unchanged as the request body of attachImageToMove.
        return RetrofitSingleteton.getInstance().create(RetrofitInterfaces.class).attachImageToMove(getPostBodyModel());
    }

    @Override
    protected ResultModel createDefaultResponseModel() {
        ResultModel resultModel = new ResultModel();
        // The placeholder response carries the result "stored", unlike the "ok" used by the
        // zone-match upload factory.
        resultModel.setResult("stored");
        return resultModel;
    }

    @Override
    protected int createFactoryType() {
        // Each factory in this package returns a different code: 0 for comments, 1 for photo
        // deletion, 2 here, 3 for the zone-match list and 4 for zone-match results.
        return 2;
    }
}
