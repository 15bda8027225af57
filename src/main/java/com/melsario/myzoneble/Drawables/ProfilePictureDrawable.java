/*
 * Draws a bitmap cropped to the shape of a circular mask resource, as a square whose side comes
 * from pictureSizeInDp. Each draw scales the picture and the mask to that side, composites them
 * into an offscreen ARGB_8888 bitmap, and paints the result at the canvas origin. Nothing is drawn
 * when the context is null, and any exception is logged and skips that frame.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.DrawableUtlis;

public class ProfilePictureDrawable extends Drawable {

	// Bmp mask to be cropped
	private Bitmap mask;

	private Bitmap original;

	private Context context;

	private int pictureSizeInDp;

	public ProfilePictureDrawable(Bitmap pictureToBe, Context context, int bitmapDrawableDrawableId,
			int pictureSizeInDp) {

		this.pictureSizeInDp = pictureSizeInDp;

		original = pictureToBe;
		this.context = context;

		if (context != null) {
			mask = ((BitmapDrawable) context.getResources().getDrawable(bitmapDrawableDrawableId)).getBitmap();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (context != null) {

			try {

				// Width and height are converted from the same value, so the result is always
				// square.
				int safeWidth = (int) Dp2PxConverter.convertDpToPixel(pictureSizeInDp, context);
				int safeheight = (int) Dp2PxConverter.convertDpToPixel(pictureSizeInDp, context);

				Bitmap mask =
						DrawableUtlis.drawableToBitmap(
								context.getResources().getDrawable(
										R.drawable.mask_ciricle));
				mask = Bitmap.createScaledBitmap(mask, safeWidth, safeheight, false);

				Bitmap result = Bitmap.createBitmap(safeWidth, safeheight, Bitmap.Config.ARGB_8888);
				Canvas mCanvas = new Canvas(result);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// DST_ATOP keeps the picture only where the mask has alpha, so pixels outside the
				// mask's shape end up transparent in result.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

				// The field is replaced by its scaled copy, so later draws scale a bitmap that
				// already has the target size.
				original = Bitmap.createScaledBitmap(original, safeWidth, safeheight, false);

				mCanvas.drawBitmap(original, 0, 0, null);
				mCanvas.drawBitmap(mask, 0, 0, paint);
				paint.setXfermode(null);
				Paint border = new Paint();
				border.setFlags(Paint.ANTI_ALIAS_FLAG);

				canvas.drawBitmap(result, 0, 0, new Paint());

			} catch (Exception e) {
				Log.e("ProfilePictureDrawable", "Failed to draw profile picture", e);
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
