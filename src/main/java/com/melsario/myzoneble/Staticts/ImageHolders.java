/*
 * Process-wide singleton that keeps bitmaps in memory, along with two flags marking that a new
 * profile or banner image is requested. Setters store the given reference and getters return it,
 * so the holder and its callers share the same Bitmap objects.
 */
package com.melsario.myzoneble.Staticts;

import android.graphics.Bitmap;

public class ImageHolders {
    private static ImageHolders instance = new ImageHolders();
    private Bitmap wooshkaProfile;
    private Bitmap wooshkaBanner;
    private Bitmap image;

    /**
     * Both flags start false and change only through their setters; nothing in this class resets
     * them after they are read.
     */
    private boolean requestNewProfile = false;
    private boolean requestNewBanner = false;


    public static ImageHolders getInstance() {
        return instance;
    }
    public boolean isRequestNewProfile() {
        return requestNewProfile;
    }

    public void setRequestNewProfile(boolean requestNewProfile) {
        this.requestNewProfile = requestNewProfile;
    }

    public boolean isRequestNewBanner() {
        return requestNewBanner;
    }

    public void setRequestNewBanner(boolean requestNewBanner) {
        this.requestNewBanner = requestNewBanner;
    }
    public Bitmap getWooshkaBanner() {
        return wooshkaBanner;
    }

    public void setWooshkaBanner(Bitmap wooshkaBanner) {
        this.wooshkaBanner = wooshkaBanner;
    }

    public Bitmap getWooshkaProfile() {
        return wooshkaProfile;
    }

    public void setWooshkaProfile(Bitmap wooshkaProfile) {
        this.wooshkaProfile = wooshkaProfile;
    }
    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
