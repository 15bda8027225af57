/*
 * Parses one leaderboard row from a JSON object. BaseModel's constructor runs first, and then nine
 * keys named like the fields are read. Every value, including score, sort and the me and friend
 * flags, stays a string, so callers compare or convert it themselves.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One member of a challenge leaderboard. isOwner is set by the leaderboard, not read from JSON.
 */
public class ChallengeLeaderboardMemberModel extends BaseModel {
    private String usrGUID;
    private String name;
    private String teamName;
    private String facility;
    /**
     * Stays null after construction, and getIsOwner returns null until setIsOwner has run.
     */
    private String isOwner;
    private String me;
    private String friend;
    private String sort;
    private String score;
    private String completedDate;

    public ChallengeLeaderboardMemberModel(JSONObject o) throws Exception {
        super(o);
        usrGUID = extractFromJson(o, "usrGUID");
        name = extractFromJson(o, "name");
        teamName = extractFromJson(o, "teamName");
        facility = extractFromJson(o, "facility");
        me = extractFromJson(o, "me");
        friend = extractFromJson(o, "friend");
        // Kept as text, so ordering rows by it as strings would put "10" before "9". Convert it to
        // a number before comparing.
        sort = extractFromJson(o, "sort");
        // The score is text as well, so summing or ranking by score needs a numeric conversion
        // first.
        score = extractFromJson(o, "score");
        completedDate = extractFromJson(o, "completedDate");
    }

    public String getUsrGUID() {
        return usrGUID;
    }

    public void setUsrGUID(String usrGUID) {
        this.usrGUID = usrGUID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    /**
     * Can return null for any row whose owner flag was never set.
     */
    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }
}
