/*
 * Reads screen and status bar sizes in pixels from the context's resources, and measures how tall
 * a text would be when wrapped to the screen width.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ScreenSizeUtil {

    /**
     * The width comes from the resources' display metrics, so it follows the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeigth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 0 when the platform defines no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of a TextView showing text at textSize pixels, laid out across the screen width.
     */
    public static int getTextViewHeight(Context context, String text, int textSize) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // AT_MOST with the full screen width lets long text wrap onto more lines. The height
        // therefore matches a view as wide as the screen; a narrower or padded view would wrap
        // differently.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(context), View.MeasureSpec.AT_MOST);
        // A size of 0 with UNSPECIFIED puts no cap on the height, so every wrapped line counts
        // toward the result.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }
}
