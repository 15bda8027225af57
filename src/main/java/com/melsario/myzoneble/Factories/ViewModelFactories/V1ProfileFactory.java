/*
 * Sets up a view-model factory for the profile. It passes a JSON strategy, the ProfileModel and
 * Profile classes, the given error handler and a SimplifiedFakeFactory to the base class, then
 * registers itself as the info, parameter and header provider. The request it describes is a GET
 * to "v1/profile/" of type GET_PROFILE, with the current token as its only parameter and no
 * headers or extra Bundle. Each Profile the base class produces is copied into the Profile
 * singleton, together with whether it came from an online request.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestHeaderProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ProfileModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class V1ProfileFactory extends ViewModelFactory<ProfileModel, Profile>  implements JSONRequestInfoProvider,
        JSONRequestParameterProvider, JSONRequestHeaderProvider {

    public V1ProfileFactory(JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ProfileModel.class, Profile.class, null,
                errorHandler,  null, new SimplifiedFakeFactory());
        // Java does not allow this as an argument to super, so the three inherited provider fields
        // are set after the super call returns.
        this.infoProvider = this;
        this.parameterProvider = this;
        this.headerProvider = this;
    }

    @Override
    protected void onCreateViewModel(Profile viewModel, boolean onlineRequest) {
        Profile.getInstance().set(viewModel, onlineRequest);
    }


    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
        // The token is read on each call rather than captured when the factory is built.
        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return JsonDataRequestTypes.GET_PROFILE;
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
        return "v1/profile/";
    }

}
