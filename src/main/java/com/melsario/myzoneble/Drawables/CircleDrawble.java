/*
 * Paints a filled circle in a resource color, centered at the given margins, with a black outline
 * when hasPhotos is set. The constructor resolves the color from its resource id and converts
 * radius and margins through Dp2PxConverter; draw builds fresh paints on every call.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.Utils.Dp2PxConverter;

public class CircleDrawble extends Drawable {

	private float marginTop;

	private float marginLeft;

	private boolean hasPhotos;

	private Context context;

	private float radius;

	private int color;

	private int strokeWidth;

	public CircleDrawble(int color, boolean hasPhotos, Context context, int radius, int marginTop, int marginLeft,
			int strokeWidth) {

		this.color = context.getResources().getColor(color);
		this.context = context;
		this.strokeWidth = strokeWidth;
		this.hasPhotos = hasPhotos;
		this.radius = Dp2PxConverter.convertDpToPixel(radius, context);
		this.marginLeft = Dp2PxConverter.convertDpToPixel(marginLeft, context);
		this.marginTop = Dp2PxConverter.convertDpToPixel(marginTop, context);

	}

	@Override
	public void draw(Canvas canvas) {

		Paint emptyCircle = new Paint();
		emptyCircle.setColor(Color.WHITE);
		emptyCircle.setStyle(Paint.Style.FILL);

		// The margins are the center point, not an edge offset, so a circle of radius r reaches r
		// past them on every side.
		canvas.drawCircle(marginLeft, marginTop, radius, emptyCircle);

		// A new Paint fills by default, so this disc covers the white one entirely; the white
		// shows through only where the color is translucent.
		Paint colorCircle = new Paint();
		colorCircle.setColor(color);

		canvas.drawCircle(marginLeft, marginTop, radius, colorCircle);

		// draw stroke around circle if user has photo

		if (hasPhotos) {
			Paint border = new Paint();
			border.setColor(Color.BLACK);
			border.setStyle(Paint.Style.STROKE);
			// strokeWidth reaches setStrokeWidth unconverted, as pixels, unlike the radius and
			// margins, and the stroke straddles the circle's edge.
			border.setStrokeWidth(strokeWidth);

			canvas.drawCircle(marginLeft, marginTop, radius, border);
		}

	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {

	}

	@Override
	public int getOpacity() {
		return 1;
	}
}
