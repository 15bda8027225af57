/*
 * Posts a comment on a food shot to a v2 path, reusing the ResultModel to PostMoveCommentResult
 * handling of PostMoveCommentFactory. Its GUID constructor swaps the parent's moveGUID parameters
 * for foodGUID ones.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.android.volley.Request;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class PostFoodshotCommentFactory extends PostMoveCommentFactory{
    public PostFoodshotCommentFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(parameterProvider, errorHandler);
    }

    public PostFoodshotCommentFactory(JSONResponseErrorHandler errorHandler, final String photoGuid, final String comment) {
        // The parent constructor first installs a provider keyed moveGUID. Reassigning
        // parameterProvider afterwards makes the request send foodGUID instead, and without it the
        // wrong key would be sent.
        super(errorHandler, photoGuid, comment);
        parameterProvider=new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("foodGUID",photoGuid ));
                parameters.add(new VolleyConnectorParameters("comment",comment ));
                return parameters;
            }
        };
    }

    @Override
    public int getMethod() {
        // Returns the same POST as the parent does.
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v2/foodshots/comment/";
    }
}
