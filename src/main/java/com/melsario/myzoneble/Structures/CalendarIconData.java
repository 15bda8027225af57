/*
 * Carries what a calendar day icon needs: the day of month, whether the day has photos, and fill
 * and text colour resource ids. All are set once in the constructor.
 */
package com.melsario.myzoneble.Structures;

import androidx.annotation.ColorRes;

public class CalendarIconData {
    private boolean photos;
    private int textColorResource, colorResource;
    private int dayOfMonth;

    /**
     * Argument order differs from the fields: colorResource comes before dayOfMonth, and the text
     * colour comes last.
     */
    public CalendarIconData(boolean photos, int colorResource, int dayOfMonth, @ColorRes int textColorResource){
        this.photos = photos;
        this.textColorResource = textColorResource;
        this.colorResource = colorResource;
        this.dayOfMonth = dayOfMonth;
    }

    public @ColorRes
    int getColorResource() {
        return colorResource;
    }

    public boolean hasPhotos() {
        return photos;
    }

    public @ColorRes
    int getTextColorResource() {
        return textColorResource;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Seven named circle colours; their ordinals follow this declaration order.
     */
    public static enum CircleColors{
        LIGTH_GREY,RED, BLUE, GREY, YELLOW, GREEN, WHITE
    }
}
