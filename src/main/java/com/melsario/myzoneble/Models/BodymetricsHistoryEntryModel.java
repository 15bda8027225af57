/*
 * An entry comes either from a JSON object, read through extractFromJson under "date" and "value",
 * or directly from two strings. Both paths keep the values as text.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One history entry of a body metric: its date text and its value as text.
 */
public class BodymetricsHistoryEntryModel extends BaseModel {
    private String date;
    private String value;

    /**
     * Skips JSON entirely, so BaseModel's JSON constructor does not run for entries built this
     * way.
     */
    public BodymetricsHistoryEntryModel(String date, String value) {
        this.date = date;
        this.value = value;
    }

    public BodymetricsHistoryEntryModel(JSONObject o) throws Exception {
        super(o);
        date = extractFromJson(o, "date");
        value = extractFromJson(o, "value");
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
