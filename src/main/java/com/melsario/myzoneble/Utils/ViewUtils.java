package com.melsario.myzoneble.Utils;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    /**
     * Edges count as inside after rounding, so with left 10 and right 50, an x of 49.6 rounds to
     * 50 and hits while 50.5 rounds to 51 and misses. The view's bounds are in its parent's
     * coordinates, so the event's must be too. A null view or event gives false.
     */
    public static boolean isViewTouched(View viewToFind, MotionEvent event) {

        boolean flag = false;
        if (viewToFind != null && event != null) {

            int x = Math.round(event.getX());
            int y = Math.round(event.getY());

            boolean isHorizontallyFalls = x >= viewToFind.getLeft() && x <= viewToFind.getRight();
            boolean isVerticallyFalls = y >= viewToFind.getTop() && y <= viewToFind.getBottom();
            flag = isHorizontallyFalls && isVerticallyFalls;
        }
        return flag;
    }
}
