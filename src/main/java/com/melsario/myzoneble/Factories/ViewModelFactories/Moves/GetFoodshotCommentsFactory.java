/*
 * Reuses the move comments request, with its GET method, Comments view model and online handling,
 * and only points it at the foodshot comments path.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class GetFoodshotCommentsFactory extends GetMoveCommentsFactory{
    public GetFoodshotCommentsFactory( JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(parameterProvider, errorHandler);
    }

    @Override
    public String getUrl() {
        return "v1/foodshots/comments/";
    }
}
