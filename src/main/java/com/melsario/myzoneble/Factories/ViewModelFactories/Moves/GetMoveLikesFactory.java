/*
 * Requests the likes of a move with GET, decodes MoveLikesModel into MoveLikes and stores it in
 * the shared MoveLikes instance. GetFoodshotLikesFactory inherits everything here except the path,
 * so changes to the method, the classes or the stored flag affect both requests.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.MoveLikesModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Moves.MoveLikes;

public class GetMoveLikesFactory extends ViewModelFactory<MoveLikesModel, MoveLikes> implements JSONRequestInfoProvider {
    public GetMoveLikesFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Parameters come only from the caller's provider, because this factory has no GUID-based
        // constructor.
        super(new VMFactoryJSONStrategy(),MoveLikesModel.class,MoveLikes.class,parameterProvider,errorHandler,null, null);
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(MoveLikes value, boolean online) {
        // Passes online through unchanged.
        MoveLikes.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    /**
     * The path is relative with no host, and the foodshot subclass replaces only this value.
     */
    @Override
    public String getUrl() {
        return "v1/moves/likes/";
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
