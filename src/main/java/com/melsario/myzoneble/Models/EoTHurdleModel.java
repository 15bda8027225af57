/*
 * Parses one hurdle from a JSON object after BaseModel's constructor has seen it, reading "value",
 * "highlight" and "color" into strings. Highlight is not turned into a boolean here, so a caller
 * testing it compares the text itself.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One hurdle of the effort-over-time graph, numbers held as text.
 */
public class EoTHurdleModel extends BaseModel {
    private String value;
    private String highlight;
    private String color;

    public EoTHurdleModel(JSONObject o) throws Exception {
        super(o);
        value = extractFromJson(o, "value");
        highlight = extractFromJson(o, "highlight");
        color = extractFromJson(o, "color");
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
