/*
 * Holds the editable settings of one goal in a PersonalGoalEditModel. Start and end pass through
 * as text, while goal type, score and goal are stored as text but exposed as ints.
 */
package com.melsario.myzoneble.ViewModels.PersonalGoals;

import com.melsario.myzoneble.Models.PersonalGoalEditModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class PersonalGoalsEdit extends BaseViewModel<PersonalGoalEditModel> {
    public PersonalGoalsEdit(PersonalGoalEditModel model) {
        super(model);
    }

    /**
     * Any text Integer.parseInt rejects, including null, empty or decimal text, makes this return
     * 0; getScore and getGoal use the same fallback.
     */
    public int getGoalType() {
        int result = 0;
        try {
            result = Integer.parseInt(model.getGoalType());
        } catch (NumberFormatException e) {
        }
        return result;
    }

    public void setGoalType(int goalType) {
        model.setGoalType(goalType + "");
    }

    public String getStart() {
        return model.getStart();
    }

    public void setStart(String start) {
        model.setStart(start);
    }

    public void setEnd(String end) {
        model.setEnd(end);
    }

    public String getEnd() {
        return model.getEnd();
    }

    /**
     * String.valueOf writes the plain decimal form, so 40 is stored as "40" and getScore returns
     * 40 again.
     */
    public void setScore(int score) {
        model.setScore(String.valueOf(score));
    }

    public int getScore() {
        int result = 0;
        try {
            result = Integer.parseInt(model.getScore());
        } catch (NumberFormatException e) {
        }
        return result;
    }

    public void setGoal(int goal) {
        model.setGoal(String.valueOf(goal));
    }

    public int getGoal() {
        int result = 0;
        try {
            result = Integer.parseInt(model.getGoal());
        } catch (NumberFormatException e) {
        }
        return result;
    }
}
