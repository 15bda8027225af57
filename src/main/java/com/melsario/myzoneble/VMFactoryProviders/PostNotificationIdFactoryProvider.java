/*
 * Sends a notification id to the server together with the token, a fixed app version string and a
 * log-out flag. It does this through PostNotificationIdFactory with fetch(true). Unlike the other
 * providers, it reads the token once before building anything and does nothing when no token is
 * held.
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.PostNotificationIdFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class PostNotificationIdFactoryProvider {
    /**
     * Sent unchanged as the "version" parameter on every call.
     */
    private static final String VERSION_NO = "2.36.29 1386";

    public void fetch(JSONResponseErrorHandler errorHandler, final String id, final boolean logOut){
        // A null token returns silently: no request is built and the error handler is not called.
        // The captured value is then reused by getParameters.
        final String token = TokenHolder.getInstance().getToken();
        if(token == null)
            return;

        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", token));
                list.add(new VolleyConnectorParameters("id", id));
                list.add(new VolleyConnectorParameters("version", VERSION_NO));
                // logOut is sent as a boolean value, not as a string.
                list.add(new VolleyConnectorParameters("logOut", logOut));
                return list;
            }
        };

        PostNotificationIdFactory factory = new PostNotificationIdFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
