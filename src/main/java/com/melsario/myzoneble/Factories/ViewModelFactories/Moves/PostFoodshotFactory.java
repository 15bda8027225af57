/*
 * Uploads a food shot with a POST to a v2 path. The decoded result is converted from ResultModel
 * to PostFoodShotResult and stored in the shared PostFoodShotResult instance. All upload fields
 * come from the caller's parameter provider, and the factory adds no token or data itself.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Moves.PostFoodShotResult;

public class PostFoodshotFactory extends ViewModelFactory<ResultModel, PostFoodShotResult> implements JSONRequestInfoProvider {


    public PostFoodshotFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // PostMoveCommentFactory decodes the same ResultModel, but the view model differs, so
        // upload and comment results land in separate instances.
        super(new VMFactoryJSONStrategy(),ResultModel.class,PostFoodShotResult.class,parameterProvider,errorHandler,null, null);
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(PostFoodShotResult value, boolean online) {
        // Always passes true, ignoring online.
        PostFoodShotResult.getInstance().set(value,true);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v2/foodshots/upload/";
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }
}
