/*
 * Describes a GET request to the moves upload reset endpoint whose only parameter is the token
 * held by TokenHolder, and passes the Result it produces to the inherited onCreateViewModel
 * unchanged.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Bluetooth;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.DefaultResultFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Result;

import java.util.ArrayList;

public class ResetReuploadFlagFactory extends DefaultResultFactory {


    public ResetReuploadFlagFactory(JSONResponseErrorHandler errorHandler) {
        super(null, errorHandler);
        // Assigned after the super call, so it replaces whatever parameter provider the parent
        // constructor set. The token is read on each getParameters call rather than captured here,
        // so a token changed after construction is still sent.
        this.parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return parameters;
            }
        };
    }

    @Override
    protected void onCreateViewModel(Result result, boolean online) {
        super.onCreateViewModel(result, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "/v1/moves/upload/reset/";
    }
}
