/*
 * Fetches the friends of one user with a GET to "v1/friends/friendsof/" and publishes the parsed
 * FriendsOfFriend to its shared instance. It can be built with a ready-made parameter provider, or
 * from a token and a guid. In the second case the constructor builds a provider that sends exactly
 * those two values. Both constructors pass null as the last base argument, where most factories
 * here pass a SimplifiedFakeFactory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FriendsOfFriendModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.FriendsOfFriend;
import com.melsario.utils.Assert;

import java.util.ArrayList;

public class GetFriendsOfFriendFactory extends ViewModelFactory<FriendsOfFriendModel,FriendsOfFriend> {


    public GetFriendsOfFriendFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                FriendsOfFriendModel.class,
                FriendsOfFriend.class,
                requestParameterProvider, responseErrorHandler
                , null, null);
    }

    /**
     * The anonymous provider captures token and guid, so they are fixed at construction. A later
     * token change is not seen, unlike in factories that read TokenHolder on each request.
     */
    public GetFriendsOfFriendFactory(JSONResponseErrorHandler responseErrorHandler, String token, String guid) {
        super(new VMFactoryJSONStrategy(),
                FriendsOfFriendModel.class,
                FriendsOfFriend.class,
                null, responseErrorHandler
                , null, null);


        Assert.match(token != null && token.length() >0);
        Assert.match(guid != null && guid.length() >0);
        // This plain check repeats the asserts. A null or empty token or guid leaves
        // parameterProvider unassigned by this constructor, so no empty values are sent. For
        // example, token "abc" with guid "" skips the block.
        if (token != null && token.length() != 0 && guid != null && guid.length() != 0)
            parameterProvider = new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                    parameters.add(new VolleyConnectorParameters("token", token));
                    parameters.add(new VolleyConnectorParameters("guid", guid));
                    return parameters;
                }
            };
    }

    @Override
    protected void onCreateViewModel(FriendsOfFriend newViewModelFriendsOfFriend, boolean online) {
        // Passes true regardless of online.
        FriendsOfFriend.getInstance().set(newViewModelFriendsOfFriend,true);
    }




    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/friends/friendsof/";
    }




}
