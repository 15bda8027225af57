/*
 * Submits a rating for a move. The token, the move GUID under "guid" and the integer rating go
 * into a parameter provider, which is passed with the error handler to PostMoveRatingFactory and
 * started with fetch(true).
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.PostMoveRatingFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class PostMoveRatingFactoryProvider {
    public void fetch(JSONResponseErrorHandler errorHandler, final String moveGUID, final int rating) {

        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                list.add(new VolleyConnectorParameters("guid", moveGUID));
                // The rating is sent as given; no range check happens here.
                list.add(new VolleyConnectorParameters("rating", rating));
                return list;
            }
        };

        PostMoveRatingFactory factory = new PostMoveRatingFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
