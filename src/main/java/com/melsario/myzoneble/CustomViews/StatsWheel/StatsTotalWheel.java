/*
 * Draws a circular progress ring. It paints a full disc in the wheel color, then a translucent
 * wedge over the part not yet reached, then a white disc inset by 6 dp so only a thin ring stays
 * visible, and finally a cover image on top. startAnimation drives setOuterCirclePercentage
 * through an ObjectAnimator from 0 to 100. Each call turns the percentage into a sweep angle with
 * percentageToRadius and requests a redraw.
 */
package com.melsario.myzoneble.CustomViews.StatsWheel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Utils.Dp2PxConverter;

public class StatsTotalWheel extends View {

    /**
     * Animation length in milliseconds for startAnimation.
     */
    public static final int DURATION = 1700;
    /**
     * ObjectAnimator resolves this property name to setOuterCirclePercentage by reflection, so
     * renaming that setter breaks the animation.
     */
    private static final String OUTER_CIRCLE_PERCENTAGE = "outerCirclePercentage";

    private int wheelColor = Color.BLACK;

    /**
     * Ring thickness in pixels, converted from 6 dp in init; the white disc's radius is reduced by
     * this amount.
     */
    private float delta;
    private Paint paint = new Paint();

    /**
     * Holds a sweep angle in degrees from percentageToRadius: 360 means fully covered, 0 means
     * fully filled.
     */
    private int outerCircleRadius;

    public StatsTotalWheel(Context context) {
        super(context);
        setUpWheelColor(context);
        init();
    }

    public StatsTotalWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpWheelColor(context);
        init();
    }

    public StatsTotalWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpWheelColor(context);
        init();
    }

    private void init() {
        delta = Dp2PxConverter.convertDpToPixel(6f, getContext());
    }

    private void setUpWheelColor(Context context) {
        StateManager.restoreHome();
        // The wheel color is read once here, when the view is constructed, and reused on every
        // draw.
        wheelColor = context.getResources().getColor(R.color.stats_wheel_total_color);
    }

    /**
     * Called by the animator on each frame with values from 0 to 100; for example, 25 gives an
     * angle of 270, so three quarters of the ring stays covered.
     */
    public void setOuterCirclePercentage(float percentage) {
        this.outerCircleRadius = percentageToRadius(percentage);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // WRAP_CONTENT falls back to a fixed 40 px, MATCH_PARENT or FILL_PARENT takes the size
        // from the spec, and an explicit size is used as given; layout params must already be set
        // when this runs.
        int width = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? 40 :
                (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT || getLayoutParams().width == ViewGroup.LayoutParams.FILL_PARENT) ? MeasureSpec.getSize(widthMeasureSpec) : getLayoutParams().width;

        int height = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? 100 :
                (getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT || getLayoutParams().height == ViewGroup.LayoutParams.FILL_PARENT) ? MeasureSpec.getSize(heightMeasureSpec) : getLayoutParams().height;

        setMeasuredDimension(width | MeasureSpec.EXACTLY, height | MeasureSpec.EXACTLY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width is used, so the wheel is a circle whose diameter equals the width,
        // anchored at the top-left corner.
        int halfMeasuredWidth = getMeasuredWidth() / 2;

        paint.setColor(wheelColor);
        canvas.drawCircle(halfMeasuredWidth, halfMeasuredWidth, halfMeasuredWidth, paint);

        paint.setAlpha(100);
        paint.setColor(getContext().getResources().getColor(R.color.stats_wheel_transparency));
        // The wedge starts at 270 degrees (12 o'clock) and sweeps counterclockwise by the stored
        // angle, covering the unreached part; at 100 percent the sweep is 0 and the whole ring
        // shows its color.
        canvas.drawArc(0, 0, halfMeasuredWidth * 2, halfMeasuredWidth * 2, 270, -outerCircleRadius, true, paint);

        paint.setColor(getContext().getResources().getColor(R.color.white));
        // Covers the center so only a band delta pixels wide stays visible around the edge.
        canvas.drawCircle(halfMeasuredWidth, halfMeasuredWidth, halfMeasuredWidth - delta, paint);

        Drawable drawable = getContext().getResources().getDrawable(R.drawable.stats_wheel_cover);
        // The cover is drawn last, over the same width-by-width square, so it sits above the ring.
        drawable.setBounds(0, 0, halfMeasuredWidth * 2, halfMeasuredWidth * 2);
        drawable.draw(canvas);
    }

    /**
     * Fills the ring from empty to full over DURATION ms; the 1.2 deceleration factor makes it
     * start fast and slow toward the end.
     */
    public void startAnimation() {
        // outer circle
        ObjectAnimator outer = ObjectAnimator.ofFloat(this, OUTER_CIRCLE_PERCENTAGE, 0, 100);
        outer.setDuration(DURATION);
        outer.setInterpolator(new DecelerateInterpolator(1.2f));
        outer.start();
    }

    /**
     * Turns a percentage into the uncovered angle: 40 gives 144 degrees filled and returns 216; a
     * fractional value such as 33.3 gives 119.88, which truncates to 119 and returns 241.
     */
    int percentageToRadius(float percentageValue) {
        float value = percentageValue * 360 / 100;
        return 360 - (int) value;
    }
}
