/*
 * Reuses the move likes request, keeping its GET method, MoveLikes view model and online handling,
 * and only swaps the path for the foodshot likes one.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class GetFoodshotLikesFactory extends GetMoveLikesFactory {
    public GetFoodshotLikesFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(parameterProvider, errorHandler);
    }

    @Override
    public String getUrl() {
        return "v1/foodshots/likes/";
    }

}
