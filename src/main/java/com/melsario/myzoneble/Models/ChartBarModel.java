/*
 * Parses one chart bar from a JSON object. BaseModel's constructor sees the object first, and then
 * "value", "label" and "counter" are read into fields of the same names. Value and counter stay
 * strings, so a caller drawing the bar converts them to numbers itself.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One bar of a chart: value and counter as text, and its label.
 */
public class ChartBarModel extends BaseModel {
    private String value;
    private String label;
    private String counter;

    public ChartBarModel(JSONObject o) throws Exception {
        super(o);
        value = extractFromJson(o, "value");
        label = extractFromJson(o, "label");
        counter = extractFromJson(o, "counter");
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }
}
