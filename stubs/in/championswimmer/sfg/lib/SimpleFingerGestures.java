// Stand-in for SimpleFingerGestures (in.championswimmer.sfg.lib): a touch listener that reports
// swipes in four directions. A swipe is a move of at least 100 px from down to up; its direction is
// the larger of the horizontal and vertical distances. Touches are never consumed.
package in.championswimmer.sfg.lib;

import android.view.MotionEvent;
import android.view.View;

public class SimpleFingerGestures implements View.OnTouchListener {
    private static final float SWIPE_DISTANCE = 100f;

    private OnFingerGestureListener listener;
    private float startX;
    private float startY;
    private long startTime;
    private int fingers;

    public interface OnFingerGestureListener {
        boolean onSwipeUp(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeDown(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeLeft(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeRight(int fingers, long gestureDuration, double gestureDistance);

        /**
         * This stub never calls onPinch, onUnpinch or onDoubleTap, although the library detects
         * those gestures.
         */
        boolean onPinch(int fingers, long gestureDuration, double gestureDistance);

        boolean onUnpinch(int fingers, long gestureDuration, double gestureDistance);

        boolean onDoubleTap(int fingers);
    }

    public void setOnFingerGestureListener(OnFingerGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                startTime = event.getEventTime();
                fingers = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fingers = Math.max(fingers, event.getPointerCount());
                break;
            case MotionEvent.ACTION_UP:
                reportSwipe(event.getX() - startX, event.getY() - startY, event.getEventTime() - startTime);
                break;
            default:
                break;
        }
        // The listener's return values are ignored, and the touch is never consumed.
        return false;
    }

    private void reportSwipe(float dx, float dy, long duration) {
        if (listener == null) {
            return;
        }
        double distance = Math.hypot(dx, dy);
        if (distance < SWIPE_DISTANCE) {
            return;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (dx < 0) {
                listener.onSwipeLeft(fingers, duration, Math.abs(dx));
            } else {
                listener.onSwipeRight(fingers, duration, Math.abs(dx));
            }
        } else if (dy < 0) {
            listener.onSwipeUp(fingers, duration, Math.abs(dy));
        } else {
            listener.onSwipeDown(fingers, duration, Math.abs(dy));
        }
    }
}
