/*
 * Holds one validity flag for a SimpleValidateModel, stored in the model as text and exposed as a
 * boolean, with a static Observable from getInstance shared by all callers.
 */
package com.melsario.myzoneble.ViewModels.Registration;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.SimpleValidateModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class SimpleValidation extends BaseViewModel<SimpleValidateModel> {
    private static Observable<SimpleValidation> instance = new
            Observable<>(null, true);

    public static Observable<SimpleValidation> getInstance() {
        return instance;
    }

    public SimpleValidation(SimpleValidateModel model) {
        super(model);
    }

    /**
     * Only "true" in any letter case reads as true; null or any other text reads as false.
     */
    public boolean getValid() {
        try {
            return Boolean.parseBoolean(model.getValid());
        } catch (Exception e) {
            return false;
        }
    }

    public void setValid(boolean valid) {
        model.setValid("" + valid);
    }
}
