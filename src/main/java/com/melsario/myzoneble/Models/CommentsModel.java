/*
 * Wraps each element of the "comments" array in a CommentModel and then in a Comment. A missing
 * key makes getJSONArray throw, so construction fails. An empty array yields an empty list.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Comment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The comments of a move, in the order of the "comments" array.
 */
public class CommentsModel extends BaseModel {
    private ArrayList<Comment> comments = new ArrayList<>();

    public CommentsModel(JSONObject o) throws Exception {
        super(o);
        JSONArray arr = o.getJSONArray("comments");
        for (int i = 0; i < arr.length(); i++) {
            comments.add(new Comment(new CommentModel(arr.getJSONObject(i))));
        }
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }
}
