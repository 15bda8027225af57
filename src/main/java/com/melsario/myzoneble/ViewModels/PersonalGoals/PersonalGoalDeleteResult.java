/*
 * Wraps a ResultModel so the result text of a personal goal delete request can be read and set. It
 * also keeps one class-wide Observable, fetched through getInstance, for sharing that result.
 */
package com.melsario.myzoneble.ViewModels.PersonalGoals;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class PersonalGoalDeleteResult extends BaseViewModel<ResultModel> {

    private static Observable<PersonalGoalDeleteResult>sharedInstance;

    static {
        sharedInstance = new Observable<>(null, true);
    }

    public static Observable<PersonalGoalDeleteResult> getInstance() {
        return sharedInstance;
    }

    public PersonalGoalDeleteResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }
    public void setResult(String result) {
        model.setResult(result);
    }
}
