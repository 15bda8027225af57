/*
 * Fetches the home data as JSON and stores it, with the online flag, in the Home singleton. The
 * factory is its own info and parameter provider and tags requests with the HOME request type. It
 * sends only the current token, which is read from TokenHolder each time parameters are requested.
 * In test mode the simplified fake factory supplies the response.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.HomeModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Home;

import java.util.ArrayList;

public class HomeFactory extends ViewModelFactory<HomeModel,Home> implements JSONRequestInfoProvider, JSONRequestParameterProvider {

    public HomeFactory(JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),HomeModel.class,Home.class,null,errorHander,null,new SimplifiedFakeFactory());
        // Registered after super, since Java does not allow this in the superclass constructor
        // call.
        infoProvider=this;
        parameterProvider=this;
    }

    @Override
    protected void onCreateViewModel(Home viewModel,boolean online) {
        Home.getInstance().set(viewModel,online);
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return JsonDataRequestTypes.HOME;
    }

    @Override
    public int getMethod() {
        // 0 lets the JSON strategy answer this request from the cache when it is told not to fetch
        // online.
        return 0;
    }

    @Override
    public String getUrl() {
        return "v1/home/";
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> parameters=new ArrayList<>();

        String token= TokenHolder.getInstance().getToken();
        parameters.add(new VolleyConnectorParameters("token",token));
        return parameters;
    }


    @Override
    public Bundle getExtra() {
        return null;
    }
}
