/*
 * Wraps a NotificationModel for one inbox entry and converts its string fields to typed values.
 * The type string maps to a NotificationTypes constant, the seen flag becomes a boolean, counts
 * become ints and the comment is URL-decoded. getConcreteGuid and getCancelGroupValue use that
 * type to pick which id field applies to the entry. Setters write the string forms the getters
 * parse, such as "1" or "0" for seen.
 */
package com.melsario.myzoneble.ViewModels.Inbox;

import android.net.Uri;

import com.melsario.myzoneble.Models.NotificationModel;
import com.melsario.myzoneble.Staticts.NotificationTypes;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Challenges.ChallengeDetails;

public class MZNotification extends BaseViewModel<NotificationModel> {

    /**
     * Picks the id of the object the notification refers to: the challenge for invites, the group
     * for group comments, the move for move likes and comments, and the food entry for food likes
     * and comments. Any other type falls back to the image field.
     */
    public String getConcreteGuid() {
        String guid;
        switch (this.getType()) {
            case CHALLENGE_INVITE: guid = this.getChalGUID(); break;
            case GROUP_COMMENT: guid = this.getGroupGUID(); break;
            case MOVE_COMMENT: guid = this.getMoveGUID(); break;
            case MOVE_LIKE: guid = this.getMoveGUID(); break;
            case FOOD_LIKE: guid = this.getFoodGUID(); break;
            case FOOD_COMMENT: guid = this.getFoodGUID(); break;
            default: guid = this.getImage(); break;
        }
        return guid;
    }

    public MZNotification(NotificationModel model) {
        super(model);
    }

    public String getStatus() {
        return model.getStatus();
    }

    public void setStatus(String status) {
        model.setStatus(status);
    }

    public String getJson() {
        return model.getJson();
    }

    /**
     * The id is kept as text in the model; setPushNotificationId writes it as "" + id.
     */
    public int getPushNotificationId() {
        return parseInt(model.getNotId());
    }

    public void setPushNotificationId(int id) {
        model.setNotId("" + id);
    }

    public String getGroupName() {
        return model.getGroupName();
    }

    public void setGroupImageMsg(String message) {
        model.setGroupImageMsg(message);
    }

    public String getGroupImageMsg() {
        return model.getGroupImageMsg();
    }

    public void setGroupName(String groupName) {
        model.setGroupName(groupName);
    }

    public String getGroupGUID() {
        return model.getGroupGUID();
    }

    public void setGroupGUID(String groupGUID) {
        model.setGroupGUID(groupGUID);
    }

    public ChallengeDetails getDetails() {
        return model.getDetails();
    }

    public void setDetails(ChallengeDetails details) {
        model.setDetails(details);
    }

    public String getTitle() {
        return model.getTitle();
    }

    public void setTitle(String title) {
        model.setTitle(title);
    }

    public String getZones() {
        return model.getZones();
    }

    public void setZones(String zones) {
        model.setZones(zones);
    }

    public String getGUID() {
        return model.getGUID();
    }

    public String getMoveGUID() {
        return model.getMoveGUID();
    }

    public String getChalGUID() {
        return model.getChalGUID();
    }

    public void setChalGUID(String challengeGUID) {
        model.setChalGUID(challengeGUID);
    }

    public void setMoveGUID(String moveGUID) {
        model.setMoveGUID(moveGUID);
    }

    public String getComment() {
        // Decodes percent-escapes in the stored comment, so "Nice%20run" reads as "Nice run";
        // setComment stores its argument unchanged, without encoding it.
        return Uri.decode(model.getComment());
    }

    public void setComment(String comment) {
        model.setComment(comment);
    }

    public boolean getSeen() {
        try {
            // Only a value that parses to the integer 1 counts as seen; "0", other numbers, null
            // and non-numeric text all give false.
            if (Integer.parseInt(model.getSeen()) == 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }



    public String getImageType() {
        return model.getImageType();
    }

    public void setDateTime(String dateTime) {
        model.setDateTime(dateTime);
    }

    public String getImage() {
        return model.getImage();
    }

    /**
     * A missing or non-integer count reads as 0; getNumberOfComments does the same.
     */
    public int getNumberOfLikes() {
        try {
            return Integer.parseInt(model.getNumberOfLikes());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setType(NotificationTypes type) {
        // Stores the type's message string, which getType converts back with
        // getNotificationTypeByMessage.
        model.setType(type.getMessage());
    }

    public void setTypeVal(String typeUrl) {
        model.setTypeVal(typeUrl);
    }

    public void setImageFood(String imageFood) {
        model.setImageFood(imageFood);
    }

    public void setMessage(String message) {
        model.setMessage(message);
    }

    public void setImageType(String imageType) {
        model.setImageType(imageType);
    }

    public void setSeen(boolean seen) {
        if (seen) {
            model.setSeen("1");
        } else {
            model.setSeen("0");
        }
    }

    public void setAutoread(boolean autoread) {
        // Stored as "true" or "false", which getAutoread reads back with Boolean.parseBoolean.
        model.setAutoread(autoread + "");
    }

    public String getuName() {
        return model.getuName();
    }

    public void setNumberOfComments(int numberOfComments) {
        // Counts are stored as decimal strings, so 3 becomes "3".
        model.setNumberOfComments(numberOfComments + "");
    }

    /**
     * getConcreteGuid and getCancelGroupValue switch on this result.
     */
    public NotificationTypes getType() {
        return NotificationTypes.getNotificationTypeByMessage(model.getType());
    }

    public void setuName(String uName) {
        model.setuName(uName);
    }

    public void setGUID(String GUID) {
        model.setGUID(GUID);
    }

    public void setFoodGUID(String foodGUID) {
        model.setFoodGUID(foodGUID);
    }

    public String getImageFood() {
        return model.getImageFood();
    }

    public String getTypeVal() {
        return model.getTypeVal();
    }

    public String getFoodGUID() {
        return model.getFoodGUID();
    }

    public void setNumberOfLikes(int numberOfLikes) {
        model.setNumberOfLikes(numberOfLikes + "");
    }

    public String getMessage() {
        return model.getMessage();
    }

    public boolean getAutoread() {
        try {
            return Boolean.parseBoolean(model.getAutoread());
        } catch (Exception e) {
            return false;
        }
    }

    public int getNumberOfComments() {
        try {
            return Integer.parseInt(model.getNumberOfComments());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getDateTime() {
        return model.getDateTime();
    }

    public void setImage(String image) {
        model.setImage(image);
    }

    public String getFacilityName() {
        return model.getFacilityName();
    }

    public void setFacilityName(String name) {
        model.setFacilityName(name);
    }

    /**
     * Only group comments carry a value here, the group GUID; every other type gives null.
     */
    public String getCancelGroupValue() {
        switch (this.getType()) {
            case GROUP_COMMENT:
                return this.getGroupGUID();
        }
        return null;
    }

    public String getMsgJson() {
        return model.getMsgJson();
    }
}
