/*
 * Callback for an image request: it reports either the bitmap obtained or that none was obtained.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.graphics.Bitmap;

public interface ImageObtainCallback {
    void onImageObtained(Bitmap bitmap);
    void onImageNotObtained();
}
