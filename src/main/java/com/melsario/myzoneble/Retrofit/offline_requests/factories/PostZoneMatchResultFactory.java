/*
 * Builds the request that uploads a zone-match result, registering the shared Result instance with
 * the base ViewModelFactoryRetrofit. It sends the upload model as the request body, supplies a
 * placeholder response whose result is "ok", and identifies itself with type code 4. The
 * postOfflineData override only forwards to the base class.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.ZoneMatchUplaodModel;
import com.melsario.myzoneble.ViewModels.Result;

import retrofit2.Call;

public class PostZoneMatchResultFactory extends ViewModelFactoryRetrofit<ResultModel, Result, ZoneMatchUplaodModel> {

    public PostZoneMatchResultFactory(JSONResponseErrorHandler handler, ZoneMatchUplaodModel postModel) {
        super(true, Result.getInstance(), ZoneMatchUplaodModel.class, ResultModel.class, Result.class, handler, postModel);
    }

    @Override
    public void postOfflineData(String offlineDataAsJSonString, PostOfflineCallback callback) {
        super.postOfflineData(offlineDataAsJSonString, callback);
    }

    @Override
    protected ResultModel createDefaultResponseModel() {
        ResultModel resultModel = new ResultModel();
        // The placeholder result is "ok", which differs from the image-attach factory's "stored".
        resultModel.setResult("ok");
        return resultModel;
    }

    @Override
    protected Call<ResultModel> createRetrofitCall() {
        // Sends the upload model unchanged as the body of postZoneMatchResult.
        return RetrofitSingleteton.getInstance().create(RetrofitInterfaces.class).postZoneMatchResult(getPostBodyModel());
    }

    @Override
    protected int createFactoryType() {
        // Type code 4.
        return 4;
    }
}
