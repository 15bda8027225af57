/*
 * Wraps a ResultModel so the result text of a food-shot post can be read and set. It also keeps
 * one class-wide Observable, fetched through getInstance, for sharing such a result across the
 * app.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class PostFoodShotResult extends BaseViewModel<ResultModel> {

    private static Observable<PostFoodShotResult> instance;

    static {
        instance = new Observable<>(null,true);
    }

    public static Observable<PostFoodShotResult>getInstance () {
        return instance;
    }

    public PostFoodShotResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }
    public void setResult(String result) {
        model.setResult(result);
    }
}
