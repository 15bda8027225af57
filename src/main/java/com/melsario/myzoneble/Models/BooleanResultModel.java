/*
 * Reads result as text, falling back to the string "false" when the key is missing or the object
 * is null.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class BooleanResultModel extends BaseModel {
    private String result;

    public BooleanResultModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        result = extractFromJson(jsonObject,"result","false");
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
