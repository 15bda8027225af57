/*
 * Posts the user's biometrics targets and relies on DefaultResultFactory to handle the reply. The
 * caller's data string and the current session token are the only request parameters.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.DefaultResultFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class PostBiometricsTargetsFactory extends DefaultResultFactory {

    public PostBiometricsTargetsFactory(JSONResponseErrorHandler errorHandler, final String data) {
        // The provider is set just below instead of being passed in; the anonymous class captures
        // the final data argument, so every call to getParameters sends the same payload.
        super(null, errorHandler);
        parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

                // The token is looked up on each call, while data stays fixed at the value given
                // to the constructor.
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("data", data));

                return params;
            }
        };
    }

    @Override
    public String getUrl() {
        return "/v1/biometrics/targets/post/";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
