/*
 * Fetches one move by GUID with a GET request, decodes MoveDataModel into MoveData and stores it
 * in the shared MoveData instance with the online flag. The two constructors differ only in where
 * parameters come from: a provider the caller supplies, or an inline provider built from a move
 * GUID. Both register the factory as its own info provider.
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
import com.melsario.myzoneble.Models.MoveDataModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Moves.MoveData;

import java.util.ArrayList;

public class GetMoveByGuidFactory extends ViewModelFactory<MoveDataModel, MoveData> implements JSONRequestInfoProvider {
    public GetMoveByGuidFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(),MoveDataModel.class,MoveData.class,requestParameterProvider,errorHandler,null, null);
        this.infoProvider=this;
    }

    /**
     * The GUID is captured by the anonymous provider below and is not checked for null or empty
     * values here.
     */
    public GetMoveByGuidFactory(final String moveGuid, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(),MoveDataModel.class,MoveData.class,null,errorHandler,null, null);
        this.infoProvider=this;
        this.parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                // Order here is moveGUID then token, the reverse of the foodshot lookup. The
                // ArrayList keeps that insertion order.
                parameters.add(new VolleyConnectorParameters("moveGUID", moveGuid));
                // The token is fetched on every getParameters call, so a token updated after
                // construction is picked up.
                parameters.add(new VolleyConnectorParameters("token",TokenHolder.getInstance().getToken()));
                return parameters;
            }
        };
    }

    @Override
    protected void onCreateViewModel(MoveData value, boolean online) {
        MoveData.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/moves/guid/";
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
