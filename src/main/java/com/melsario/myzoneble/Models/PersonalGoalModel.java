/*
 * Parses a personal-goals response into two decoded strings, target and current, plus a list of
 * PersonalGoalInner objects. Each list entry comes from one element of the "goals" array, built
 * through a PersonalGoalInnerModel, and array order is kept.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.PersonalGoals.PersonalGoalInner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalGoalModel extends BaseModel {
    private String target;
    private String current;
    private ArrayList<PersonalGoalInner> goals;

    public PersonalGoalModel(JSONObject object) throws Exception {
        super(object);
        // BaseModel still receives the null first. On null, every field here, goals included,
        // stays null, so getGoals can return null.
        if (object == null)
            return;
        goals = new ArrayList<>();
        // getString throws if "target" or "current" is missing, which fails the constructor. Both
        // values pass through decode before being stored, and a missing "goals" array throws the
        // same way.
        target = decode(object.getString("target"));
        current = decode(object.getString("current"));
        JSONArray goalsObj = object.getJSONArray("goals");
        for (int i = 0; i < goalsObj.length(); i++) {
            PersonalGoalInnerModel objDetail = new PersonalGoalInnerModel(goalsObj.getJSONObject(i));
            PersonalGoalInner inner = new PersonalGoalInner(objDetail);
            goals.add(inner);

        }
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public ArrayList<PersonalGoalInner> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<PersonalGoalInner> goals) {
        this.goals = goals;
    }
}
