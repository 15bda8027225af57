/*
 * Sends the delete-personal-goal request as a GET and turns the ResultModel reply into a
 * PersonalGoalDeleteResult. That result is stored in its shared instance. Unlike the create
 * factory, this one passes null as the last constructor argument, so no fake factory is supplied.
 * The caller provides the parameters and the error handler, and the factory answers its own
 * request-info queries.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.PersonalGoals;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.PersonalGoals.PersonalGoalDeleteResult;

public class PersonalGoalDeleteFactory extends ViewModelFactory<ResultModel, PersonalGoalDeleteResult> implements JSONRequestInfoProvider {

    public PersonalGoalDeleteFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), ResultModel.class, PersonalGoalDeleteResult.class, parameterProvider, errorHandler, null, null);
        // Makes the overrides below the source of this request's method, URL, extra and request
        // type.
        infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(PersonalGoalDeleteResult item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        PersonalGoalDeleteResult.getInstance().set(item, true);
    }

    @Override
    public Bundle getExtra() {
        return null;
    }

    @Override
    public int getMethod() {
        // The delete goes out as a GET, so its parameters travel with that method rather than in a
        // POST body.
        return Request.Method.GET;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public String getUrl() {
        // Relative endpoint path for deleting a goal.
        return "v1/personalgoals/delete/";
    }
}
