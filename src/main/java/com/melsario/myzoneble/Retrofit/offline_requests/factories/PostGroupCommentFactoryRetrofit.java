/*
 * Builds the request that posts a text comment to a group chat, registering the shared
 * GroupCommentResponse instance with the base ViewModelFactoryRetrofit. Its constructor takes the
 * body before the error handler, the reverse of the other factories' order. The placeholder
 * response is a GroupCommentResponseModel that wraps an empty Comment. The postOfflineData
 * override only delegates to the base class.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.CommentModel;
import com.melsario.myzoneble.Models.GroupCommentResponseModel;
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.NewCommentTextPostBody;
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;

import retrofit2.Call;

public class PostGroupCommentFactoryRetrofit extends ViewModelFactoryRetrofit<GroupCommentResponseModel, GroupCommentResponse, NewCommentTextPostBody> {
    public PostGroupCommentFactoryRetrofit(NewCommentTextPostBody commentBodyModel, JSONResponseErrorHandler errorHandler) {

        super(true, GroupCommentResponse.getInstance(), NewCommentTextPostBody.class, GroupCommentResponseModel.class, GroupCommentResponse.class, errorHandler, commentBodyModel);
    }

    @Override
    protected Call<GroupCommentResponseModel> createRetrofitCall() {
        // The comment body goes unchanged to postChatComment.
        return RetrofitSingleteton.getInstance().create(RetrofitInterfaces.class).postChatComment(getPostBodyModel());
    }

    @Override
    protected GroupCommentResponseModel createDefaultResponseModel() {

        try {
            // Both the response model and its inner CommentModel are constructed from null, so
            // their fields hold only what those constructors set when no source object exists.
            GroupCommentResponseModel model = new GroupCommentResponseModel(null);
            model.setComment(new Comment(new CommentModel(null)));
            return model;
        } catch (Exception e) {
            // On any construction failure the stack trace is printed and null is returned instead
            // of a placeholder.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void postOfflineData(String offlineDataAsJSonString, PostOfflineCallback callback) {
        super.postOfflineData(offlineDataAsJSonString, callback);
    }

    @Override
    protected int createFactoryType() {
        // Type code 0.
        return 0;
    }
}
