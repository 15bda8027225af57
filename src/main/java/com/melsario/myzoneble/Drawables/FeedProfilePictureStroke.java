/*
 * Outlines a circle in the rank's main color, placed marginInDp in from the left and top. All
 * sizes stay in dp until draw multiplies them by the display density; the color is looked up again
 * on each draw.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.melsario.myzoneble.Structures.Ranks;

public class FeedProfilePictureStroke extends Drawable {

	private Ranks rank;

	private int radiusInDp;

	private float marginInDp;

	private Context context;

	private int strokeWidth;

	public FeedProfilePictureStroke(Ranks rank, Context context, int radiusInDp, float marginInDp, int strokeWidth) {
		this.strokeWidth = strokeWidth;
		this.rank = rank;
		this.radiusInDp = radiusInDp;
		this.context = context;
		this.marginInDp = marginInDp;

	}

	@Override
	public void draw(Canvas canvas) {

		DisplayMetrics display = context.getResources().getDisplayMetrics();

		Paint border = new Paint();
		border.setColor(context.getResources().getColor(rank.getMainColorResource()));
		border.setStyle(Paint.Style.STROKE);

		// The stroke is centered on the circle's path, so half of this width falls outside the
		// radius.
		float stroke = strokeWidth * display.density;

		// The center is radius plus margin on both axes: radius 30, margin 2 and density 2 give
		// center (64, 64) and radius 60, so the left edge sits at 4, the scaled margin.
		float correctLeft = (radiusInDp + marginInDp) * display.density;

		border.setStrokeWidth(stroke);

		canvas.drawCircle(correctLeft, (marginInDp + radiusInDp) * display.density, radiusInDp * display.density,
				border);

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
}
