/*
 * Models one personal goal entry. Its title, label, range, guid, goal, score and share texts pass
 * straight to a PersonalGoalInnerModel, along with a nested PersonalGoalsEdit. Difference and time
 * progress are kept as text in the model but read and written as ints here, and any value that
 * will not parse reads as 0.
 */
package com.melsario.myzoneble.ViewModels.PersonalGoals;

import com.melsario.myzoneble.Models.PersonalGoalInnerModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class PersonalGoalInner extends BaseViewModel<PersonalGoalInnerModel> {

    public PersonalGoalInner(PersonalGoalInnerModel model) {
        super(model);
    }

        public String getTitle() {
        return model.getTitle();
    }
    public void setEdit(PersonalGoalsEdit edit) {
        model.setEdit(edit);
    }
    public String getRange() {
        return model.getRange();
    }
    public void setLabel(String label) {
        model.setLabel(label);
    }
    public PersonalGoalsEdit getEdit() {
        return model.getEdit();
    }
    public String getLabel() {
        return model.getLabel();
    }
    public String getGuid() {
        return model.getGuid();
    }
    public void setTitle(String title) {
        model.setTitle(title);
    }
    public void setGoal(String goal) {
        model.setGoal(goal);
    }
    public void setScore(String score) {
        model.setScore(score);
    }
    public void setRange(String range) {
        model.setRange(range);
    }
    public void setGoogleplus(String googleplus) {
        model.setGoogleplus(googleplus);
    }
    public void setFacebook(String facebook) {
        model.setFacebook(facebook);
    }
    public String getTwitter() {
        return model.getTwitter();
    }
    public void setTwitter(String twitter) {
        model.setTwitter(twitter);
    }
    public String getGoogleplus() {
        return model.getGoogleplus();
    }
    public String getFacebook() {
        return model.getFacebook();
    }
    public String getScore() {
        return model.getScore();
    }
    public void setGuid(String guid) {
        model.setGuid(guid);
    }
    public String getGoal() {
        return model.getGoal();
    }



    /**
     * Parses the stored text as a base-10 int: "12" gives 12 and "-3" gives -3. "12.5", "", a null
     * value or anything beyond int range such as "3000000000" throws NumberFormatException, which
     * is swallowed, so the method returns 0.
     */
    public int getDifference() {
        int result = 0;
        try {
            result = Integer.parseInt(model.getDifference());
        } catch(NumberFormatException e) {

        }
        return result;
    }

    /**
     * Uses the same parsing and zero fallback as getDifference, so a stored "0" and unreadable
     * text both return 0 and cannot be told apart.
     */
    public int getTimeProgress() {
        int result = 0;
        try {
            result = Integer.parseInt(model.getTimeProgress());
        } catch(NumberFormatException e) {

        }
        return result;
    }

    /**
     * Stores the decimal text, so 7 becomes "7" and reads back as 7 through getDifference.
     */
    public void setDifference(int difference) {
        model.setDifference(difference +"");
    }

    public void setTimeProgress(int timeProgress) {
        model.setTimeProgress(timeProgress + "");
    }
}
