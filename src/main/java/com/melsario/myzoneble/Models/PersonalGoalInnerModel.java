/*
 * Parses one goal from a JSON object. After BaseModel's constructor, eleven keys named like the
 * fields fill string fields. The optional "edit" object is wrapped first in a
 * PersonalGoalEditModel and then in a PersonalGoalsEdit. Progress values such as score, goal,
 * difference and timeProgress stay text, as do the facebook, twitter and googleplus fields.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.PersonalGoals.PersonalGoalsEdit;

import org.json.JSONObject;

/**
 * One personal goal; its editable settings are under "edit".
 */
public class PersonalGoalInnerModel extends BaseModel {
    private String guid;
    private String title;
    private String label;
    private String range;
    private String goal;
    private String score;
    private String difference;
    private String timeProgress;
    private String facebook;
    private String twitter;
    private String googleplus;
    /**
     * Null when the JSON has no "edit" key, so callers of getEdit must handle null.
     */
    private PersonalGoalsEdit edit;

    public PersonalGoalInnerModel(JSONObject o) throws Exception {
        super(o);
        guid = extractFromJson(o, "guid");
        title = extractFromJson(o, "title");
        label = extractFromJson(o, "label");
        range = extractFromJson(o, "range");
        goal = extractFromJson(o, "goal");
        score = extractFromJson(o, "score");
        difference = extractFromJson(o, "difference");
        // Stays a string, so a caller drawing progress from it converts it itself.
        timeProgress = extractFromJson(o, "timeProgress");
        facebook = extractFromJson(o, "facebook");
        twitter = extractFromJson(o, "twitter");
        googleplus = extractFromJson(o, "googleplus");
        // has() guards getJSONObject, which would throw on a missing key. A present "edit" whose
        // value is null or not an object still throws and aborts construction.
        if (o.has("edit")) {
            // The edit settings are parsed eagerly, so an error inside them also fails
            // construction of this goal.
            edit = new PersonalGoalsEdit(new PersonalGoalEditModel(o.getJSONObject("edit")));
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getTimeProgress() {
        return timeProgress;
    }

    public void setTimeProgress(String timeProgress) {
        this.timeProgress = timeProgress;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getGoogleplus() {
        return googleplus;
    }

    public void setGoogleplus(String googleplus) {
        this.googleplus = googleplus;
    }

    /**
     * Returns null for goals parsed without an "edit" object, unless setEdit has filled it since.
     */
    public PersonalGoalsEdit getEdit() {
        return edit;
    }

    public void setEdit(PersonalGoalsEdit edit) {
        this.edit = edit;
    }
}
