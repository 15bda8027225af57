/*
 * Wraps each element of the "messages" array in a CommentModel and then in a Comment, the same
 * type that a move's comments use. A missing "messages" key makes getJSONArray throw. An empty
 * array gives an empty list.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Comment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The messages of a chat group, in the order of the "messages" array.
 */
public class GroupCommentsModel extends BaseModel {
    private ArrayList<Comment> comments = new ArrayList<>();

    public GroupCommentsModel(JSONObject o) throws Exception {
        super(o);
        JSONArray arr = o.getJSONArray("messages");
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
