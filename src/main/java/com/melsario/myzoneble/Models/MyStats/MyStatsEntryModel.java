/*
 * Parses one stats entry from a JSON object: a date string plus a nested "values" object, which is
 * parsed into a MyStatsValueModel and then wrapped in a MyStatsValue view model.
 */
package com.melsario.myzoneble.Models.MyStats;

import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.myzoneble.ViewModels.MyStats.MyStatsValue;

import org.json.JSONObject;

public class MyStatsEntryModel extends BaseModel {
    String date;
    MyStatsValue value;

    public MyStatsEntryModel(JSONObject json) throws Exception {
        super(json);
        this.date = extractFromJson(json, "date", "");

        // Without a "values" key an empty JSONObject is parsed instead, so value is always set
        // after construction and carries whatever defaults MyStatsValueModel gives to missing
        // keys.
        if (json.has("values")) {
            MyStatsValueModel valueModel = new MyStatsValueModel(json.getJSONObject("values"));
            this.value = new MyStatsValue(valueModel);
        } else {
            this.value = new MyStatsValue(new MyStatsValueModel(new JSONObject()));
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MyStatsValue getValue() {
        return value;
    }

    public void setValue(MyStatsValue value) {
        this.value = value;
    }

}
