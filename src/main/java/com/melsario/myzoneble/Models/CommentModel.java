package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * Represents a user group comment.
 */
public class CommentModel extends BaseModel {
    /**
     * Name of the user.
     */
    private String name;
    /**
     * Their GUID.
     */
    private String guid;
    /**
     * The comment that was posted.
     */
    private String comment;
    /**
     * Local time comment was posted.
     */
    private String timeLocal;
    /**
     * Time (UTC) comment was posted.
     */
    private String timeUTC;

    /** The UTC timestamp. */
    private String timstampUTC;

    /**
     * Type of message being posted.
     */
    private String msgType;

    /**
     * Creates a comment model from the specified JSONObject.
     * @param o Object containing the comment data.
     * @throws Exception
     */
    public CommentModel(JSONObject o) throws Exception {
        // The base model is built from the same JSON object before any field of this class is
        // read.
        super(o);

        this.name = extractFromJson(o, "postedBy");
        this.guid=extractFromJson(o, "uGUID");
        this.comment=extractFromJson(o, "comment");
        this.timeLocal=extractFromJson(o, "timeLocal");
        this.timeUTC=extractFromJson(o, "timeUTC");
        // The JSON key is spelled "timestampUTC", while the field and its accessors are spelled
        // timstampUTC. Renaming the field does not change which key is parsed.
        this.timstampUTC=extractFromJson(o, "timestampUTC");
        // msgType is the only field here read with a fallback value, "0". Every other field is
        // read without one.
        this.msgType=extractFromJson(o, "msgType", "0");
    }

    public String getTimstampUTC() {
        return timstampUTC;
    }

    public void setTimstampUTC(String timstampUTC) {
        this.timstampUTC = timstampUTC;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getTimeUTC() {
        return timeUTC;
    }

    public void setTimeUTC(String timeUTC) {
        this.timeUTC = timeUTC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTimeLocal() {
        return timeLocal;
    }

    public void setTimeLocal(String timeLocal) {
        this.timeLocal = timeLocal;
    }
}
