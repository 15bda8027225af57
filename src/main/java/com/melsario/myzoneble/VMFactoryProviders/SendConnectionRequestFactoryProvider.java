/*
 * Sends a connection request to another user. The friend's GUID and the token are wrapped in a
 * parameter provider and passed with the error handler to SendFriendRequestFactory, which is
 * started with fetch(true).
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Social.SendFriendRequestFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class SendConnectionRequestFactoryProvider {
    public void fetch(JSONResponseErrorHandler errorHandler, final String friendGuid) {

        // Returns friendGUID first and token second, the reverse of the other providers; the token
        // is read from TokenHolder at call time.
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();

                list.add(new VolleyConnectorParameters("friendGUID", friendGuid));
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return list;
            }
        };

        SendFriendRequestFactory factory = new SendFriendRequestFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
