/*
 * Requests effort-over-time chart data with a GET and hands the parsed EffortOverTime view model
 * to its shared instance, together with the online flag. The factory is its own parameter
 * provider. The constructor passes null to the superclass and then points parameterProvider at
 * this, so the token query value comes from getParameters below.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.EOT;

import android.util.Log;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.EoTModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Charts.EffortOverTime;

import java.util.ArrayList;

public class GetEffortOverTimeFactory extends ViewModelFactory<EoTModel, EffortOverTime> implements JSONRequestParameterProvider{

    public GetEffortOverTimeFactory(JSONResponseErrorHandler errorHandler) {

        super(new VMFactoryJSONStrategy(), EoTModel.class, EffortOverTime.class, null, errorHandler, null, new SimplifiedFakeFactory());
        // This is set after super because Java forbids passing this into the superclass
        // constructor call.
        this.parameterProvider = this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {

        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

        // The token is read each time parameters are built, not at construction, so the current
        // session token is sent.
        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return params;
    }

    @Override
    protected void onCreateViewModel(EffortOverTime vm, boolean online) {
        Log.d("loading", "setting");
        EffortOverTime.getInstance().set(vm, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/effortovertime/";
    }
}
