/*
 * Sends a like for a food shot as a GET request and stores the decoded MoveLikeResponse in its
 * shared instance, always marked with true. SendMoveLikeFactory feeds the same MoveLikeResponse
 * instance, so both kinds of like response go to one place.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.MoveLikeResponseModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Moves.MoveLikeResponse;

public class LikeFoodShotFactory extends ViewModelFactory<MoveLikeResponseModel, MoveLikeResponse> implements JSONRequestInfoProvider {
    public LikeFoodShotFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Which food shot is liked is decided only by the caller's provider, since nothing is
        // added here.
        super(new VMFactoryJSONStrategy(),MoveLikeResponseModel.class,MoveLikeResponse.class,parameterProvider,errorHandler,null, null);
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(MoveLikeResponse value, boolean online) {
        // Always passes true, ignoring online.
        MoveLikeResponse.getInstace().set(value,true);
    }

    @Override
    public int getMethod() {
        // The like is issued with GET, as in SendMoveLikeFactory, so the target must be named
        // through the provider's parameters.
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/foodshots/like/";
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
