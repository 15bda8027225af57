/*
 * Passes every touch to a ScaleGestureDetector and turns each pinch step into the view's own
 * scale. setZoom keeps both axes equal and within the zoom limits.
 */
package com.melsario.myzoneble.CustomViews.TouchImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that the user zooms with two fingers, between its own size and four times that.
 */
public class TouchImageView extends ImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The detector's factor is relative to the previous step, so it multiplies the
                    // current scale. At 2x, a factor of 1.5 asks for 3x; at 3.5x, the same factor
                    // asks for 5.25x, which setZoom clamps to 4.
                    setZoom(getScaleX() * detector.getScaleFactor());
                    return true;
                }
            });

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoom(float scale) {
        // Clamps into MIN_ZOOM..MAX_ZOOM, e.g. 0.6 becomes 1 and 4.2 becomes 4.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
        setScaleX(zoom);
        setScaleY(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true claims the gesture, so this view keeps receiving the moves and the final
        // lift.
        return true;
    }
}
