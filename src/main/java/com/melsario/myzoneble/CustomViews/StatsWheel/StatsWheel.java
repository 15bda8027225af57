/*
 * Draws a two-ring progress wheel: the outer ring shows a total percentage and the inner ring
 * shows how far the current calendar month has passed. animateToPercentage animates both rings
 * through the reflective setters setOuterCirclePercentage and setInnerCirclePercentage. Each
 * setter converts its percentage into an uncovered sweep angle and redraws. The outer ring's base
 * is a red disc, blended toward green by the greenPercetage alpha. That alpha is animated to full
 * once the animated total passes the month's progress. When the target is 100, the registered
 * callback is told at the end of the outer animation.
 */
package com.melsario.myzoneble.CustomViews.StatsWheel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.melsario.myzoneble.Fragments.FragmentMyStats.SimplifiedAnimatorListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.Dp2PxConverter;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class StatsWheel extends View {

    /**
     * Time in milliseconds for a full 0 to 100 sweep; smaller targets get a proportionally shorter
     * duration.
     */
    public static final int DURATION = 2500;

    /**
     * ObjectAnimator maps these property names by reflection to the matching set methods below, so
     * the names and the setters must stay in step.
     */
    private static final String INNER_CIRCLE_PERCENTAGE = "innerCirclePercentage";
    private static final String OUTER_CIRCLE_PERCENTAGE = "outerCirclePercentage";
    private static final String GREEN_PERCETAGE = "greenPercetage";

    private Paint paint = new Paint();
    /**
     * Month progress captured when animateToPercentage starts; setOuterCirclePercentage compares
     * each animated frame against it.
     */
    private float calendarPercenteage;

    private float delta;
    /**
     * Uncovered sweep angles in degrees (0 to 360), produced by percentageToRadius.
     */
    private int innerCircleRadius;
    private int outerCircleRadius;

    /**
     * Alpha, from 0 to 255, of the green disc drawn over the red one: 0 shows pure red and 255
     * pure green.
     */
    private int greenPercetage = 0;
    /**
     * Armed by animateToPercentage only when the target exceeds month progress, and cleared on the
     * first frame that crosses it, so the green fade starts at most once per run.
     */
    private boolean colorTransitionEnabled;
    /**
     * Notified only by the end listener that animateToPercentage attaches when the target is 100.
     */
    private StatsWheelCompleteReachedCallback callback;

    public StatsWheel(Context context) {
        super(context);
        init();
    }

    public StatsWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        delta = Dp2PxConverter.convertDpToPixel(6f, getContext());
    }

    public void setCallback(StatsWheelCompleteReachedCallback callback) {
        this.callback = callback;
    }

    public int getGreenPercetage() {
        return greenPercetage;
    }

    public void setGreenPercetage(int greenPercetage) {
        this.greenPercetage = greenPercetage;
        invalidate();
    }

    /**
     * A non-animated alternative to animateToPercentage: both angles are set directly, and when
     * the total is ahead of month progress, green is shown at full strength at once.
     */
    public void setCirclesPercentages(float totalPercent) {
        float calendarPercent = calculateMonthCompletionPercent();
        this.innerCircleRadius = percentageToRadius(calendarPercent);
        this.outerCircleRadius = percentageToRadius(totalPercent);
        if (totalPercent > calendarPercent) {
            this.greenPercetage = 255;
        }
        invalidate();
    }

    public void setInnerCirclePercentage() {
        this.innerCircleRadius = percentageToRadius(calculateMonthCompletionPercent());
        invalidate();
    }

    public void setInnerCirclePercentage(float percentageValue) {
        this.innerCircleRadius = percentageToRadius(percentageValue);
        invalidate();
    }

    /**
     * Runs on each outer animation frame; for example, with the month at 50 and a target of 80,
     * the first frame above 50 disarms the flag and starts the 800 ms green fade.
     */
    public void setOuterCirclePercentage(float percentageValue) {
        this.outerCircleRadius = percentageToRadius(percentageValue);
        // start color green transition
        if (colorTransitionEnabled && percentageValue > calendarPercenteage) {
            colorTransitionEnabled = false;
            startGreenAnimation();
        }
        invalidate();
    }

    private void startGreenAnimation() {
        // Fades the green alpha from 1 to 255 over 800 ms through setGreenPercetage, which redraws
        // on each step.
        ObjectAnimator green = ObjectAnimator.ofInt(this, GREEN_PERCETAGE, 1, 255);
        green.setDuration(800);
        green.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // WRAP_CONTENT falls back to a fixed size, MATCH_PARENT or FILL_PARENT takes the spec
        // size, and an explicit size is used as given; layout params must be set.
        int width = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? 40 :
                (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT || getLayoutParams().width == ViewGroup.LayoutParams.FILL_PARENT) ? MeasureSpec.getSize(widthMeasureSpec) : getLayoutParams().width;

        int height = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? 100 :
                (getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT || getLayoutParams().height == ViewGroup.LayoutParams.FILL_PARENT) ? MeasureSpec.getSize(heightMeasureSpec) : getLayoutParams().height;

        setMeasuredDimension(width | MeasureSpec.EXACTLY, height | MeasureSpec.EXACTLY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width drives the geometry, so the wheel is a width-sized circle anchored at the
        // top-left corner.
        int halfMeasuredWidth = getMeasuredWidth() / 2;

        paint.setColor(getContext().getResources().getColor(R.color.mainRed));
        canvas.drawCircle(halfMeasuredWidth, halfMeasuredWidth, halfMeasuredWidth, paint);

        paint.setColor(getContext().getResources().getColor(R.color.mainGreen));
        // The green disc's alpha controls the red-to-green blend, because it is painted over the
        // red disc of the same size.
        paint.setAlpha(greenPercetage);
        canvas.drawCircle(halfMeasuredWidth, halfMeasuredWidth, halfMeasuredWidth, paint);

        paint.setAlpha(100);
        paint.setColor(getContext().getResources().getColor(R.color.stats_wheel_transparency));
        // The outer wedge starts at 12 o'clock and sweeps counterclockwise by the outer angle,
        // dimming the part of the outer band not yet reached.
        canvas.drawArc(0, 0, halfMeasuredWidth * 2, halfMeasuredWidth * 2, 270, -outerCircleRadius, true, paint);

        paint.setColor(getContext().getResources().getColor(R.color.light_grey));
        // The light grey disc inset by delta is the base of the inner ring; the outer ring is the
        // delta-wide band left around it.
        canvas.drawCircle(halfMeasuredWidth, halfMeasuredWidth, halfMeasuredWidth - delta, paint);

        paint.setColor(getContext().getResources().getColor(R.color.stats_wheel_transparency));
        // The inner wedge uses the same inset so it shades only the grey disc, sweeping
        // counterclockwise from 12 o'clock by the inner angle.
        canvas.drawArc(delta, delta, halfMeasuredWidth * 2 - delta, halfMeasuredWidth * 2 - delta, 270, -innerCircleRadius, true, paint);

        // The cover is drawn last over the full square so it sits above both rings.
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.stats_wheel_cover);
        drawable.setBounds(0, 0, halfMeasuredWidth * 2, halfMeasuredWidth * 2);
        drawable.draw(canvas);
    }

    /**
     * Starts both rings from 0, with durations scaled by their targets: a total of 40 runs 1000
     * ms, and month progress of 60 runs 1500 ms.
     */
    public void animateToPercentage(float totalPercent) {

        // The negated comparison also rejects NaN, since NaN >= 0 is false; negative targets leave
        // the wheel unchanged.
        if(!(totalPercent >= 0))  return;
        // Values above 100 are clamped, so they also reach the completion branch below.
        if(totalPercent > 100) totalPercent = 100;

        calendarPercenteage = calculateMonthCompletionPercent();
        // True only when the total will end ahead of month progress, which enables the green
        // transition during the outer animation.
        colorTransitionEnabled = calendarPercenteage < totalPercent;

        ObjectAnimator outer = ObjectAnimator.ofFloat(this, OUTER_CIRCLE_PERCENTAGE, 0, totalPercent);
        // A target of 0 gives a 0 ms animation.
        outer.setDuration((int) (totalPercent/100 * DURATION));
        outer.setInterpolator(new DecelerateInterpolator());
        // Only an exact 100 target, including one clamped down from above, attaches the completion
        // notification.
        if (totalPercent == 100) {
            outer.addListener(new SimplifiedAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onCompleteReached();
                }
            });
        }
        outer.start();

        // The inner ring animates from 0 to today's month progress in parallel with the outer one.
        ObjectAnimator inner = ObjectAnimator.ofFloat(this, INNER_CIRCLE_PERCENTAGE, 0, calendarPercenteage);
        inner.setDuration((int) (calendarPercenteage/100 * DURATION));
        inner.setInterpolator(new DecelerateInterpolator());
        inner.start();
    }

    /**
     * Returns the day of the month as a percentage of the month's length: the 15th of a 30-day
     * month gives 50, and the last day always gives 100.
     */
    private float calculateMonthCompletionPercent() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        GregorianCalendar monthStart = new GregorianCalendar(year, month, 1);
        int monthDays = monthStart.getActualMaximum(Calendar.DATE);
        // The float cast comes before the division, so the result keeps its fraction instead of
        // truncating to 0.
        return (float) day / monthDays * 100;
    }

    /**
     * Converts a percentage to the uncovered angle as 360 minus the truncated filled degrees: 75
     * gives 270 filled and returns 90.
     */
    int percentageToRadius(float percentageValue) {
        float value = percentageValue * 360 / 100;
        return 360 - (int) value;
    }

    /**
     * Lets the owner react when the outer ring finishes animating to 100.
     */
    public interface StatsWheelCompleteReachedCallback {
        void onCompleteReached();
    }
}
