/*
 * Sends the create-personal-goal request as a POST and turns the reply into a
 * PersonalGoalCreateResult. The reply is parsed through the JSON strategy as a ResultModel. The
 * caller supplies the request parameters and the error handler, while the factory itself answers
 * the request-info queries for method, URL, extra bundle and request type. The built result is
 * stored in the shared PersonalGoalCreateResult instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.PersonalGoals;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.DialogBuilders.PersonalGoalCreateResult;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;

public class PersonalGoalCreateFactory extends ViewModelFactory<ResultModel, PersonalGoalCreateResult> implements JSONRequestInfoProvider {

    public PersonalGoalCreateFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), ResultModel.class, PersonalGoalCreateResult.class, parameterProvider, errorHandler, null, new SimplifiedFakeFactory());
        // Registers this object as its own request-info source, so the overrides below decide the
        // method, URL, extra bundle and request type.
        infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(PersonalGoalCreateResult item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        PersonalGoalCreateResult.getInstance().set(item, true);
    }

    @Override
    public Bundle getExtra() {
        // No extra Bundle accompanies this request.
        return null;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No JsonDataRequestTypes value is chosen for this request.
        return null;
    }

    @Override
    public String getUrl() {
        // Relative path; the base URL is not part of this string.
        return "v1/personalgoals/create/";
    }
}
