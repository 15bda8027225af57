package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * A server response whose only field is the result text. Gson also fills it from Retrofit
 * responses.
 */
public class ResultModel extends BaseModel {
    private String result;

    public ResultModel() {
    }

    public ResultModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        result = extractFromJson(jsonObject, "result");
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
