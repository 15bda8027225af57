/*
 * Wraps a PreviousMovesModel as a view model whose accessors mostly pass straight through to the
 * model. The one conversion is the upload flag, which moves between a boolean and a stored string.
 * The model also holds a list of Move view models and several text fields, such as unit labels and
 * comments. The constructor is private, so no code outside the class can create an instance with
 * new. The static Observable returned by getInstance is the shared holder, and nothing in this
 * class puts a value into it.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.PreviousMovesModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class FilteredPreviousMoves extends BaseViewModel<PreviousMovesModel> {

    private FilteredPreviousMoves(PreviousMovesModel model) {
        super(model);
    }

    public String getMinsUnit() {
        return  model.getMinsUnit();
    }

    public void setMepsUnit(String mepsUnit) {
        model.setMepsUnit(mepsUnit);

    }

    public void setProfileImageURL(String profileImageURL) {
        model.setProfileImageURL(profileImageURL);

    }

    public String getPreviousComment() {
        return  model.getPreviousComment();
    }

    public String getMepsUnit() {
        return  model.getMepsUnit();
    }

    // The model stores the upload flag as "1" / "0"
    public boolean getUploadData() {
        // Only the exact string "1" reads as true; "0", "true" or any other text reads as false.
        return model.getUploadData().equals("1");
    }

    public String getCaloriesUnit() {
        return  model.getCaloriesUnit();
    }

    public String getUnlikeThis() {
        return  model.getUnlikeThis();
    }

    public String getProfileImageURL() {
        return  model.getProfileImageURL();
    }

    public void setMoves(ArrayList<Move> moves) {
        model.setMoves(moves);

    }

    public String getComment() {
        return  model.getComment();
    }

    public void setCaloriesUnit(String caloriesUnit) {
        model.setCaloriesUnit(caloriesUnit);

    }

    public void setPreviousComment(String previousComment) {
        model.setPreviousComment(previousComment);

    }

    public void setUploadData(boolean uploadData) {
        // Writes "1" or "0", so the value reads back the same through getUploadData.
        if(uploadData)
            model.setUploadData("1");
        else
            model.setUploadData("0");

    }

    public void setYou(String you) {
        model.setYou(you);

    }

    public String getYou() {
        return  model.getYou();
    }

    public String getLikeThis() {
        return  model.getLikeThis();
    }

    public void setComment(String comment) {
        model.setComment(comment);

    }

    public void setMinsUnit(String minsUnit) {
        model.setMinsUnit(minsUnit);

    }

    public void setLikeThis(String youLike) {
        model.setLikeThis(youLike);

    }

    public ArrayList<Move> getMoves() { return model.getMoves(); }

    public void setUnlikeThis(String peopleLike) {
        model.setUnlikeThis(peopleLike);

    }

    /**
     * Static, so every caller of getInstance shares this one holder.
     */
    private static Observable<FilteredPreviousMoves> sharedInstance = new Observable<>(null, true);
    public static Observable<FilteredPreviousMoves> getInstance(){
        return sharedInstance;
    }

}
