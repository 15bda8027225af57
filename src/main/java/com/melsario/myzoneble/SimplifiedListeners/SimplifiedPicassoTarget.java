/*
 * Base Picasso Target with empty failure and pre-load callbacks, so subclasses need only implement
 * onBitmapLoaded.
 */
package com.melsario.myzoneble.SimplifiedListeners;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Target;

abstract public class SimplifiedPicassoTarget implements Target {
    @Override
    public void onBitmapFailed(Drawable drawable) {

    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }
}
