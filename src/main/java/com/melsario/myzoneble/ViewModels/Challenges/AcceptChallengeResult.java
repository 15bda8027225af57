/*
 * Wraps a single result string from the model and exposes it through a shared static observable.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class AcceptChallengeResult extends BaseViewModel<ResultModel> {


    private static Observable<AcceptChallengeResult> instance = new Observable<>(null, true);

    public static Observable<AcceptChallengeResult> getInstance() {
        return instance;
    }


    /**
     * Private, so instances can only be created from code inside this class.
     */
    private AcceptChallengeResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }

    public void setResult(String result) {
        model.setResult(result);
    }

}
