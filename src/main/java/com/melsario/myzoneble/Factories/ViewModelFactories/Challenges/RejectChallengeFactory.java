/*
 * Sends a GET to the challenge-reject endpoint with caller-supplied parameters and stores the
 * parsed ResultModel-backed result in the shared RejectChallengeResult instance. The factory acts
 * as its own request info provider, so these overrides supply the method, URL, request type and
 * extra. No fake-response factory is passed.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Challenges;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Challenges.RejectChallengeResult;

public class RejectChallengeFactory extends ViewModelFactory<ResultModel, RejectChallengeResult> implements JSONRequestInfoProvider {

    public RejectChallengeFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, RejectChallengeResult.class, parameterProvider, errorHandler, null, null);

        // This is assigned after super because Java does not allow this as an argument to the
        // superclass constructor call.
        this.infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(RejectChallengeResult vm, boolean online) {
        // The result is always stored as online, whatever flag was received.
        RejectChallengeResult.getInstance().set(vm, true);
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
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
    public String getUrl() {
        return "v1/challenges/reject/";
    }
}
