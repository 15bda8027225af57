/*
 * Posts a comment on a move with POST and stores the decoded result, mapped from ResultModel to
 * PostMoveCommentResult, in the shared PostMoveCommentResult instance. A caller passes either a
 * parameter provider, or a move GUID and comment text from which an inline provider builds the
 * token, GUID and comment parameters. PostFoodshotCommentFactory subclasses this and overwrites
 * that provider after calling the GUID constructor, so it depends on parameterProvider being an
 * assignable field inherited from the parent.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Moves.PostMoveCommentResult;

import java.util.ArrayList;

public class PostMoveCommentFactory extends ViewModelFactory<ResultModel, PostMoveCommentResult> implements JSONRequestInfoProvider {

    public PostMoveCommentFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(),ResultModel.class,PostMoveCommentResult.class,parameterProvider,errorHandler,null, null);
        this.infoProvider=this;
    }

    /**
     * Builds with a null provider and fills it in below. The GUID and the comment are captured as
     * given, with no checks for null or empty text here.
     */
    public PostMoveCommentFactory(JSONResponseErrorHandler errorHandler, final String moveGuid, final String comment) {
        super(new VMFactoryJSONStrategy(),ResultModel.class,PostMoveCommentResult.class,null,errorHandler,null, null);
        this.infoProvider=this;
        this.parameterProvider=new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                // The token comes first and is read from TokenHolder at request time, not when the
                // factory is built.
                parameters.add(new VolleyConnectorParameters("token",TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("moveGUID",moveGuid));
                parameters.add(new VolleyConnectorParameters("comment",comment));
                return parameters;
            }
        };
    }

    @Override
    protected void onCreateViewModel(PostMoveCommentResult value, boolean online) {
        // Always passes true, ignoring online.
        PostMoveCommentResult.getInstance().set(value,true);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v2/moves/comment/";
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }
}
