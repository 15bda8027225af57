/*
 * Rejects a friend request with a GET to v1/friends/reject/. The parameters come from the caller,
 * and the result is stored in the shared SocialRejectResult instance. The factory also serves as
 * its own JSONRequestInfoProvider, answering the method, URL, extras and request-type queries.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Social.SocialRejectResult;

public class RejectFriendRequestFactory extends ViewModelFactory<ResultModel, SocialRejectResult> implements JSONRequestInfoProvider {

    public RejectFriendRequestFactory(final JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, SocialRejectResult.class, parameterProvider, errorHandler,
                null, null);
        // Registers this object as the info provider, so the overrides below supply the request
        // details.
        infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(SocialRejectResult viewModel, boolean online) {
        // The online argument is ignored. The shared SocialRejectResult instance is always set
        // with true.
        SocialRejectResult.getInstance().set(viewModel, true);
    }

    @Override
    public Bundle getExtra() {
        // The request carries no extra Bundle.
        return null;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No JsonDataRequestTypes value is chosen for this request.
        return null;
    }

    @Override
    public String getUrl() {
        return "v1/friends/reject/";
    }
}
