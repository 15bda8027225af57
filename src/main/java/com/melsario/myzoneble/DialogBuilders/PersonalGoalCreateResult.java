/*
 * Wraps a ResultModel to expose the outcome of adding a personal goal. A single static Observable
 * holds the current result for whoever reads it.
 */
package com.melsario.myzoneble.DialogBuilders;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

/**
 * returns the result when a person adds a personal goal
 */
public class PersonalGoalCreateResult extends BaseViewModel<ResultModel> {

    /**
     * There is one static instance shared by every caller, and it starts with a null value.
     */
    private static Observable<PersonalGoalCreateResult> sharedInstance = new Observable<>(null,true);

    public static Observable<PersonalGoalCreateResult> getInstance()
    {
        return sharedInstance;
    }

    public PersonalGoalCreateResult(ResultModel model) {
        super(model);
    }

    /**
     * Both accessors go straight through to the wrapped model held by BaseViewModel.
     */
    public String getResult(){
        return model.getResult();
    }

    public void setResult(String result){
        model.setResult(result);
    }


}
