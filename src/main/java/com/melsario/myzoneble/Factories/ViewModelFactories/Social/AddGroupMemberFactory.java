/*
 * Issues a POST to "v1/conversation/member/add/" and reuses DefaultResultFactory for everything
 * except the HTTP method and URL. The caller supplies the parameters and the error handler, and
 * both go straight to the base constructor.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.DefaultResultFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class AddGroupMemberFactory  extends DefaultResultFactory {
    public AddGroupMemberFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(requestParameterProvider, responseErrorHandler);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/member/add/";
    }
}
