/*
 * Converts the required "likes" array into MoveLike view-models, each wrapping a MoveLikeModel,
 * keeping the array's order.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Moves.MoveLike;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoveLikesModel extends BaseModel {

    private ArrayList<MoveLike> likes = new ArrayList<>();

    public MoveLikesModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        // getJSONArray throws if "likes" is missing or not an array. An empty array yields an
        // empty list.
        JSONArray jsonLikes = jsonObject.getJSONArray("likes");
        for (int i = 0; i < jsonLikes.length(); i++) {
            // An element that is not an object throws and stops construction, so no partial list
            // is returned.
            MoveLikeModel moveLikeModel = new MoveLikeModel(jsonLikes.getJSONObject(i));
            MoveLike moveLike = new MoveLike(moveLikeModel);
            likes.add(moveLike);
        }
    }

    public ArrayList<MoveLike> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<MoveLike> likes) {
        this.likes = likes;
    }
}
