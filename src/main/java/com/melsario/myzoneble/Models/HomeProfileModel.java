/*
 * Reads a user's profile section from JSON into string fields plus one integer rank, all filled
 * once in the constructor. Most strings are read with "" as the default argument. elearning uses
 * the two-argument form of extractFromJson, and rankOrdinal uses extractIntFromJson. HomeModel
 * wraps the result in a HomeProfile, and builds one from an empty JSONObject when the home
 * response has no profile.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class HomeProfileModel extends BaseModel {

    private String nickname;
    private String firstname;
    private String surname;
    private String belt;
    private String facilityID;
    private String facilityName;
    private String rankDesc;
    private String nextRankDesc;
    private String rankImage;
    private String guid;
    private String language;
    /**
     * isCoach and isOwner are strings, not booleans, so callers must compare their text rather
     * than test them directly.
     */
    private String isCoach;
    private String isOwner;
    /**
     * Read without the "" default argument, unlike every other string here. Its value for a
     * missing key therefore depends on the two-argument extractFromJson alone.
     */
    private String elearning;
    /**
     * Filled from the JSON key "rank", not "rankOrdinal". It has a getter but no setter, so it is
     * fixed after construction.
     */
    private int rankOrdinal;

    public HomeProfileModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        nickname = extractFromJson(jsonObject, "nickname", "");
        firstname = extractFromJson(jsonObject, "firstname", "");
        surname = extractFromJson(jsonObject, "surname", "");
        belt = extractFromJson(jsonObject, "belt", "");
        facilityID = extractFromJson(jsonObject, "facilityID", "");
        facilityName = extractFromJson(jsonObject, "facilityName", "");
        rankDesc = extractFromJson(jsonObject, "rankDesc", "");
        nextRankDesc = extractFromJson(jsonObject, "nextRankDesc", "");
        rankImage = extractFromJson(jsonObject, "rankImage", "");
        // The key is lowercase "guid", unlike the "GUID" key read by HomeLatestMoveModel.
        guid = extractFromJson(jsonObject, "guid", "");
        language = extractFromJson(jsonObject, "language", "");
        isCoach = extractFromJson(jsonObject, "isCoach", "");
        isOwner = extractFromJson(jsonObject, "isOwner", "");
        elearning = extractFromJson(jsonObject, "elearning");
        // How a missing or non-numeric "rank" turns into an int is decided inside
        // extractIntFromJson.
        rankOrdinal = extractIntFromJson(jsonObject, "rank");
    }

    public String getElearning() {
        return elearning;
    }

    public void setElearning(String elearning) {
        this.elearning = elearning;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getBelt() {
        return belt;
    }

    public void setBelt(String belt) {
        this.belt = belt;
    }

    public String getFacilityID() {
        return facilityID;
    }

    public void setFacilityID(String facilityID) {
        this.facilityID = facilityID;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public String getNextRankDesc() {
        return nextRankDesc;
    }

    public void setNextRankDesc(String nextRankDesc) {
        this.nextRankDesc = nextRankDesc;
    }

    public String getRankImage() {
        return rankImage;
    }

    public void setRankImage(String rankImage) {
        this.rankImage = rankImage;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getIsCoach() {
        return isCoach;
    }

    public void setIsCoach(String isCoach) {
        this.isCoach = isCoach;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public int getRankOrdinal() {
        return rankOrdinal;
    }
}
