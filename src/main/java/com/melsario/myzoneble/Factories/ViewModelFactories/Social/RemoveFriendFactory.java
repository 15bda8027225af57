/*
 * Removes a friend with a GET to v1/friends/remove/ and stores the outcome in the shared Result
 * instance. One constructor takes a ready parameter provider. The other builds a provider from a
 * user GUID and a token. Both constructors register the factory as its own
 * JSONRequestInfoProvider.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.utils.Assert;

import java.util.ArrayList;

public class RemoveFriendFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider {

    public RemoveFriendFactory(final JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler,
                null, null);
        infoProvider = this;
    }

    /**
     * This is the convenience constructor. The token is passed in and captured here, unlike the
     * factories that read TokenHolder at request time.
     */
    public RemoveFriendFactory(JSONResponseErrorHandler errorHandler, final String userGuid, final String token) {
        // The provider is null at first and is replaced below, after the arguments are checked.
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, null, errorHandler, null, null);
        // Assert.match checks that neither captured value is null before it is baked into the
        // provider.
        Assert.match(userGuid != null);
        Assert.match(token != null);

        // Both constructors set infoProvider, so the request details come from this class
        // whichever constructor is used.
        infoProvider = this;
        parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // Parameters are sent in the order token, then friendGUID. A caller of the first
                // constructor has to supply these values itself.
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<VolleyConnectorParameters>();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("friendGUID", userGuid));
                return parameters;
            }
        };
    }

    @Override
    protected void onCreateViewModel(Result viewModel, boolean online) {
        // online is ignored, and true is always passed to set.
        Result.getInstance().set(viewModel, true);
    }

    @Override
    public Bundle getExtra() {
        return null;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No JsonDataRequestTypes value is chosen, as in the other friend factories.
        return null;
    }

    @Override
    public String getUrl() {
        return "v1/friends/remove/";
    }
}
