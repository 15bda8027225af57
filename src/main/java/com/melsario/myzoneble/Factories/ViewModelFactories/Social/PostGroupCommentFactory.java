/*
 * Posts a text comment to a group conversation and stores the reply in the shared
 * GroupCommentResponse instance. The constructor builds a parameter provider from the group GUID,
 * the comment text and the current token. The base ViewModelFactory gets a JSON strategy and the
 * model and view-model classes for the reply. getMethod and getUrl give the POST verb and the
 * endpoint path.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupCommentResponseModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;

import java.util.ArrayList;

public class PostGroupCommentFactory extends ViewModelFactory<GroupCommentResponseModel, GroupCommentResponse> {

    public PostGroupCommentFactory(JSONResponseErrorHandler errorHandler, String groupGuid, String comment) {
        // The parameter provider is null here and is assigned to the inherited parameterProvider
        // field just below, once the constructor arguments can be captured.
        super(new VMFactoryJSONStrategy(), GroupCommentResponseModel.class, GroupCommentResponse.class, null, errorHandler, null, null);

        parameterProvider = new JSONRequestParameterProvider() {

            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // Parameters are added in the order groupGUID, message, token.
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();

                list.add(new VolleyConnectorParameters("groupGUID", groupGuid));

                list.add(new VolleyConnectorParameters("message", comment));

                TokenHolder.getInstance();
                // The token is read each time getParameters runs, not when the factory is built,
                // so it is the one held at request time.
                String token = TokenHolder.getInstance().getToken();
                list.add(new VolleyConnectorParameters("token", token));

                return list;
            }
        };
    }

    @Override
    protected void onCreateViewModel(GroupCommentResponse viewModel, boolean online) {
        // Passes the online flag through unchanged to the shared GroupCommentResponse instance.
        GroupCommentResponse.getInstance().set(viewModel, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/message/add/";
    }
}
