/*
 * Builds the request that deletes a move's photo, passing the base ViewModelFactoryRetrofit the
 * shared BooleanResult instance and the model classes. Unlike the image-attach, comment and
 * zone-match upload factories, it passes false as the first constructor flag. The post body is not
 * sent as a JSON body; its token and move GUID go to the service as separate arguments.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BooleanResultModel;
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.DeleteMovePhotoModel;
import com.melsario.myzoneble.ViewModels.BooleanResult;

import org.json.JSONObject;

import retrofit2.Call;

public class DeleteMovePhotoRetrofitFactory extends ViewModelFactoryRetrofit<BooleanResultModel, BooleanResult, DeleteMovePhotoModel> {
    public DeleteMovePhotoRetrofitFactory(JSONResponseErrorHandler errorHandler, DeleteMovePhotoModel postModel) {
        super(false, BooleanResult.getInstance(), DeleteMovePhotoModel.class, BooleanResultModel.class, BooleanResult.class, errorHandler, postModel);
    }

    @Override
    protected BooleanResultModel createDefaultResponseModel() {
        BooleanResultModel model = null;
        try {
            // The placeholder is parsed from an empty JSON object, so every field holds whatever
            // BooleanResultModel assigns when keys are absent.
            model = new BooleanResultModel(new JSONObject());
            new BooleanResult(model).setResult(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    @Override
    protected Call<BooleanResultModel> createRetrofitCall() {
        RetrofitInterfaces retrofitInterfaces = RetrofitSingleteton.getInstance().create(RetrofitInterfaces.class);
        // Returns null instead of a call when no post body was supplied, so callers must handle a
        // missing call.
        return getPostBodyModel() != null ? retrofitInterfaces.deleteImageFromMove(getPostBodyModel().getToken(), getPostBodyModel().getMoveGuid()) : null;
    }

    @Override
    protected int createFactoryType() {
        // Type code 1 distinguishes this factory from the four others in the package.
        return 1;
    }
}
