/*
 * Wraps the model's list of Comment view models, exposing it for reading and replacement, with a
 * static Observable, initially null, for the shared comment list.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.CommentsModel;

import java.util.ArrayList;

public class Comments extends BaseViewModel<CommentsModel> {

    private static final Observable<Comments> sharedInstance = new Observable<>(null, true);
    public static final Observable<Comments> getInstance() { return sharedInstance; }

    public Comments(CommentsModel model) {
        super(model);
    }

    public ArrayList<Comment> getComments() {
        return model.getComments();
    }

    public void setComments(ArrayList<Comment> comments) {
        model.setComments(comments);
    }

}
