/*
 * Uploads a banner by posting the parameters from the caller's provider, and stores the server's
 * reply in the shared Result singleton. Like SaveProfileFactory, it acts as its own request info
 * provider and returns null for both the extra bundle and the request type.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Result;

public class UploadBannerFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider {

    public UploadBannerFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler,null,null);
        // This is set after super because it cannot be passed among the constructor arguments.
        infoProvider = this;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void onCreateViewModel(Result result, boolean online) {
        // Overwrites any Result that another factory in this package stored before.
        Result.getInstance().set(result, true);
    }

    @Override
    public String getUrl() {
        return "v1/banner/upload/";
    }

    @Override
    public Bundle getExtra() {
        // No extra bundle accompanies the upload.
        return null;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No request type is reported for the upload.
        return null;
    }
}
