/*
 * Asks the server to make another user the admin of a chat group. fetch wraps the token, the group
 * GUID and the new admin's GUID in a parameter provider, and passes it with the error handler to
 * ChangeChatAdminFactory, which is started with fetch(true).
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Social.ChangeChatAdminFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class ChangeAdminFactoryProvider {
    public void fetch(JSONResponseErrorHandler errorHandler, final String groupGUID, final String newAdminGUID) {

        // The token is read from TokenHolder each time getParameters is called, not captured when
        // fetch runs, so the value current at build time is sent.
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                list.add(new VolleyConnectorParameters("groupGUID", groupGUID));
                list.add(new VolleyConnectorParameters("userGUID", newAdminGUID));
                return list;
            }
        };

        ChangeChatAdminFactory factory = new ChangeChatAdminFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
