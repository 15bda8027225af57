/*
 * Keeps one Bitmap in an eagerly created shared instance. It is null until setImage is called, and
 * setImage(null) clears it again.
 */
package com.melsario.myzoneble.Staticts;

import android.graphics.Bitmap;

/**
 * Profile user image bitmap holder
 */
public class ProfileImageHolder {
    private static ProfileImageHolder instance = new ProfileImageHolder();

    public static ProfileImageHolder getInstance(){
        return instance;
    }

    private Bitmap image;

    public Bitmap getImage() {
        return image;
    }
    public void setImage(Bitmap image) {
        this.image = image;
    }

}
