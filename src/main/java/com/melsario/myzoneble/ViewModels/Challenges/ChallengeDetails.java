/*
 * Exposes a challenge's descriptive fields, which the model keeps as strings. Two getters
 * normalise the stored text: the target is parsed to a float and the zones string is checked for
 * length. Every other field passes through to the model unchanged.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.melsario.myzoneble.Models.ChallengeDetailsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class ChallengeDetails extends BaseViewModel<ChallengeDetailsModel> {

    public ChallengeDetails(ChallengeDetailsModel model) {
        super(model);
    }

    public String getGuid() {
        return model.getGuid();
    }

    public String getTitle() {
        return model.getTitle();
    }

    public String getStart() {
        return model.getStart();
    }

    public void setZones(String zones) {
        model.setZones(zones);
    }

    public void setUser(String user) {
        model.setUser(user);
    }

    public void setTitle(String title) {
        model.setTitle(title);
    }

    public void setOwner(String owner) {
        model.setOwner(owner);
    }

    public void setTargetZone(String targetZone) {
        model.setTargetZone(targetZone);
    }

    public void setMessage(String message) {
        model.setMessage(message);
    }

    public String getuGUID() {
        return model.getuGUID();
    }

    public void setGoalType(String goalType) {
        model.setGoalType(goalType);
    }

    public void setGuid(String guid) {
        model.setGuid(guid);
    }

    public String getUser() {
        return model.getUser();
    }

    public String getTargetZone() {
        return model.getTargetZone();
    }

    public void setChalCtIndex(String chalCtIndex) {
        model.setChalCtIndex(chalCtIndex);
    }

    public void setEnd(String end) {
        model.setEnd(end);
    }

    public String getChalCtIndex() {
        return model.getChalCtIndex();
    }

    public String getMessage() {
        return model.getMessage();
    }

    public String getGoalType() {
        return model.getGoalType();
    }

    /**
     * Parses the stored target and returns 0 when it is null or not a number: "12.5" gives 12.5f
     * and "abc" gives 0. Float.parseFloat throws a NullPointerException on null, which the broad
     * catch also absorbs.
     */
    public float getTarget() {


        float target = 0;
        try {
            target = Float.parseFloat(model.getTarget());
        } catch (Exception ex) {

        }

        return target;
    }

    public void setStart(String start) {
        model.setStart(start);
    }

    public String getEnd() {
        return model.getEnd();
    }

    public String getZones() {
        // Only a non-null string of exactly five characters is returned; anything else, such as
        // "0123", becomes "00000". Only the length is checked, not the characters.
        return model.getZones() != null && model.getZones().length() == 5 ? model.getZones() : "00000";
    }

    public void setSubtitle(String subtitle) {
        model.setSubtitle(subtitle);
    }

    public String getSubtitle() {
        return model.getSubtitle();
    }

    /**
     * Written as a decimal integer string, so 30 becomes "30", which getTarget reads back as
     * 30.0f.
     */
    public void setTarget(int target) {
        model.setTarget("" + target);
    }

    public String getOwner() {
        return model.getOwner();
    }

    public void setuGUID(String uGUID) {
        model.setuGUID(uGUID);
    }
}
