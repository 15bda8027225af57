/*
 * Reads a challenge's descriptive values, such as title, start and end, target, zones, owner and
 * goal type, into fourteen strings. Each one is read only when its key is present and is otherwise
 * set to an empty string. The getters and setters just expose these strings; none of them is
 * parsed into a number or a date.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class ChallengeDetailsModel extends BaseModel {
    private String guid;
    private String title;
    private String message;
    private String start;
    private String end;
    private String target;
    private String targetZone;
    private String chalCtIndex;
    private String zones;
    private String user;
    private String uGUID;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetZone() {
        return targetZone;
    }

    public void setTargetZone(String targetZone) {
        this.targetZone = targetZone;
    }

    public String getChalCtIndex() {
        return chalCtIndex;
    }

    public void setChalCtIndex(String chalCtIndex) {
        this.chalCtIndex = chalCtIndex;
    }

    public String getZones() {
        return zones;
    }

    public void setZones(String zones) {
        this.zones = zones;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * ChallengeModel passes this value to ChallengeLeaderboardsModel as the owner id, which
     * decides which leaderboard member is flagged as owner.
     */
    public String getuGUID() {
        return uGUID;
    }

    public void setuGUID(String uGUID) {
        this.uGUID = uGUID;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGoalType() {
        return goalType;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    private String subtitle;
    private String owner;
    private String goalType;

    public ChallengeDetailsModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        // For a null object every field stays null, not empty; a missing key is the case that
        // gives an empty string.
        if(jsonObject==null)
            return;
        // has() guards each read so that a missing key cannot throw. Any other read error is not
        // caught here and propagates out of the constructor, which declares throws Exception.
        this.guid =(jsonObject.has("guid")) ?  jsonObject.getString("guid") : "";
        this.title = (jsonObject.has("title")) ? jsonObject.getString("title") : "" ;
        this.message = (jsonObject.has("message")) ? jsonObject.getString("message") : "";
        this.start = (jsonObject.has("start")) ? jsonObject.getString("start") : "";
        this.end = (jsonObject.has("end")) ? jsonObject.getString("end") : "";
        this.target = (jsonObject.has("target")) ? jsonObject.getString("target") :  "";
        this.targetZone = (jsonObject.has("targetZone")) ? jsonObject.getString("targetZone") : "";
        this.chalCtIndex = (jsonObject.has("chalCtIndex")) ? jsonObject.getString("chalCtIndex") : "";
        this.zones = (jsonObject.has("zones")) ? jsonObject.getString("zones") : "";
        this.user = (jsonObject.has("user")) ? jsonObject.getString("user") : "";
        this.uGUID = (jsonObject.has("uGUID")) ? jsonObject.getString("uGUID") : "";
        this.subtitle = (jsonObject.has("subtitle")) ? jsonObject.getString("subtitle") : "";
        this.owner = (jsonObject.has("owner")) ? jsonObject.getString("owner") : "";
        this.goalType = (jsonObject.has("goalType")) ? jsonObject.getString("goalType") : "" ;

    }
}
