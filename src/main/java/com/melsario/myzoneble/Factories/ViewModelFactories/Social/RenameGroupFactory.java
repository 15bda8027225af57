/*
 * Renames a group conversation. It reuses DefaultResultFactory for the result handling, and
 * supplies only the POST verb and the endpoint path. The caller provides the parameters and the
 * error handler.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.DefaultResultFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class RenameGroupFactory extends DefaultResultFactory {

    public RenameGroupFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(parameterProvider, errorHandler);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        // The new name and the group must come from the supplied parameter provider.
        return "v1/conversation/groups/rename/";
    }
}
