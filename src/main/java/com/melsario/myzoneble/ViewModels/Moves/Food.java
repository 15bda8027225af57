/*
 * Presents a FoodModel for display by turning its string fields into typed values. Like and
 * comment counts parse to int, the like flag parses to boolean, the comment is URL-decoded and the
 * date is reformatted. Setters go the other way, writing numbers and booleans back as their
 * decimal or "true"/"false" text, so each pair round-trips. The move GUID lives only on this
 * object, not in the model. A static Observable reached through getInstance serves as a shared
 * holder.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import android.net.Uri;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FoodModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Food extends BaseViewModel<FoodModel>{

    private static Observable<com.melsario.myzoneble.ViewModels.Moves.Food> instance = new Observable<com.melsario.myzoneble.ViewModels.Moves.Food>(null, true);
    public Food(FoodModel model) {
        super(model);
    }

    public static Observable<com.melsario.myzoneble.ViewModels.Moves.Food> getInstance() {
        return instance;
    }

    /**
     * Kept on the view model itself rather than in the model, so it does not travel with the
     * model's data.
     */
    private String moveGuid;

    public String getMoveGuid() {
        return moveGuid;
    }

    public void setMoveGuid(String moveGuid) {
        this.moveGuid = moveGuid;
    }

    public String getFullDate() {
        return model.getFullDate();
    }

    public void setFullDate(String fullDate) {
        model.setFullDate(fullDate);
    }

    public String getFoodGUID() {
        return model.getFoodGUID();
    }

    public void setImg(String img) {
        model.setImg(img);
    }

    public void setFoodGUID(String foodGUID) {
        model.setFoodGUID(foodGUID);
    }

    public void setFoodDate(String foodDate) {
        model.setFoodDate(foodDate);
    }

    public String getImg() {
        return model.getImg();
    }

    // Reformats the raw date for display; falls back to the raw value if it can't be parsed
    public String getFoodDate() {
        // The raw text must match this exact pattern; the output uses the device's default locale
        // with a medium date and a short time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat df = DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM, DateFormat.SHORT);
        try {
            Date foodDate = sdf.parse(model.getFoodDate());
            return df.format(foodDate);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Reached when parsing fails or the raw date is null, so the caller gets the unformatted
        // text, or null.
        return model.getFoodDate();
    }

    public void setComment(String comment) {
        model.setComment(comment);
    }

    public void setYouLike(boolean youLike) {
        model.setYouLike("" + youLike);
    }

    public boolean getYouLike() {
        try {
            // parseBoolean gives true only for "true" in any letter case and false for null or
            // anything else, so it never throws here.
            return Boolean.parseBoolean(model.getYouLike());
        } catch (Exception e) {
        }
        return false;
    }

    public void setLikesCount(int likesCount) {
        model.setLikesCount("" + likesCount);
    }

    public int getCommentsCount() {
        try {
            return Integer.parseInt(model.getCommentsCount());
        } catch (Exception e) {
        }
        return 0;
    }

    public String getComment() {
        // Percent-decodes the stored text, so "a%20b" comes back as "a b".
        return Uri.decode(model.getComment());
    }

    public void setCommentsCount(int commentsCount) {
        model.setCommentsCount("" + commentsCount);
    }

    public int getLikesCount() {
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a missing count gives 0
            // just like non-numeric text.
            return Integer.parseInt(model.getLikesCount());
        } catch (NumberFormatException e) {
        }
        return 0;
    }
}
