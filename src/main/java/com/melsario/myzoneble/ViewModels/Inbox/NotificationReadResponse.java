/*
 * Presents the same NotificationModel as MZNotification, but passes every field through as the raw
 * stored string with no parsing, decoding or type lookup. The constructor is private, so other
 * classes cannot call it, and getInstance exposes a shared static Observable.
 */
package com.melsario.myzoneble.ViewModels.Inbox;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.NotificationModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Challenges.ChallengeDetails;

public class NotificationReadResponse extends BaseViewModel<NotificationModel> {

    /**
     * Created once when the class loads and shared by every caller of getInstance.
     */
    private static Observable<NotificationReadResponse> instance = new Observable<>(null, true);

    public static Observable<NotificationReadResponse> getInstance() {
        return instance;
    }

    private NotificationReadResponse(NotificationModel model) {
        super(model);
    }

    public ChallengeDetails getDetails() {
        return model.getDetails();
    }

    public String getImageType() {
        return model.getImageType();
    }

    public void setMessage(String message) {
        model.setMessage(message);
    }

    /**
     * Takes a string, so no int conversion happens; the text is stored as given.
     */
    public void setNumberOfLikes(String numberOfLikes) {
        model.setNumberOfLikes(numberOfLikes);
    }

    public void setChalGUID(String chalGUID) {
        model.setChalGUID(chalGUID);
    }

    public void setImageType(String imageType) {
        model.setImageType(imageType);
    }

    public String getuName() {
        return model.getuName();
    }

    public void setZones(String zones) {
        model.setZones(zones);
    }

    /**
     * Returns the raw autoread text; MZNotification.getAutoread parses the same field to a
     * boolean.
     */
    public String getAutoread() {
        return model.getAutoread();
    }

    public void setImage(String image) {
        model.setImage(image);
    }

    public void setType(String type) {
        model.setType(type);
    }

    /**
     * Counts stay strings here, so callers must parse them; MZNotification converts them to int,
     * with 0 for bad input.
     */
    public String getNumberOfComments() {
        return model.getNumberOfComments();
    }

    /**
     * The raw seen text, which MZNotification treats as seen only when it parses to 1.
     */
    public String getSeen() {
        return model.getSeen();
    }

    /**
     * Returned as stored, without the URL decoding that MZNotification.getComment applies.
     */
    public String getComment() {
        return model.getComment();
    }

    public String getTypeVal() {
        return model.getTypeVal();
    }

    public String getFoodGUID() {
        return model.getFoodGUID();
    }

    public String getTitle() {
        return model.getTitle();
    }

    public String getGUID() {
        return model.getGUID();
    }

    public String getChalGUID() {
        return model.getChalGUID();
    }

    public String getNumberOfLikes() {
        return model.getNumberOfLikes();
    }

    public void setTitle(String title) {
        model.setTitle(title);
    }

    public String getMessage() {
        return model.getMessage();
    }

    public void setNumberOfComments(String numberOfComments) {
        model.setNumberOfComments(numberOfComments);
    }

    public String getZones() {
        return model.getZones();
    }

    /**
     * Stored as given; any text is accepted, not only "true" or "false".
     */
    public void setAutoread(String autoread) {
        model.setAutoread(autoread);
    }

    public String getImageFood() {
        return model.getImageFood();
    }

    public void setMoveGUID(String moveGUID) {
        model.setMoveGUID(moveGUID);
    }

    public String getMoveGUID() {
        return model.getMoveGUID();
    }

    public void setDetails(ChallengeDetails details) {
        model.setDetails(details);
    }

    public void setGUID(String GUID) {
        model.setGUID(GUID);
    }

    public String getDateTime() {
        return model.getDateTime();
    }

    public void setComment(String comment) {
        model.setComment(comment);
    }

    public void setFoodGUID(String foodGUID) {
        model.setFoodGUID(foodGUID);
    }

    public void setImageFood(String imageFood) {
        model.setImageFood(imageFood);
    }

    public void setDateTime(String dateTime) {
        model.setDateTime(dateTime);
    }

    /**
     * The raw type string, not the NotificationTypes constant that MZNotification.getType looks up
     * from it.
     */
    public String getType() {
        return model.getType();
    }

    public void setSeen(String seen) {
        model.setSeen(seen);
    }

    public void setTypeVal(String typeVal) {
        model.setTypeVal(typeVal);
    }

    public void setuName(String uName) {
        model.setuName(uName);
    }

    public String getImage() {
        return model.getImage();
    }
}
