/*
 * Requests the details of the user identified by a GUID. The token and the requested GUID are
 * wrapped in a parameter provider, which goes with the error handler to GetDetailsByGuidFactory,
 * started with fetch(true).
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetDetailsByGuidFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class GetUserDetailsByGuidProvider {
    public void fetch(JSONResponseErrorHandler errorHandler, final String requestedGuid) {

        // Builds a new list on each call: the token, read from TokenHolder at that moment, under
        // "token", and the caller's GUID under "requestUsrGUID".
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                list.add(new VolleyConnectorParameters("requestUsrGUID", requestedGuid));
                return list;
            }
        };

        GetDetailsByGuidFactory factory = new GetDetailsByGuidFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
