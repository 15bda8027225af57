/*
 * Holds the token that names the saved file together with the bitmap to write; it is the single
 * argument of the disc saver task.
 */
package com.melsario.myzoneble.features.profile_image_cache.image_saver;

import android.graphics.Bitmap;

public class ProfileCacheData {

    private String token;

    private Bitmap bitmap;

    public ProfileCacheData(String token, Bitmap bitmap) {
        this.token = token;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getToken() {
        return token;
    }
}
