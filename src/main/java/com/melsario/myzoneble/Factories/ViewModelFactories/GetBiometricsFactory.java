/*
 * Fetches biometrics as JSON and publishes the result into the Biometrics singleton with the
 * online flag. The class is both its own info provider and its own parameter provider. Each
 * request therefore carries the token that TokenHolder holds at the moment getParameters runs. In
 * test mode the simplified fake factory answers instead.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;
import android.util.Log;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BiometricsModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Biometrics;

import java.util.ArrayList;

public class GetBiometricsFactory extends ViewModelFactory<BiometricsModel,Biometrics> implements JSONRequestInfoProvider, JSONRequestParameterProvider {

    public GetBiometricsFactory(JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),BiometricsModel.class,Biometrics.class,null,errorHander,null,new SimplifiedFakeFactory());
        // Both providers are set after super because this cannot be an argument of the superclass
        // constructor call, so super receives null for the parameter provider.
        infoProvider=this;
        parameterProvider=this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> parameters=new ArrayList<>();
        // The token is read on every call, so a token changed in TokenHolder is picked up by the
        // next request.
        parameters.add(new VolleyConnectorParameters("token",TokenHolder.getInstance().getToken()));
        return parameters;
    }

    @Override
    protected void onCreateViewModel(Biometrics viewModel, boolean online) {
        // The log line is wrapped so that a failure while building it, such as a null view model,
        // is caught here before the set call below.
        try {
            Log.d("newbio", "weight: " + viewModel.getJsonString()+" "+online);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }

        Biometrics.getInstance().set(viewModel,online);

    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "v2/biometrics/";
    }

    @Override
    public Bundle getExtra() {
        return null;
    }
}
