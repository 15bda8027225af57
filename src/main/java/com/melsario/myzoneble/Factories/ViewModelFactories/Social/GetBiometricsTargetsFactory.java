/*
 * Fetches biometrics targets with a GET to "/v1/biometrics/targets/get/" and stores the parsed
 * BiometricsTargets in its shared instance. Unlike most factories here, it takes no parameter
 * provider from the caller. Instead the constructor installs an anonymous provider whose only
 * parameter is the token. Because that provider reads TokenHolder each time getParameters is
 * called, a token set after construction is still picked up.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BiometricsTargetsModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.BiometricsTargets;

import java.util.ArrayList;

public class GetBiometricsTargetsFactory extends ViewModelFactory<BiometricsTargetsModel, BiometricsTargets> {

    public GetBiometricsTargetsFactory(JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                BiometricsTargetsModel.class,
                BiometricsTargets.class,
                null, responseErrorHandler, null, new SimplifiedFakeFactory());
        // Assigned after super because the base received null for the provider; the anonymous
        // class keeps no state of its own.
        parameterProvider = new JSONRequestParameterProvider() {

            public ArrayList<VolleyConnectorParameters> getParameters (){

                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return params;
            }
        };
    }
    @Override
    protected void onCreateViewModel(BiometricsTargets newViewModelSocialConnectionsSearch, boolean online) {
        // This set call takes no online flag, so online has no effect here.
        BiometricsTargets.getInstance().set(newViewModelSocialConnectionsSearch);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "/v1/biometrics/targets/get/";
    }
}
