/*
 * Turns a headline JSON object into twelve string fields, read once in the constructor and then
 * exposed through plain getters and setters. Each value is read through BaseModel's
 * extractFromJson under a key spelled exactly like its field, with "" as the default-value
 * argument. HomeModel wraps the result in a HomeHeadline.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class HomeHeadlineModel extends BaseModel {

    /**
     * The MEP, calorie and move totals each come in week, month and year variants. All are kept as
     * strings, so a caller doing arithmetic must parse them and cope with text that is not a
     * number.
     */
    private String weekMEP;
    private String monthMEP;
    private String yearMEP;
    private String weekCalorie;
    private String monthCalorie;
    private String yearCalorie;
    private String weekMoves;
    private String monthMoves;
    private String yearMoves;
    /**
     * year, week and all are read under their own keys. Nothing here links them to the totals
     * above or derives them from those totals.
     */
    private String year;
    private String week;
    private String all;

    /**
     * BaseModel's constructor runs first with the same object. HomeModel passes an empty
     * JSONObject here when the home response has no "headline" key, so every field must tolerate
     * its key being absent.
     */
    public HomeHeadlineModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        // Keys are case-sensitive and must match the server's spelling. Renaming a field does not
        // change the key it is read from.
        weekMEP = extractFromJson(jsonObject, "weekMEP", "");
        monthMEP = extractFromJson(jsonObject, "monthMEP", "");
        yearMEP = extractFromJson(jsonObject, "yearMEP", "");
        weekCalorie = extractFromJson(jsonObject, "weekCalorie", "");
        monthCalorie = extractFromJson(jsonObject, "monthCalorie", "");
        yearCalorie = extractFromJson(jsonObject, "yearCalorie", "");
        weekMoves = extractFromJson(jsonObject, "weekMoves", "");
        monthMoves = extractFromJson(jsonObject, "monthMoves", "");
        yearMoves = extractFromJson(jsonObject, "yearMoves", "");
        year = extractFromJson(jsonObject, "year", "");
        week = extractFromJson(jsonObject, "week", "");
        all = extractFromJson(jsonObject, "all", "");
    }

    public String getWeekMEP() {
        return weekMEP;
    }

    public void setWeekMEP(String weekMEP) {
        this.weekMEP = weekMEP;
    }

    public String getMonthMEP() {
        return monthMEP;
    }

    public void setMonthMEP(String monthMEP) {
        this.monthMEP = monthMEP;
    }

    public String getYearMEP() {
        return yearMEP;
    }

    public void setYearMEP(String yearMEP) {
        this.yearMEP = yearMEP;
    }

    public String getWeekCalorie() {
        return weekCalorie;
    }

    public void setWeekCalorie(String weekCalorie) {
        this.weekCalorie = weekCalorie;
    }

    public String getMonthCalorie() {
        return monthCalorie;
    }

    public void setMonthCalorie(String monthCalorie) {
        this.monthCalorie = monthCalorie;
    }

    public String getYearCalorie() {
        return yearCalorie;
    }

    public void setYearCalorie(String yearCalorie) {
        this.yearCalorie = yearCalorie;
    }

    public String getWeekMoves() {
        return weekMoves;
    }

    public void setWeekMoves(String weekMoves) {
        this.weekMoves = weekMoves;
    }

    public String getMonthMoves() {
        return monthMoves;
    }

    public void setMonthMoves(String monthMoves) {
        this.monthMoves = monthMoves;
    }

    public String getYearMoves() {
        return yearMoves;
    }

    public void setYearMoves(String yearMoves) {
        this.yearMoves = yearMoves;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}
