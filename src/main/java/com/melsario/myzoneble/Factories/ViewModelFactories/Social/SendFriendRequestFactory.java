/*
 * Sends a friend request with a GET to v1/friends/request/ and stores the outcome in the shared
 * Result instance. The caller supplies the parameters. The factory serves as its own
 * JSONRequestInfoProvider and passes a FakeSuggestedFriendsFactory to the base class.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeSuggestedFriendsFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Result;

public class SendFriendRequestFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider {

    public SendFriendRequestFactory(final JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // The last slot holds a FakeSuggestedFriendsFactory, where the reject and remove factories
        // pass null.
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler,
                null, new FakeSuggestedFriendsFactory());
        // Makes the overrides below the source of the request's extras, method, type and URL.
        infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(Result viewModel, boolean online) {
        // online is ignored, and the Result instance is always set with true.
        Result.getInstance().set(viewModel, true);
    }

    @Override
    public Bundle getExtra() {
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
        return "v1/friends/request/";
    }
}
