/*
 * Loads friends' moves for a month with a GET to a v2 path. The reply is decoded from MovesModel
 * into Moves and stored in the shared Moves instance with the caller's online flag.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.MovesModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Moves.Moves;

public class GetFriendsMovesMonthlyFactory extends ViewModelFactory<MovesModel, Moves> implements JSONRequestInfoProvider {
    public GetFriendsMovesMonthlyFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Shares the SimplifiedFakeFactory argument with GetFriendsMovesFactory, while the other
        // factories here pass null in that slot.
        super(new VMFactoryJSONStrategy(), MovesModel.class, Moves.class, parameterProvider, errorHandler, null, new SimplifiedFakeFactory());
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(Moves value, boolean online) {
        Moves.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v2/friends/moves/month/";
    }

    /**
     * Both info-provider methods return null, so this object serves as the provider without
     * supplying a request type or an extra Bundle.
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
