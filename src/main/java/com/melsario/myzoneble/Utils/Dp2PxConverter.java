/*
 * Converts between dp and pixels using the screen density from the context's resources.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Dp2PxConverter {

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi divided by the 160 dpi default gives the scale, so at 480 dpi, 10 dp becomes
        // 30 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(int px, Context context) {
        return convertPixelsToDp((float) px, context);
    }
}
