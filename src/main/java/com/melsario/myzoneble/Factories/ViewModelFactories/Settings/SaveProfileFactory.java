/*
 * Posts profile changes and stores the server's reply in the shared Result singleton. One
 * constructor takes a ready-made parameter provider, and the other builds a provider that sends
 * the token with a JSON array of items. Both constructors register the factory itself as the
 * request info provider, and that provider reports no extra bundle and no request type.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Result;

import java.util.ArrayList;

import org.json.JSONArray;

public class SaveProfileFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider {

    public SaveProfileFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler,null,null);
       // This is assigned after super because it cannot be passed among the super constructor's
       // arguments.
       infoProvider = this;
    }

    public SaveProfileFactory(JSONResponseErrorHandler errorHandler, final JSONArray keysArray) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class,
                null, errorHandler,
                null, null);
        // The anonymous provider holds the caller's JSONArray reference, so any change made to
        // that array before parameters are built is included in what is sent.
        parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // The JSONArray itself is passed as the parameter value, not converted to a
                // string.
                params.add(new VolleyConnectorParameters("items", keysArray));

                return params;
            }
        };
        infoProvider = this;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void onCreateViewModel(Result result, boolean online) {
        // Replaces any Result stored earlier by this or another factory.
        Result.getInstance().set(result, true);
    }

    @Override
    public String getUrl() {
        return "v1/profile/save/";
    }

    @Override
    public Bundle getExtra() {
        // No extra bundle is supplied with the request.
        return null;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No request type is given; whatever reads this receives null.
        return null;
    }
}
