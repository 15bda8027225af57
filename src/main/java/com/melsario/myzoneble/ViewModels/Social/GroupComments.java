/*
 * Provides the comments held in a GroupCommentsModel as a list of Comment objects. It implements
 * CommentsOwner by forwarding getComments to the model, so code written against that interface can
 * read group comments. A static Observable from getInstance is shared by all callers.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Interfaces.CommentsOwner;
import com.melsario.myzoneble.Models.GroupCommentsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Comment;

import java.util.ArrayList;

public class GroupComments extends BaseViewModel<GroupCommentsModel> implements CommentsOwner {
    private static Observable<GroupComments> instance = new Observable<>(null, true);

    public static Observable<GroupComments> getInstance() {
        return instance;
    }

    public GroupComments(GroupCommentsModel model) {
        super(model);
    }

    @Override
    public ArrayList<Comment> getComments() {
        return model.getComments();
    }

    public void setComments(ArrayList<Comment> comments) {
        model.setComments(comments);
    }
}
