/*
 * Builds a list of previous moves, plus the display strings that go with it, from a server JSON
 * object. The constructor walks the "data" array and turns each entry into a MoveModel, which it
 * then wraps in a Move view model. It next reads ten text fields by key through the inherited
 * extractFromJson. Last, it maps the nested "reuploadData" object onto ReuploadData with Gson. The
 * getters and setters expose or replace each piece without further checks.
 */
package com.melsario.myzoneble.Models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melsario.myzoneble.Retrofit.main_feed.v6.ReuploadData;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreviousMovesModel extends BaseModel {

    private String minsUnit;
    private String mepsUnit;
    private String caloriesUnit;
    private String comment;
    private String previousComment;
    private String likeThis;
    private String unlikeThis;
    private String you;
    private String profileImageURL;
    private String uploadData;
    private ArrayList<Move> moves;
    /**
     * Stays null when the object comes from the no-argument constructor or when Gson rejects the
     * nested JSON.
     */
    private ReuploadData reuploadData = null;

    /**
     * Leaves every field null, including moves, so callers of getMoves must handle null on this
     * path.
     */
    public PreviousMovesModel() {
    }

    public PreviousMovesModel(JSONObject json) throws Exception {
        super(json);
        moves = new ArrayList<>();
        // Read outside the try, so a missing or non-array "data" key throws out of the constructor
        // instead of giving an empty list.
        JSONArray array = json.getJSONArray("data");
        // One try wraps the whole loop: if entry 3 of 5 fails to parse, moves keeps entries 0 to
        // 2, skips the rest, and construction goes on with the text fields.
        try {
            for (int i = 0; i < array.length(); i++) {
                MoveModel moveModel = new MoveModel(array.getJSONObject(i));
                Move move = new Move(moveModel);
                moves.add(move);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        minsUnit = extractFromJson(json, "minsUnit");
        mepsUnit = extractFromJson(json, "mepsUnit");
        caloriesUnit = extractFromJson(json, "caloriesUnit");
        comment = extractFromJson(json, "comment");
        previousComment = extractFromJson(json, "previousComment");
        likeThis = extractFromJson(json, "likeThis");
        unlikeThis = extractFromJson(json, "unlikeThis");
        you = extractFromJson(json, "you");
        profileImageURL = extractFromJson(json, "profileImageURL");
        uploadData = extractFromJson(json, "uploadData");


        // The nested object is turned back into a string and parsed again by Gson. Only
        // JsonSyntaxException is caught, so a missing "reuploadData" key surfaces as the
        // JSONException from getJSONObject.
        try {
            reuploadData = new Gson().fromJson(json.getJSONObject("reuploadData").toString(), ReuploadData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public ReuploadData getReuploadData() {
        return reuploadData;
    }

    public void setReuploadData(ReuploadData reuploadData) {
        this.reuploadData = reuploadData;
    }


    public String getMinsUnit() {
        return minsUnit;
    }

    public void setMinsUnit(String minsUnit) {
        this.minsUnit = minsUnit;
    }

    public String getMepsUnit() {
        return mepsUnit;
    }

    public void setMepsUnit(String mepsUnit) {
        this.mepsUnit = mepsUnit;
    }

    public String getCaloriesUnit() {
        return caloriesUnit;
    }

    public void setCaloriesUnit(String caloriesUnit) {
        this.caloriesUnit = caloriesUnit;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPreviousComment() {
        return previousComment;
    }

    public void setPreviousComment(String previousComment) {
        this.previousComment = previousComment;
    }

    public String getLikeThis() {
        return likeThis;
    }

    public void setLikeThis(String likeThis) {
        this.likeThis = likeThis;
    }

    public String getUnlikeThis() {
        return unlikeThis;
    }

    public void setUnlikeThis(String unlikeThis) {
        this.unlikeThis = unlikeThis;
    }

    public String getYou() {
        return you;
    }

    public void setYou(String you) {
        this.you = you;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public String getUploadData() {
        return uploadData;
    }

    public void setUploadData(String uploadData) {
        this.uploadData = uploadData;
    }

    public ArrayList<Move> getMoves() {
        return moves;
    }

    public void setMoves(ArrayList<Move> moves) {
        this.moves = moves;
    }
}
