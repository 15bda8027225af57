/*
 * Shows a blurred copy of a screen bitmap with a circular hole cut through it. The constructor
 * blurs the passed bitmap in place with RenderScript and then destroys the RenderScript objects.
 * draw paints the bitmap and then clears a circle.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class TutorialCircleDrawable extends Drawable {

	private final Paint paint;
	private Context context;
	private Bitmap wholeScreenBitmap;

	public TutorialCircleDrawable(Context context, Bitmap screen) {

		// The constructor later blurs this same bitmap in place, so the caller's bitmap changes
		// too.
		this.wholeScreenBitmap = screen;
		this.context = context;

		paint = new Paint();

		RenderScript rs = RenderScript.create(context);

		// The blur intrinsic is created with Element.U8_4, four 8-bit channels, so the bitmap has
		// to be ARGB_8888.
		Allocation input = Allocation.createFromBitmap(rs, screen);
		Allocation output = Allocation.createTyped(rs, input.getType());

		// Use ScriptIntrinsicBlur to blur, set radius
		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		// 25 is the largest radius ScriptIntrinsicBlur accepts.
		theIntrinsic.setRadius(25f);
		theIntrinsic.setInput(input);
		theIntrinsic.forEach(output);

		// Copy to bitmap

		output.copyTo(screen);
		theIntrinsic.destroy();
		input.destroy();
		output.destroy();
		rs.destroy();
	}

	@Override
	public void draw(Canvas canvas) {
		if (context != null) {

			try {

				canvas.drawBitmap(wholeScreenBitmap, 0, 0, new Paint());
				paint.setAntiAlias(true);
				// DST_OUT erases destination pixels under the circle, leaving a transparent hole
				// at fixed pixel position (200, 100) with radius 50.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
				canvas.drawCircle(300 - 100, 0 +100, 50, paint);

			} catch (Exception e) {

			}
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
		return 0;
	}
}
