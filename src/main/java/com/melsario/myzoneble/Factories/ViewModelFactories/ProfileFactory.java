/*
 * Fetches the profile as JSON and stores it with the online flag in the Profile singleton. The
 * class is its own info and parameter provider and tags requests with GET_PROFILE. Each
 * getParameters call sends only the token read from TokenHolder. Test mode routes through the
 * simplified fake factory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ProfileModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;

import java.util.ArrayList;

public class ProfileFactory extends ViewModelFactory<ProfileModel, Profile> implements JSONRequestInfoProvider, JSONRequestParameterProvider {

    public ProfileFactory(JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(), ProfileModel.class, Profile.class, null, errorHander,null,new SimplifiedFakeFactory());
        infoProvider = this;
        // Set after super, since this cannot appear among the arguments of the superclass
        // constructor call.
        parameterProvider = this;
    }

    @Override
    protected void onCreateViewModel(Profile viewModel,boolean online) {
        Profile.getInstance().set(viewModel,online);
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
        String token = TokenHolder.getInstance().getToken();
        parameters.add(new VolleyConnectorParameters("token", token));
        return parameters;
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
        // 0 makes the request eligible for the JSON strategy's cached answer when it is not
        // fetched online.
        return 0;
    }

    @Override
    public String getUrl() {
        return "v1/profile/";
    }
}
