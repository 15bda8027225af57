/*
 * Wraps a MoveDataModel that holds one Move view model, exposed through getMove and setMove, with
 * a static Observable from getInstance shared by all callers.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MoveDataModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class MoveData extends BaseViewModel<MoveDataModel> {

    private static Observable<MoveData> instance = new Observable<MoveData>(null, true);

    public MoveData(MoveDataModel model) {
        super(model);
    }


    public static Observable<MoveData> getInstance() {
        return instance;

    }

    public Move getMove() {
        return model.getMove();
    }

    public void setMove(Move move) {
        model.setMove(move);
    }
}
