/*
 * Fetches the user's personal goals with a GET and parses the reply as PersonalGoalModel data into
 * a PersonalGoals view model. That model is stored in the shared PersonalGoals instance. The
 * factory supplies both its own request info and its own parameters, so only an error handler is
 * needed to build it. A SimplifiedFakeFactory is passed, and getFakeTestData supplies canned goals
 * from FakeResponseProvider.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.PersonalGoals;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.PersonalGoalModel;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.FakeResponseProvider;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.PersonalGoals.PersonalGoals;

import java.util.ArrayList;

public class PersonalGoalsGetFactory extends ViewModelFactory<PersonalGoalModel, PersonalGoals> implements JSONRequestInfoProvider, JSONRequestParameterProvider {

    public PersonalGoalsGetFactory(JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), PersonalGoalModel.class, PersonalGoals.class, null, errorHandler, null, new SimplifiedFakeFactory());
        infoProvider = this;
        // The super call received null for the parameter provider; this line replaces it so
        // getParameters below supplies the token.
        parameterProvider = this;
    }

    @Override
    protected PersonalGoals getFakeTestData() {
        // Returns the canned goals held by the FakeResponseProvider singleton instead of server
        // data.
        return FakeResponseProvider.getInstance().getPersonalGoals();
    }

    @Override
    protected void onCreateViewModel(PersonalGoals item, boolean online) {
        // Unlike the other factories, this one forwards online as received instead of forcing
        // true.
        PersonalGoals.getInstance().set(item, online);
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        // A new list is built on every call, so callers never share or accumulate parameters
        // between requests.
        ArrayList<VolleyConnectorParameters> toReturn = new ArrayList<>();
        // The token is read from TokenHolder at call time, not at construction. A token set after
        // this factory was created is therefore still used on the next request.
        toReturn.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return toReturn;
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
        return null;
    }

    @Override
    public String getUrl() {
        // Relative path of the goals list endpoint.
        return "v1/personalgoals/";
    }
}
