/*
 * Builds a GET request for the biometrics history endpoint and stores the parsed result in the
 * shared BodymetricsHistory instance. Both constructors give the superclass a JSON strategy, the
 * model and view-model classes, the error handler and a SimplifiedFakeFactory, pass null for the
 * parameter provider, and then assign an anonymous provider afterwards. That provider reads the
 * token from TokenHolder each time getParameters runs, so a token set after construction is still
 * sent. The second constructor also sends a key. onCreateViewModel copies the built view model
 * into the singleton with its online flag.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Bodymetrics;

import com.android.volley.Request;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BodymetricsHistoryModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory;

import java.util.ArrayList;

public class GetBiometricsHistoryFactory extends ViewModelFactory<BodymetricsHistoryModel, BodymetricsHistory> {

    public GetBiometricsHistoryFactory(JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), BodymetricsHistoryModel.class, BodymetricsHistory.class, null, errorHandler, null, new SimplifiedFakeFactory());
        this.parameterProvider = new JSONRequestParameterProvider() {

            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return params;
            }
        };
    }

    /**
     * The unit type is captured as final so the anonymous provider can read it later. A null key
     * is only caught when parameters are built, because getName is called there rather than here.
     */
    public GetBiometricsHistoryFactory(JSONResponseErrorHandler errorHandler, final BiometricUnitTypes key) {
        super(new VMFactoryJSONStrategy(), BodymetricsHistoryModel.class, BodymetricsHistory.class, null, errorHandler, null, new SimplifiedFakeFactory());
        this.parameterProvider = new JSONRequestParameterProvider() {

            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // The name is lower-cased before sending, so a name such as "BodyFat" goes out as
                // "bodyfat".
                params.add(new VolleyConnectorParameters("key", key.getName().toLowerCase()));
                return params;
            }
        };
    }


    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "/v1/biometrics/history/";
    }

    @Override
    protected void onCreateViewModel(BodymetricsHistory vm, boolean online) {
        BodymetricsHistory.getInstance().set(vm, online);
    }
}
