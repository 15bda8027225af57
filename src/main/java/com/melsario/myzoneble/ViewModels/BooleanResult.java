/*
 * Wraps a model that stores a boolean result as text, converting it to and from a boolean.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.BooleanResultModel;

public class BooleanResult extends BaseViewModel<BooleanResultModel> {

    private static Observable<BooleanResult> instance = new Observable<>(null, true);
    public static Observable<BooleanResult> getInstance() { return instance; }

    public BooleanResult(BooleanResultModel model) {
        super(model);
    }

    /**
     * Boolean.parseBoolean ignores case and returns false for null or any other text, so "TRUE"
     * gives true and "yes" gives false.
     */
    public boolean getResult() {
        boolean r = false;
        try {
            r = Boolean.parseBoolean(model.getResult());
        } catch (Exception e) {

        }
        return r;
    }

    public void setResult(boolean result) {
        model.setResult(""+result);
    }
}
