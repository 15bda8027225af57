/*
 * Builds the view model for accepting a friend request: a GET to "v1/friends/accept/" whose JSON
 * reply is typed as ResultModel and SocialAcceptResult through VMFactoryJSONStrategy. The class is
 * its own JSONRequestInfoProvider, so the method, URL, extra and request type below all come from
 * this object. Each result it creates is written to the shared SocialAcceptResult instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Social.SocialAcceptResult;

public class AcceptFriendRequestFactory extends ViewModelFactory<ResultModel,SocialAcceptResult> implements JSONRequestInfoProvider {
    public AcceptFriendRequestFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(   new VMFactoryJSONStrategy(),
                 ResultModel.class,
                 SocialAcceptResult.class,
                 requestParameterProvider,
                 responseErrorHandler,
                 null,
                 new SimplifiedFakeFactory());
        // Java forbids passing this as an argument to super, so the factory registers itself as
        // its info provider only after the base constructor has run.
        infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(SocialAcceptResult newViewModelSocialAcceptResult, boolean online) {
        // Passes true even when online is false.
        SocialAcceptResult.getInstance().set(newViewModelSocialAcceptResult,true);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/friends/accept/";
    }

    @Override
    public Bundle getExtra() {
        // No extra Bundle is supplied with this request.
        return null;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // Returns no JsonDataRequestTypes value, so this factory leaves the request type unset.
        return null;
    }
}
