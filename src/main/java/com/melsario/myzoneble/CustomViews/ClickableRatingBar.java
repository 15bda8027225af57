package com.melsario.myzoneble.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

/**
 * A rating bar that shows a rating and reports a tap to its callback instead of changing the
 * rating itself.
 */
public class ClickableRatingBar extends RatingBar {

    public interface OnRatingBarClick {
        void onClick();
    }

    private OnRatingBarClick callback;

    public ClickableRatingBar(Context context) {
        super(context);
    }

    public ClickableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(OnRatingBarClick callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && callback != null) {
            callback.onClick();
        }
        return true;
    }
}
