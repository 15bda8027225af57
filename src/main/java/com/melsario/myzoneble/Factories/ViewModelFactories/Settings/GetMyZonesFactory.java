/*
 * Loads the user's heart-rate zones with a GET request and stores the decoded MyZones view model
 * in its singleton. The factory acts as its own parameter provider, so each request carries only
 * the current session token. The base class receives the JSON strategy and the model and
 * view-model classes, and the overrides here supply the method, URL and parameters.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.MyZonesModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Settings.MyZones;

import java.util.ArrayList;

public class GetMyZonesFactory extends ViewModelFactory<MyZonesModel, MyZones> implements JSONRequestParameterProvider {

    public GetMyZonesFactory(JSONResponseErrorHandler errorHandler) {
        // Null is passed for the provider because Java does not allow this in the arguments to
        // super; the next line fills the inherited field once the object exists.
        super(new VMFactoryJSONStrategy(), MyZonesModel.class, MyZones.class,null, errorHandler,null,null);
        parameterProvider = this;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    protected void onCreateViewModel(MyZones myZones, boolean online) {
        // Overwrites the singleton with the fresh zones whether or not the data came online.
        MyZones.getInstance().set(myZones, true);
    }

    @Override
    public String getUrl() {
        return "v1/biometrics/hrzones/";
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

        // The token is read from TokenHolder each time parameters are built rather than at
        // construction, so a token refreshed after this factory was created is still the one sent.
        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));

        return params;
    }
}
