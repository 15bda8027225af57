/*
 * Sends a move rating as a POST to a v1 path and takes all other behaviour, including parameters
 * and result handling, from DefaultResultFactory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.DefaultResultFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class PostMoveRatingFactory extends DefaultResultFactory {
    public PostMoveRatingFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // The rating value and its target must come from the caller's provider, since nothing is
        // added here.
        super(parameterProvider, errorHandler);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/moves/rating/set/";
    }
}
