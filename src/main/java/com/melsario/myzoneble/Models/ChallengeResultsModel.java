/*
 * Reads pos, outOf and total from a results object as strings, each empty when its key is missing.
 * A null object makes the first has() call throw, so the constructor fails.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class ChallengeResultsModel extends BaseModel {
    private String pos;
    private String outOf;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getOutOf() {
        return outOf;
    }

    public void setOutOf(String outOf) {
        this.outOf = outOf;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    private String total;

    public ChallengeResultsModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        this.pos = jsonObject.has("pos") ? jsonObject.getString("pos") : "";
        this.outOf = jsonObject.has("outOf") ? jsonObject.getString("outOf") : "";
        this.total = jsonObject.has("total") ? jsonObject.getString("total") : "";
    }
}
