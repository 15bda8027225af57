// Stand-in for the iOS-Dialog library's CamomileSpinner (com.gmail.samehadar.iosdialog): a view
// that spins while started.
package com.gmail.samehadar.iosdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class CamomileSpinner extends ImageView {
    private int duration = 1000;
    private boolean clockwise = true;

    public CamomileSpinner(Context context) {
        super(context);
    }

    public CamomileSpinner(Context context, int spinnerColor) {
        super(context);
        setColorFilter(spinnerColor);
    }

    public CamomileSpinner(Context context, int spinnerColor, int duration) {
        this(context, spinnerColor);
        this.duration = duration;
    }

    public CamomileSpinner(Context context, int spinnerColor, int duration, boolean clockwise) {
        this(context, spinnerColor, duration);
        this.clockwise = clockwise;
    }

    public CamomileSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CamomileSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns the view round once per duration until the view is detached. */
    public void start() {
        RotateAnimation rotate = new RotateAnimation(0f, clockwise ? 360f : -360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }
}
