/*
 * Represents one social connection, either built blank with placeholder values or parsed from a
 * JSON object. The JSON constructor passes the object to BaseModel and then to init. init reads
 * each field by key and swallows any failure, so a bad value stops parsing at that point and
 * leaves the later fields at Java defaults. selected is never read from JSON and changes only
 * through its setter.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class SocialConnectionModel extends BaseModel {

    private String male;
    private String rank;
    private String rankNext;
    private String name;
    private String gName;
    private String guid;
    private String nickname;
    private String fullname;
    private String profileImageURL;
    private boolean selected;
    private int status;
    private int score;
    private String client;
    private int profileImageTS;

    /**
     * Placeholders used before any data arrives: text fields start as empty strings, male and
     * client as the string "false", rank as "None", rankNext as "0", and profileImageTS as -1.
     */
    public SocialConnectionModel() {
        profileImageURL = "";
        name = "";
        rankNext = "0";
        male = "false";
        rank = "None";
        fullname = "";
        gName = "";
        guid = "";
        nickname = "";
        selected = false;
        status = 0;
        score = 0;
        client = "false";
        profileImageTS = -1;
    }

    /**
     * Unlike the no-argument constructor, this path never sets profileImageURL, so it stays null
     * until setProfileImageURL is called.
     */
    public SocialConnectionModel(JSONObject json) throws Exception {
        super(json);
        init(json);
    }

    private void init(JSONObject json) {
        try {
            // The three-argument calls supply a fallback, so only male and rank get defaults; the
            // other text fields use the two-argument form.
            male = extractFromJson(json, "male", "false");
            rank = extractFromJson(json, "rank", "None");
            name = extractFromJson(json, "name");
            gName = extractFromJson(json, "gName");
            guid = extractFromJson(json, "guid");
            rankNext = extractFromJson(json, "rankNext");
            // getInt throws when the value is not numeric, e.g. "score":"high". The catch below
            // then leaves status, fullname, nickname, client and profileImageTS unset, so
            // profileImageTS reads 0 rather than -1.
            score = json.has("score") ? json.getInt("score") : 0;
            status = json.has("status") ? json.getInt("status") : 0;
            fullname = extractFromJson(json, "fullname");
            nickname = extractFromJson(json, "nickname");
            client = extractFromJson(json, "client");
            // An absent key gives -1, matching the blank constructor.
            profileImageTS = json.has("profileImageTS") ? extractIntFromJson(json, "profileImageTS") : -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRankNext() {
        return rankNext;
    }

    public void setRankNext(String rankNext) {
        this.rankNext = rankNext;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getClient() {
        return client;
    }

    /**
     * Takes a boolean but stores the string "true" or "false", the same form getClient returns and
     * the blank constructor starts with.
     */
    public void setClient(boolean client) {
        this.client = (client ? "true" : "false");
    }

    public int getProfileImageTS() {
        return profileImageTS;
    }
}
