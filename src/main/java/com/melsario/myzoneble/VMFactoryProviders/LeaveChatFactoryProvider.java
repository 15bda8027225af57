/*
 * Asks the server to remove the current profile's user from a chat group. The parameter provider
 * sends the token, the group GUID and the user GUID taken from the Profile singleton to
 * LeaveGroupFactory, which is started with fetch(true) together with the error handler.
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Social.LeaveGroupFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;

import java.util.ArrayList;

public class LeaveChatFactoryProvider {
    public void fetch(JSONResponseErrorHandler errorHandler, final String groupGuid) {

        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();

                String token = TokenHolder.getInstance().getToken();
                list.add(new VolleyConnectorParameters("token",token));
                list.add(new VolleyConnectorParameters("groupGUID", groupGuid));

                // The user GUID is not passed in; it comes from the Profile singleton each time
                // the parameters are built, so this call always concerns the profile held there.
                Profile profile = Profile.getInstance().get();
                String GUID = profile.getGuid();

                list.add(new VolleyConnectorParameters("userGUID", GUID));
                return list;
            }
        };

        LeaveGroupFactory factory = new LeaveGroupFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
