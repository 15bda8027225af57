/*
 * Posts an image message to a group conversation. The caller supplies the whole parameter
 * provider. The reply is mapped from GroupCommentResponseModel into the shared
 * GroupCommentResponse instance, the same types used for text comments.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupCommentResponseModel;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;

public class PostGroupConversationImageFactory extends ViewModelFactory<GroupCommentResponseModel, GroupCommentResponse> {

    public PostGroupConversationImageFactory(JSONRequestParameterProvider requestParameters, JSONResponseErrorHandler errorHandler) {
        // This class adds no parameters of its own, not even a token, so every field the request
        // sends must come from requestParameters.
        super(new VMFactoryJSONStrategy(), GroupCommentResponseModel.class, GroupCommentResponse.class,
                requestParameters, errorHandler, null, null);
    }

    @Override
    protected void onCreateViewModel(GroupCommentResponse viewModel, boolean online) {
        // Unlike the text-message factory, this uses the one-argument set, so the online flag is
        // not forwarded.
        GroupCommentResponse.getInstance().set(viewModel);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        // This path differs from the text-comment endpoint by the imagemessage segment.
        return "v1/conversation/imagemessage/add/";
    }
}
