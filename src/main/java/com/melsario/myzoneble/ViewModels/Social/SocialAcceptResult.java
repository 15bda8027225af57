/*
 * Carries the result text of a ResultModel, passed through unchanged, with a static Observable
 * shared through getInstance.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class SocialAcceptResult extends BaseViewModel<ResultModel> {
    private static Observable<SocialAcceptResult> instance = new Observable<>(null, true);

    public static Observable<SocialAcceptResult> getInstance() {
        return instance;
    }

    /**
     * Private, so only code inside this class can construct it.
     */
    private SocialAcceptResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }

    public void setResult(String result) {
        model.setResult(result);
    }
}
