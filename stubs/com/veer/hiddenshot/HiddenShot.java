// Stand-in for the HiddenShot library (com.veer.hiddenshot): takes a screenshot of an activity.
package com.veer.hiddenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class HiddenShot {
    private static final HiddenShot INSTANCE = new HiddenShot();

    public static HiddenShot getInstance() {
        return INSTANCE;
    }

    /** Draws the activity's whole window into a new bitmap of the window's size. */
    public Bitmap buildShot(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
