/*
 * Holds a single Move view model, stored in the model's data field, behind a static Observable
 * shared by all callers of getInstance.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.LatestMoveDataModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class LatestMoveData extends BaseViewModel<LatestMoveDataModel> {

    private static Observable<LatestMoveData> instance = new Observable<LatestMoveData>(null, true);
    public static Observable<LatestMoveData> getInstance() {
        return instance;
    }

    public LatestMoveData(LatestMoveDataModel model) {
        super(model);
    }

    public void setMove(Move move){
        // The model names this field data; setMove and getMove are its only accessors here.
        model.setData(move);
    }

    public Move getMove(){
        return model.getData();
    }
}
