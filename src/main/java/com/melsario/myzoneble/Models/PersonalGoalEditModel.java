/*
 * Parses a goal's editable settings from a JSON object. BaseModel's constructor runs first, and
 * then "goalType", "start", "end", "score" and "goal" fill string fields. Dates and numbers are
 * not parsed here, so whoever compares or edits start and end must convert them. The setters
 * overwrite fields in place. PersonalGoalInnerModel builds one of these from its "edit" object.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * The editable settings of a personal goal, numbers held as text.
 */
public class PersonalGoalEditModel extends BaseModel {
    private String goalType;
    private String start;
    private String end;
    private String score;
    private String goal;

    public PersonalGoalEditModel(JSONObject o) throws Exception {
        super(o);
        goalType = extractFromJson(o, "goalType");
        start = extractFromJson(o, "start");
        end = extractFromJson(o, "end");
        score = extractFromJson(o, "score");
        goal = extractFromJson(o, "goal");
    }

    public String getGoalType() {
        return goalType;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }
}
