/*
 * Wraps a GroupCommentResponseModel to read and replace the single Comment it carries, passing
 * each call straight to the model. It keeps one static Observable per class that getInstance
 * returns to every caller.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.GroupCommentResponseModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Comment;

public class GroupCommentResponse extends BaseViewModel<GroupCommentResponseModel> {
    private static Observable<GroupCommentResponse> instance = new Observable<>(null, true);

    public static Observable<GroupCommentResponse> getInstance() {
        return instance;
    }

    public GroupCommentResponse(GroupCommentResponseModel model) {
        super(model);
    }

    public Comment getComment() {
        return model.getComment();
    }

    public void setComment(Comment comment) {
        model.setComment(comment);
    }
}
