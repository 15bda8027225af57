/*
 * Wraps a MovesModel holding a list of Move view models, read and replaced whole through getMoves
 * and setMoves, with one static Observable shared by every caller of getInstance.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MovesModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class Moves extends BaseViewModel<MovesModel> {

    public Moves(MovesModel model) {
        super(model);
    }

    public ArrayList<Move> getMoves(){
        return model.getMoves();
    }

    public void setMoves(ArrayList<Move> moves) {
        model.setMoves(moves);
    }

    private static Observable<Moves> sharedInstance = new Observable<>(null, true);
    public static Observable<Moves> getInstance(){
        return sharedInstance;
    }
}
