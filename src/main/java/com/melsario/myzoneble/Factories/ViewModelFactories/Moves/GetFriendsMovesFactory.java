/*
 * Loads friends' moves with a GET to a v3 path and decodes the reply from FriendMovesModel into
 * FriendMoves. The result is stored in the shared FriendMoves instance together with the online
 * flag, and the factory also acts as its own JSONRequestInfoProvider.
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
import com.melsario.myzoneble.Models.FriendMovesModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Moves.FriendMoves;

public class GetFriendsMovesFactory extends ViewModelFactory<FriendMovesModel, FriendMoves> implements JSONRequestInfoProvider {
    public GetFriendsMovesFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Passes a new SimplifiedFakeFactory in the last argument, where most factories in this
        // package pass null.
        super(new VMFactoryJSONStrategy(), FriendMovesModel.class, FriendMoves.class, parameterProvider, errorHandler, null, new SimplifiedFakeFactory());
        // This registration has to come after super returns, since Java does not allow this to be
        // used among the arguments of the super call.
        this.infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(FriendMoves value, boolean online) {
        FriendMoves.getInstance().set(value,online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v3/friends/moves/";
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
