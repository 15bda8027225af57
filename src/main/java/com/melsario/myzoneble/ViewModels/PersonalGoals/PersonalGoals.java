/*
 * Holds a list of PersonalGoalInner entries over a PersonalGoalModel, together with target and
 * current text, with each accessor passing straight to the model.
 */
package com.melsario.myzoneble.ViewModels.PersonalGoals;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.PersonalGoalModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class PersonalGoals extends BaseViewModel<PersonalGoalModel> {

    /**
     * Final, so every caller of getInstance gets this same Observable for as long as the class is
     * loaded.
     */
    private static final Observable<PersonalGoals>instance;

    static {
        instance = new Observable<>(null, true);
    }

    public static final Observable<PersonalGoals> getInstance() {
        return instance;
    }

    public PersonalGoals(PersonalGoalModel model) {
        super(model);
    }

    public String getTarget() {
        return model.getTarget();
    }

    public void setCurrent(String current) {
        model.setCurrent(current);
    }

    public void setGoals(ArrayList<PersonalGoalInner> goals) {
        model.setGoals(goals);
    }

    public ArrayList<PersonalGoalInner> getGoals() {
        return model.getGoals();
    }

    public String getCurrent() {
        return model.getCurrent();
    }

    public void setTarget(String target) {
        model.setTarget(target);
    }
}
