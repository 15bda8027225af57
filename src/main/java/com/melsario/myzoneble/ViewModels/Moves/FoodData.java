/*
 * Wraps a FoodDataModel as a view model in which every accessor passes straight through to the
 * model, with no parsing or conversion. Unlike Food, the counts and the like flag stay as the raw
 * strings the model holds, so callers must parse them themselves. The static Observable from
 * getInstance is a single holder shared by all callers.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FoodDataModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class FoodData extends BaseViewModel<FoodDataModel> {

    /**
     * No code in this class puts a value into this holder.
     */
    private static Observable<FoodData> instance = new Observable<FoodData>(null, true);

    public FoodData(FoodDataModel model) {
        super(model);
    }


    public static Observable<FoodData> getInstance() {
        return instance;

    }

    public String getuGuid() {
        return model.getuGuid();
    }

    public void setuGuid(String uGuid) {
        model.setuGuid(uGuid);
    }

    public String getuName() {
        return model.getuName();
    }

    public void setuName(String uName) {
        model.setuName(uName);
    }

    public String getFullDate() {
        return model.getFullDate();
    }

    /**
     * Returned as stored, so a missing or non-numeric count is passed on unchanged rather than
     * turned into 0.
     */
    public String getCommentsCount() {
        return model.getCommentsCount();
    }

    public void setCommentsCount(String commentsCount) {
        model.setCommentsCount(commentsCount);
    }

    public String getFoodDate() {
        return model.getFoodDate();
    }

    public String getComment() {
        return model.getComment();
    }

    public void setComment(String comment) {
        model.setComment(comment);
    }

    public void setFoodDate(String foodDate) {
        model.setFoodDate(foodDate);
    }

    public String getFoodGUID() {
        return model.getFoodGUID();
    }

    public void setYouLike(String youLike) {
        model.setYouLike(youLike);
    }

    public void setImg(String img) {
        model.setImg(img);
    }

    public void setLikesCount(String likesCount) {
        model.setLikesCount(likesCount);
    }

    public String getLikesCount() {
        return model.getLikesCount();
    }

    public void setFullDate(String fullDate) {
        model.setFullDate(fullDate);
    }

    public String getImg() {
        return model.getImg();
    }

    public void setFoodGUID(String foodGUID) {
        model.setFoodGUID(foodGUID);
    }

    /**
     * A raw string from the model, not a boolean; compare or parse it at the call site.
     */
    public String getYouLike() {
        return model.getYouLike();
    }
}
