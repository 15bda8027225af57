/*
 * Presents a PreviousMovesModel to the rest of the app. The move list, comment texts, unit labels,
 * like and unlike labels, profile image URL and reupload data pass straight through to the model.
 * The upload flag is the exception: it is turned from the model's "1"/"0" text into a boolean and
 * back. A single class-wide Observable, reached through getInstance, lets different parts of the
 * app share one PreviousMoves object.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.PreviousMovesModel;
import com.melsario.myzoneble.Retrofit.main_feed.v6.ReuploadData;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class PreviousMoves extends BaseViewModel<PreviousMovesModel> {

    private static Observable<PreviousMoves> sharedInstance;

    static {
        sharedInstance = new Observable<>(null,true);
    }

    public static Observable<PreviousMoves> getInstance() {
        return sharedInstance;
    }

    public PreviousMoves(PreviousMovesModel model) {
        super(model);
    }

    /**
     * Reupload data is held as the ReuploadData type itself, with no conversion, unlike the upload
     * flag.
     */
    public ReuploadData getReuploadData() {
        return model.getReuploadData();
    }
    public void setReuploadData(ReuploadData reuploadData) {
        model.setReuploadData(reuploadData);
    }

    public String getMinsUnit() {
        return model.getMinsUnit();
    }
    public void setMepsUnit(String mepsUnit) {
        model.setMepsUnit(mepsUnit);
    }

    public void setProfileImageURL(String profileImageURL) {
        model.setProfileImageURL(profileImageURL);
    }
    public String getPreviousComment() {
        return model.getPreviousComment();
    }
    public String getMepsUnit() {
        return model.getMepsUnit();
    }

    /**
     * True only when the stored flag is exactly "1"; "0", "true", " 1" or any other text reads as
     * false, and a null flag makes equals throw NullPointerException.
     */
    public boolean getUploadData() {
        return model.getUploadData().equals("1");
    }

    public String getCaloriesUnit() {
        return model.getCaloriesUnit();
    }
    public String getUnlikeThis() {
        return model.getUnlikeThis();
    }
    public String getProfileImageURL() {
        return model.getProfileImageURL();
    }

    public void setMoves(ArrayList<Move> moves) {
        model.setMoves(moves);
    }
    public String getComment() {
        return model.getComment();
    }

    public void setCaloriesUnit(String caloriesUnit) {
        model.setCaloriesUnit(caloriesUnit);
    }
    public void setPreviousComment(String previousComment) {
        model.setPreviousComment(previousComment);
    }

    /**
     * Writes only "1" or "0", the same encoding getUploadData reads, so setUploadData(true)
     * followed by getUploadData() yields true.
     */
    public void setUploadData(boolean uploadData) {
        if(uploadData) {
            model.setUploadData("1");
        } else {
            model.setUploadData("0");
        }
    }

    public void setYou(String you) {
        model.setYou(you);
    }
    public String getYou() {
        return model.getYou();
    }
    public String getLikeThis() {
        return model.getLikeThis();
    }
    public void setComment(String comment) {
        model.setComment(comment);
    }
    public void setMinsUnit(String minsUnit) {
        model.setMinsUnit(minsUnit);
    }
    public void setLikeThis(String likeThis) {
        model.setLikeThis(likeThis);
    }
    public ArrayList<Move> getMoves() {
        return model.getMoves();
    }
    public void setUnlikeThis(String unlikeThis) {
        model.setUnlikeThis(unlikeThis);
    }

}
