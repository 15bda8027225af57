/*
 * Holds the list of MoveLike entries from a MoveLikesModel. The private constructor keeps other
 * code from creating instances with new, and getInstance returns the one static Observable shared
 * by all callers.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MoveLikesModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class MoveLikes extends BaseViewModel<MoveLikesModel> {

    private static Observable<MoveLikes> sharedInstance = new Observable<>(null, true);
    public static Observable<MoveLikes> getInstance(){
        return sharedInstance;
    }

    private MoveLikes(MoveLikesModel model) {
        super(model);
    }

    public ArrayList<MoveLike> getLikes(){
        return model.getLikes();
    }

    public void setLikes(ArrayList<MoveLike> likes) {
        model.setLikes(likes);
    }
}
