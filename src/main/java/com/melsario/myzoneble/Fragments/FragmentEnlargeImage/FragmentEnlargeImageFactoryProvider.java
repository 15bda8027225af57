/*
 * Supplies the factory that fetches moves for the attach list, with its request parameters built
 * each time the factory asks for them.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFriendsMovesFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;

import java.util.ArrayList;

public class FragmentEnlargeImageFactoryProvider {

    public ViewModelFactory getMyMovesFactory(JSONResponseErrorHandler _jsonResponseErrorHandler) {
        return new GetFriendsMovesFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                // The profile is restored before it is read. If the profile or the token is still
                // missing, an empty parameter list is returned instead of a partial one.
                StateManager.restoreProfile();
                if (Profile.getInstance().get() != null && TokenHolder.getInstance().getToken() != null) {
                    // "friendGUID" is given the restored profile's own GUID, so the fetch asks for
                    // that profile's moves.
                    parameters.add(new VolleyConnectorParameters("friendGUID", Profile.getInstance().get().getGuid()));
                    parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                }

                return parameters;
            }
        }, _jsonResponseErrorHandler);
    }

}
