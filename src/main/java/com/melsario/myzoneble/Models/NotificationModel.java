/*
 * Turns one inbox notification JSON object into string fields, keeps the whole object's text in
 * json, and builds a ChallengeDetails from the nested "details" object. NotificationsModel creates
 * one of these per array entry and wraps it in an MZNotification. Every field except notId is
 * assigned in the constructor. notId is set only through its setter, and the rest of the class is
 * getters and setters.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Challenges.ChallengeDetails;

import org.json.JSONObject;

public class NotificationModel extends BaseModel {
    /**
     * Text form of the entire source object, captured before any individual key is read.
     */
    private String json;
    private String groupImageMsg = null;
    private String groupName = null;
    private String groupGUID = null;
    private String msgJson = null;

    private String status = null;
    /**
     * The constructor never sets this, so it stays null until setNotId is called.
     */
    private String notId;

    /**
     * After construction this is non-null unless one of the detail constructors threw, because a
     * missing "details" key still produces an object.
     */
    private ChallengeDetails details;
    private String title;
    private String zones;
    private String chalGUID;
    private String GUID;
    private String moveGUID;
    private String type;
    private String typeVal;
    private String dateTime;
    private String seen;
    private String image;
    private String imageType;
    private String autoread;
    private String message;
    private String foodGUID;
    private String numberOfLikes;
    private String numberOfComments;
    private String comment;
    private String uName;
    private String imageFood;
    private String facilityName;

    public NotificationModel(JSONObject object) throws Exception {
        super(object);

        // A failure here is only printed. json then keeps its initial null, and the remaining keys
        // are still read.
        try {
            json = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The key is the capitalised "Status" and gets "none" as the third argument. Apart from
        // facilityName below, this is the only call in the class that passes a third argument.
        status = extractFromJson(object, "Status", "none");
        groupImageMsg = extractFromJson(object, "groupImageMsg");
        groupName = extractFromJson(object, "groupName");
        groupGUID = extractFromJson(object, "groupGUID");
        msgJson = extractFromJson(object, "msgJSON");

        zones = extractFromJson(object, "zones");
        // The title field is filled from the key "titles", not "title". Renaming either side
        // breaks this mapping.
        title = extractFromJson(object, "titles");
        chalGUID = extractFromJson(object, "chalGUID");
        moveGUID = extractFromJson(object, "moveGUID");
        GUID = extractFromJson(object, "GUID");
        type = extractFromJson(object, "type");
        typeVal = extractFromJson(object, "typeVal");
        dateTime = extractFromJson(object, "dateTime");
        seen = extractFromJson(object, "seen");
        image = extractFromJson(object, "image");
        imageType = extractFromJson(object, "imageType");
        autoread = extractFromJson(object, "autoread");
        message = extractFromJson(object, "message");
        foodGUID = extractFromJson(object, "foodGUID");
        numberOfLikes = extractFromJson(object, "numberOfLikes");
        numberOfComments = extractFromJson(object, "numberOfComments");
        comment = extractFromJson(object, "comment");
        uName = extractFromJson(object, "uName");
        imageFood = extractFromJson(object, "imageFood");
        facilityName = extractFromJson(object, "facilityName", "");

        // A missing "details" key is handled by building the same types from an empty JSONObject.
        // details stays null only if one of those constructors throws, and that exception is
        // dropped without a trace.
        try {
            if (object.has("details")) {
                ChallengeDetailsModel details = new ChallengeDetailsModel(object.getJSONObject("details"));
                this.details = new ChallengeDetails(details);
            } else {
                ChallengeDetailsModel details = new ChallengeDetailsModel(new JSONObject());
                this.details = new ChallengeDetails(details);
            }

        } catch (Exception ignored) {
        }

    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the text captured at construction. It is not refreshed when setters change
     * individual fields.
     */
    public String getJson() {
        return json;
    }

    public String getNotId() {
        return notId;
    }

    public void setNotId(String notId) {
        this.notId = notId;
    }

    public String getGroupImageMsg() {
        return groupImageMsg;
    }

    public void setGroupImageMsg(String groupImageMsg) {
        this.groupImageMsg = groupImageMsg;
    }

    public String getGroupGUID() {
        return groupGUID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupGUID(String groupGUID) {
        this.groupGUID = groupGUID;
    }


    public ChallengeDetails getDetails() {
        return details;
    }

    public void setDetails(ChallengeDetails details) {
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZones() {
        return zones;
    }

    public void setZones(String zones) {
        this.zones = zones;
    }

    public String getChalGUID() {
        return chalGUID;
    }

    public void setChalGUID(String chalGUID) {
        this.chalGUID = chalGUID;
    }

    public String getGUID() {
        return GUID;
    }

    public String getMoveGUID() {
        return moveGUID;
    }

    public void setMoveGUID(String moveGUID) {
        this.moveGUID = moveGUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeVal() {
        return typeVal;
    }

    public void setTypeVal(String typeVal) {
        this.typeVal = typeVal;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getAutoread() {
        return autoread;
    }

    public void setAutoread(String autoread) {
        this.autoread = autoread;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFoodGUID() {
        return foodGUID;
    }

    public void setFoodGUID(String foodGUID) {
        this.foodGUID = foodGUID;
    }

    public String getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(String numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getImageFood() {
        return imageFood;
    }

    public void setImageFood(String imageFood) {
        this.imageFood = imageFood;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * Replaces only the stored text; no field is re-read from it.
     */
    public void setJson(String json) {
        this.json = json;
    }

    public String getMsgJson() {
        return msgJson;
    }

    public void setMsgJson(String msgJson) {
        this.msgJson = msgJson;
    }
}
