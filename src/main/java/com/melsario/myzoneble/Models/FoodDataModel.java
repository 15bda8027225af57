/*
 * Reads a food entry whose fields sit inside a nested "data" object, adding the poster's GUID and
 * name to the inherited food fields. The superclass constructor first reads those keys from the
 * top level with "" defaults; this constructor then overwrites them with the nested values.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * Represents FoodDataModel.
 */
public class FoodDataModel extends FoodModel {

    private String uGuid;
    private String uName;


    public FoodDataModel(JSONObject o) throws Exception {
        super(o);
        // After this reassignment o is the nested object, so a missing "data" key throws before
        // any field is set.
        o = o.getJSONObject("data");
        this.uGuid =  extractFromJson(o, "uGUID");
        this.uName = extractFromJson(o, "uName");
        this.foodGUID = extractFromJson(o, "foodGUID");
        this.foodDate = extractFromJson(o, "foodDate");
        this.img = extractFromJson(o, "img");
        this.commentsCount = extractFromJson(o, "commentsCount");
        this.comment = extractFromJson(o, "comment");
        this.likesCount = extractFromJson(o, "likesCount");
        this.youLike = extractFromJson(o, "youLike");
        // The inherited fullDate is filled from the "foodDir" key, not from a date key.
        this.fullDate =  extractFromJson(o, "foodDir");
    }

    public String getuGuid() {
        return uGuid;
    }

    public void setuGuid(String uGuid) {
        this.uGuid = uGuid;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }
}
