/*
 * Pulls the posted comment out of the response's nested "message" object and wraps it as a Comment
 * view object.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Comment;

import org.json.JSONObject;

/**
 * Represents a group comment.
 */
public class GroupCommentResponseModel extends BaseModel {

    private Comment comment;

     public GroupCommentResponseModel(JSONObject o) throws Exception {
         super(o);

         // The superclass already received the full response; only the comment fields come from
         // the nested object, and a missing "message" throws.
         o = o.getJSONObject("message");

         CommentModel cm = new CommentModel(o);

         this.comment = new Comment(cm);
     }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

}
