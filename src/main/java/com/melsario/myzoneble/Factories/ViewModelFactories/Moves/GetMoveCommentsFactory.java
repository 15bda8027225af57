/*
 * Requests the comments of a move with GET, decodes the CommentsModel reply into Comments and
 * stores it in the shared Comments instance. GetFoodshotCommentsFactory extends this class and
 * changes only the URL, so edits here to the method, the classes or onCreateViewModel apply to
 * both requests.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.CommentsModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Comments;

public class GetMoveCommentsFactory extends ViewModelFactory<CommentsModel, Comments> implements JSONRequestInfoProvider {
    public GetMoveCommentsFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(),CommentsModel.class,Comments.class,parameterProvider,errorHandler,null, null);
        // The foodshot subclass gets this self-registration through its plain super call.
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(Comments value, boolean online) {
        // Passes online through unchanged.
        Comments.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/moves/comments/";
    }

    /**
     * Returns null, as every getRequestType in this package does.
     */
    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }
}
