/*
 * Fetches friend suggestions with a GET to "v1/friends/suggest/", sending only the current token.
 * The class implements JSONRequestParameterProvider itself and sets parameterProvider to this once
 * the base constructor has run. It is the only factory here given a FakeSuggestedFriendsFactory
 * rather than SimplifiedFakeFactory or null. The parsed SuggestedFriends goes to the shared
 * SuggestedFriends instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeSuggestedFriendsFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SuggestedFriendsModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;

import java.util.ArrayList;

public class GetSuggestedFriendsFactory extends ViewModelFactory<SuggestedFriendsModel,SuggestedFriends> implements JSONRequestParameterProvider {


    public GetSuggestedFriendsFactory(JSONResponseErrorHandler responseErrorHandler) {
        super(    new VMFactoryJSONStrategy(),
                 SuggestedFriendsModel.class, SuggestedFriends.class,
                null, responseErrorHandler
                , null, new FakeSuggestedFriendsFactory());
        parameterProvider = this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> task_params = new ArrayList<>();
        task_params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return task_params;
    }



    @Override
    protected void onCreateViewModel(SuggestedFriends newViewModelSuggestedFriends, boolean online) {
        // Forwards online unchanged.
        SuggestedFriends.getInstance().set(newViewModelSuggestedFriends,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/friends/suggest/";
    }




}
