/*
 * Draws a white pie wedge over the uncompleted share of a circle. The constructor builds the
 * bounding square and the paint once. draw derives the sweep from percentageCompleted, and
 * setPercentageCompleted calls invalidateSelf so the new value gets drawn.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.Utils.Dp2PxConverter;

public class BioHistoryPieDrawable extends Drawable {

    public int getPercentageCompleted() {
        return percentageCompleted;
    }

    public void setPercentageCompleted(int percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
        invalidateSelf();
    }

    private int percentageCompleted;

    private RectF wholePieBorder;
    private Paint paint;
    private Context context;

    public BioHistoryPieDrawable(Context context, int percentage) {
        this.context = context;
        this.percentageCompleted = percentage;
        this.wholePieBorder = createWholePieBorder();
        this.paint = createPaint();
    }

    @Override
    public void draw(Canvas canvas) {

        // The sweep is negative, so the wedge runs counter-clockwise over the uncompleted share:
        // 25 gives -(75 / 100 * 360) = -270, 0 gives a full circle, and 100 gives 0, which draws
        // nothing.
        float sweepAngle = -((100 - percentageCompleted) / 100.0F * 360.0F);

        // Angles run clockwise from three o'clock, so 275 starts 5 degrees past the top; useCenter
        // true closes the arc through the center into a filled wedge.
        canvas.drawArc(wholePieBorder, 275, sweepAngle, true, paint);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }

    private RectF createWholePieBorder() {
        RectF wholePieBorder = new RectF();

        wholePieBorder.left = Dp2PxConverter.convertDpToPixel(0,context);
        wholePieBorder.top = Dp2PxConverter.convertDpToPixel(0,context);
        // Right and bottom share the value 110, and left and top share 0, so the oval is a square
        // and the arc stays circular.
        wholePieBorder.right = Dp2PxConverter.convertDpToPixel(110,context);
        wholePieBorder.bottom = Dp2PxConverter.convertDpToPixel(110,context);

        return wholePieBorder;
    }
}
