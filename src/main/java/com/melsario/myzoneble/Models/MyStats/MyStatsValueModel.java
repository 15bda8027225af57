/*
 * Holds the three stats figures meps, calories and moves, read from a JSON object and kept as
 * strings.
 */
package com.melsario.myzoneble.Models.MyStats;

import com.melsario.myzoneble.Models.BaseModel;

import org.json.JSONObject;

public class MyStatsValueModel extends BaseModel {

    String meps;
    String calories;
    String moves;

    public MyStatsValueModel(JSONObject json) throws Exception {
        super(json);
        // Each key is read with "0" as the fallback passed to extractFromJson. The values stay
        // strings, so callers must parse them before doing arithmetic.
        this.meps = extractFromJson(json, "meps", "0");
        this.calories = extractFromJson(json, "calories", "0");
        this.moves = extractFromJson(json, "moves", "0");
    }

    public String getMeps() {
        return meps;
    }

    public void setMeps(String meps) {
        this.meps = meps;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getMoves() {
        return moves;
    }

    public void setMoves(String moves) {
        this.moves = moves;
    }
}
