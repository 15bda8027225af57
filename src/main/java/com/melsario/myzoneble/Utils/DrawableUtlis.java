/*
 * Turns any Drawable into a Bitmap, and reuses the bitmap that a BitmapDrawable already holds.
 */
package com.melsario.myzoneble.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawableUtlis {

    /**
     * A drawable without its own size is drawn at 1 x 1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The held bitmap is returned as is rather than copied, so changes to it show in the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 when there is no size, and
        // createBitmap throws on sizes below 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds alters the drawable's own bounds, and they stay set after this call returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
