/*
 * Stores the result, likes and youLike strings from the response to a like action, read once in
 * the constructor. The setters replace them in memory only.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class MoveLikeResponseModel extends BaseModel {

    private String result;
    private String likes;
    private String youLike;

    public MoveLikeResponseModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        // All three use the two-argument extractFromJson, so no default is supplied. likes stays
        // text and must be parsed before any arithmetic.
        result = extractFromJson(jsonObject, "result");
        likes = extractFromJson(jsonObject, "likes");
        youLike = extractFromJson(jsonObject, "youLike");
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setYouLike(String youLike) {
        this.youLike = youLike;
    }

    public String getResult() {
        return result;
    }

    public String getLikes() {
        return likes;
    }

    public String getYouLike() {
        return youLike;
    }
}
