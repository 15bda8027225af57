/*
 * Holds one entry of a move's likes list: postedBy, the youLike text and a uGUID, all read as
 * strings when the object is built. MoveLikesModel creates one of these for each element of its
 * array.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class MoveLikeModel extends BaseModel {

    private String postedBy;
    private String youLike;
    private String uGUID;

    public MoveLikeModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        // Each key uses the two-argument extractFromJson, with no default value supplied.
        postedBy = extractFromJson(jsonObject, "postedBy");
        youLike = extractFromJson(jsonObject, "youLike");
        uGUID = extractFromJson(jsonObject, "uGUID");
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getYouLike() {
        return youLike;
    }

    public void setYouLike(String youLike) {
        this.youLike = youLike;
    }

    public String getuGUID() {
        return uGUID;
    }

    public void setuGUID(String uGUID) {
        this.uGUID = uGUID;
    }
}
