/*
 * Maps one move entry from JSON into seventeen string fields, filled once by the constructor and
 * then read or replaced through getters and setters. Every field is stored as the text
 * extractFromJson returns, with "" as the default argument, including counts, effort values and
 * dates. Callers therefore parse numbers or dates themselves. The constructor is the only place
 * that reads the JSON.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class HomeLatestMoveModel extends BaseModel {

    /**
     * start, isoDate and date are three separate keys kept side by side. No conversion between
     * them happens here, so code that needs a time must pick one and parse it.
     */
    private String start;
    private String activity;
    private String meps;
    private String calories;
    private String duration;
    /**
     * avgEffort and avgEffortValue come from distinct keys and are not compared or kept in step.
     */
    private String avgEffort;
    private String avgEffortValue;
    /**
     * GUID and uGUID are separate values read from the case-sensitive keys "GUID" and "uGUID". The
     * getter and setter for the latter are spelled getuGUID and setuGUID.
     */
    private String GUID;
    private String isoDate;
    private String date;
    private String classname;
    private String uGUID;
    private String twitterApp;
    private String googleplus;
    /**
     * commentsCount, likesCount and youLike are plain strings. After a change, a caller must write
     * new text through the setters, since nothing here recomputes them.
     */
    private String commentsCount;
    private String likesCount;
    private String youLike;

    /**
     * BaseModel's constructor receives the same object first, then each key is read in declaration
     * order. This class keeps no reference to the JSON afterwards.
     */
    public HomeLatestMoveModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        start = extractFromJson(jsonObject, "start", "");
        activity = extractFromJson(jsonObject, "activity", "");
        meps = extractFromJson(jsonObject, "meps", "");
        calories = extractFromJson(jsonObject, "calories", "");
        duration = extractFromJson(jsonObject, "duration", "");
        avgEffort = extractFromJson(jsonObject, "avgEffort", "");
        avgEffortValue = extractFromJson(jsonObject, "avgEffortValue", "");
        GUID = extractFromJson(jsonObject, "GUID", "");
        isoDate = extractFromJson(jsonObject, "isoDate", "");
        date = extractFromJson(jsonObject, "date", "");
        classname = extractFromJson(jsonObject, "classname", "");
        uGUID = extractFromJson(jsonObject, "uGUID", "");
        twitterApp = extractFromJson(jsonObject, "twitterApp", "");
        googleplus = extractFromJson(jsonObject, "googleplus", "");
        commentsCount = extractFromJson(jsonObject, "commentsCount", "");
        likesCount = extractFromJson(jsonObject, "likesCount", "");
        youLike = extractFromJson(jsonObject, "youLike", "");
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getMeps() {
        return meps;
    }

    public void setMeps(String meps) {
        this.meps = meps;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAvgEffort() {
        return avgEffort;
    }

    public void setAvgEffort(String avgEffort) {
        this.avgEffort = avgEffort;
    }

    public String getAvgEffortValue() {
        return avgEffortValue;
    }

    public void setAvgEffortValue(String avgEffortValue) {
        this.avgEffortValue = avgEffortValue;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getIsoDate() {
        return isoDate;
    }

    public void setIsoDate(String isoDate) {
        this.isoDate = isoDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getuGUID() {
        return uGUID;
    }

    public void setuGUID(String uGUID) {
        this.uGUID = uGUID;
    }

    public String getTwitterApp() {
        return twitterApp;
    }

    public void setTwitterApp(String twitterApp) {
        this.twitterApp = twitterApp;
    }

    public String getGoogleplus() {
        return googleplus;
    }

    public void setGoogleplus(String googleplus) {
        this.googleplus = googleplus;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getYouLike() {
        return youLike;
    }

    /**
     * Setters only change this object in memory; nothing here sends values back anywhere.
     */
    public void setYouLike(String youLike) {
        this.youLike = youLike;
    }
}
