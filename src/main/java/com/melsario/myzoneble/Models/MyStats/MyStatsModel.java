/*
 * Builds four lists of stats entries (week, month, year and all-time) from one JSON response. Each
 * array element is parsed into a MyStatsEntryModel and then wrapped in a MyStatsEntry view model
 * before it is appended. Each period is parsed in its own try block, so a missing or malformed
 * array only affects its own list and the other periods still fill.
 */
package com.melsario.myzoneble.Models.MyStats;

import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.myzoneble.ViewModels.MyStats.MyStatsEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyStatsModel extends BaseModel {
    ArrayList<MyStatsEntry> week;
    ArrayList<MyStatsEntry> month;
    ArrayList<MyStatsEntry> year;
    ArrayList<MyStatsEntry> total;

    public MyStatsModel(JSONObject json) throws Exception {
        super(json);
        // The lists are created before any parsing, so each getter returns an empty list rather
        // than null when its key is missing from the response.
        this.week = new ArrayList<>();
        this.month = new ArrayList<>();
        this.year = new ArrayList<>();
        this.total = new ArrayList<>();
        // An exception part way through an array ends parsing of that array only, and the entries
        // added before it stay; for example, if the third of five week items fails, week holds two
        // entries and month is still parsed.
        try {
            JSONArray weekArray = json.getJSONArray("week");
            for (int i = 0; i < weekArray.length(); i++) {
                JSONObject item = weekArray.getJSONObject(i);
                MyStatsEntryModel statsEntryModel = new MyStatsEntryModel(item);
                MyStatsEntry statsEntry = new MyStatsEntry(statsEntryModel);
                this.week.add(statsEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONArray monthArray = json.getJSONArray("month");
            for (int i = 0; i < monthArray.length(); i++) {
                JSONObject item = monthArray.getJSONObject(i);
                MyStatsEntryModel statsEntryModel = new MyStatsEntryModel(item);
                MyStatsEntry statsEntry = new MyStatsEntry(statsEntryModel);
                this.month.add(statsEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONArray yearArray = json.getJSONArray("year");
            for (int i = 0; i < yearArray.length(); i++) {
                JSONObject item = yearArray.getJSONObject(i);
                MyStatsEntryModel statsEntryModel = new MyStatsEntryModel(item);
                MyStatsEntry statsEntry = new MyStatsEntry(statsEntryModel);
                this.year.add(statsEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The all-time list is read from the "all" key, not from a key named "total".
            JSONArray totalArray = json.getJSONArray("all");
            for (int i = 0; i < totalArray.length(); i++) {
                JSONObject item = totalArray.getJSONObject(i);
                MyStatsEntryModel statsEntryModel = new MyStatsEntryModel(item);
                MyStatsEntry statsEntry = new MyStatsEntry(statsEntryModel);
                this.total.add(statsEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<MyStatsEntry> getWeek() {
        return week;
    }

    public void setWeek(ArrayList<MyStatsEntry> week) {
        this.week = week;
    }

    public ArrayList<MyStatsEntry> getYear() {
        return year;
    }

    public void setYear(ArrayList<MyStatsEntry> year) {
        this.year = year;
    }

    public ArrayList<MyStatsEntry> getMonth() {
        return month;
    }

    public void setMonth(ArrayList<MyStatsEntry> month) {
        this.month = month;
    }

    public ArrayList<MyStatsEntry> getTotal() {
        return total;
    }

    public void setTotal(ArrayList<MyStatsEntry> total) {
        this.total = total;
    }
}
