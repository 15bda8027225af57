/*
 * Holds the result text of a ResultModel, with getResult and setResult passing straight through to
 * it, plus a static Observable per class that getInstance shares with every caller.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class SocialRejectResult extends BaseViewModel<ResultModel> {
    private static Observable<SocialRejectResult> instance = new Observable<>(null, true);

    public static Observable<SocialRejectResult> getInstance() {
        return instance;
    }

    public SocialRejectResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }

    public void setResult(String result) {
        model.setResult(result);
    }

}
