/*
 * Reads the single "valid" key from a JSON response into a string after BaseModel handles the same
 * object.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class SimpleValidateModel extends BaseModel {

    private String valid;

    public SimpleValidateModel(JSONObject json) throws Exception {
        super(json);
        valid = extractFromJson(json, "valid");
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
