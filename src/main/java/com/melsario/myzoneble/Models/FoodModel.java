package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * A model that represents a food item in the MyFoodZone.
 */
public class FoodModel extends BaseModel {

    /** The GUID of the item in the database. */
    protected String foodGUID=null;
    /** The date of the item. */
    protected String foodDate=null;
    /** The name of the image */
    protected String img=null;
    /** The comments count as string. */
    protected String commentsCount=null;

    /** Full date. */
    protected String fullDate = null;
    /**
     * Counts and the like flag are kept as strings, not numbers or booleans. Callers parse them if
     * needed.
     */
    protected String comment=null;
    protected String likesCount=null;
    protected String youLike=null;

    /**
     * Creates and initializes the FoodModel from the specified JSONObject.
     * @param o Object containing the food data.
     * @throws Exception
     */
    public FoodModel(JSONObject o) throws Exception {
        super(o);

        // Every field read here gets "" as its fallback. fullDate is not read here, so it stays
        // null unless a subclass or setFullDate sets it.
        this.foodGUID = extractFromJson(o, "foodGUID", "");
        this.foodDate = extractFromJson(o, "foodDate", "");
        this.img = extractFromJson(o, "img", "");
        this.commentsCount = extractFromJson(o, "commentsCount", "");
        this.comment = extractFromJson(o, "comment", "");
        this.likesCount = extractFromJson(o, "likesCount", "");
        this.youLike = extractFromJson(o, "youLike", "");
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public String getFoodGUID() {
        return foodGUID;
    }

    public void setFoodGUID(String foodGUID) {
        this.foodGUID = foodGUID;
    }

    public String getFoodDate() {
        return foodDate;
    }

    public void setFoodDate(String foodDate) {
        this.foodDate = foodDate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getComment() {
        return comment;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getYouLike() {
        return youLike;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setYouLike(String youLike) {
        this.youLike = youLike;
    }
}
