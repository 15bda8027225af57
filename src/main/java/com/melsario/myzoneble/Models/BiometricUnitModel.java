/*
 * Parses one reading from a JSON object. BaseModel's constructor sees the object first, and then
 * the four keys named like the fields are read into strings, with none of them parsed into a
 * number. The setters let callers overwrite any field after parsing.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * One biometric reading: its key, value and unit as text, and its label.
 */
public class BiometricUnitModel extends BaseModel {
    private String key;
    private String value;
    private String unit;
    private String label;

    public BiometricUnitModel(JSONObject o) throws Exception {
        super(o);
        key = extractFromJson(o, "key");
        value = extractFromJson(o, "value");
        unit = extractFromJson(o, "unit");
        label = extractFromJson(o, "label");
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
