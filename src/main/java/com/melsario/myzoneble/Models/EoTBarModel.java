/*
 * Parses one bar from a JSON object. BaseModel's constructor runs first, and then six keys named
 * like the fields are read into strings. Value, month, year and count are not converted, and color
 * is kept as given, so a caller turning them into heights, dates or paint does its own conversion.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One bar of the effort-over-time graph, numbers held as text.
 */
public class EoTBarModel extends BaseModel {
    private String value;
    private String month;
    private String year;
    private String count;
    private String label;
    private String color;

    public EoTBarModel(JSONObject o) throws Exception {
        super(o);
        value = extractFromJson(o, "value");
        // Month and year are read as separate strings, so a caller that builds a date from them
        // must parse both.
        month = extractFromJson(o, "month");
        year = extractFromJson(o, "year");
        count = extractFromJson(o, "count");
        label = extractFromJson(o, "label");
        color = extractFromJson(o, "color");
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
