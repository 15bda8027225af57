/*
 * Lets a holder expose its comments as an ArrayList of Comment.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.ViewModels.Comment;

import java.util.ArrayList;

public interface CommentsOwner {
	public ArrayList<Comment> getComments();
}
