/*
 * Describes a GET request to the foodshot delete path. A VMFactoryJSONStrategy turns the JSON
 * reply from a BooleanResultModel into a BooleanResult, which is stored in the shared
 * BooleanResult instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BooleanResultModel;
import com.melsario.myzoneble.ViewModels.BooleanResult;

/**
 * Request parameters come only from the provider the caller passes in, because this class adds
 * none of its own.
 */
public class DeletePhotoFactory extends ViewModelFactory<BooleanResultModel,BooleanResult> {
    public DeletePhotoFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), BooleanResultModel.class, BooleanResult.class, parameterProvider, errorHandler, null, null);
    }

    @Override
    protected void onCreateViewModel(BooleanResult value, boolean online) {
        // Passes the caller's online flag through unchanged.
        BooleanResult.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        // The deletion is sent as GET to a fixed path, so the photo to delete can only be named in
        // the provider's parameters.
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/foodshots/delete/";
    }
}
