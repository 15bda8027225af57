/*
 * Custom view that draws a progress ring. It fills a wedge in circleColor clockwise from near the
 * top, then draws a disc in the background color over its middle, so only a band circleWidth thick
 * stays visible. init reads colors and band width from styled attributes. setPercentageCompleted
 * converts the percentage to degrees and invalidates. The view's width sets both dimensions.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.melsario.myzoneble.R;

public class WooshkaTargetCircle extends View {

    private float circleWidth;
    private TypedArray attributesArray;
    private int circleColor;
    private Paint paint;
    private Paint paintColored;
    private int percentageCompleted = 1;
    private RectF wholePieBorder;
    private int bckgColor;

    public WooshkaTargetCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    private float coveredRadius;

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        attributesArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WooshkaTargetCircle,
                0, 0);

        try {
            circleColor = attributesArray.getColor(1,context.getResources().getColor(R.color.mainDarkYellow));
            // The attribute holds the full thickness and is halved here; with no value, 20 becomes
            // 10.
            circleWidth = attributesArray.getDimension(2, 20)/2;
            bckgColor = attributesArray.getColor(0, Color.BLACK);

        } catch (Exception e) {
            Log.e("WOOSHKA RANK ERROR", "Error extracting attributes");
        } finally {
            attributesArray.recycle();
        }

        // getWidth() returns 0 before layout, so this rectangle starts empty; onDraw rebuilds it
        // from the laid-out width.
        wholePieBorder = new RectF(
                0,
                0,
                getWidth(),
                getWidth());

    }

    public int getPercentageCompleted() {
        return percentageCompleted;
    }

    public void setPercentageCompleted(int percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
        // The sweep in degrees: 25 gives 90. It is set only here, so until this runs the arc
        // sweeps 0, even though percentageCompleted starts at 1.
        this.coveredRadius = percentageCompleted / 100.0F * 360.0F;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        paint.setColor(circleColor);

        wholePieBorder = new RectF(
                0,
                0,
                getWidth(),
                getWidth());

        canvas.drawArc(wholePieBorder, 275, coveredRadius, true, paint);

        paint.setColor(bckgColor);
        // With width 200 and circleWidth 10, the disc has radius 90 and leaves a 10-pixel band of
        // the wedge showing; getWidth()/2 uses integer division.
        canvas.drawCircle(getWidth()/2, getWidth()/2, (getWidth()/2 - circleWidth), paint);

    }
}
