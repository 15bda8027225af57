package com.melsario.myzoneble.Structures;

/**
 * The image, date and optional comment of a foodshot upload, as kept in the local foodshots queue.
 */
public class FoodshotsParameters {

    private final String image;
    private final String date;
    private final String comment;

    public FoodshotsParameters(String image, String date, String comment) {
        this.image = image;
        this.date = date;
        this.comment = comment;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }
}
