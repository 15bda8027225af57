/*
 * Custom view that draws a filled circle centered on the screen width and a bar across the whole
 * screen width, both in one color. It also fades itself and an optional companion view in and out.
 * The constructor reads sizes from styled attributes, loads four animations and starts the
 * fade-out. fadeIn runs three fade-in stages in turn on both views, and fadeOut cancels them
 * before fading out.
 */
package com.melsario.myzoneble.Drawables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;

public class WooskaRank extends View {

    public interface ReadyCallback {
        public void onWooshkaRankFadingReady();
    }

    private int lineWidth;
    private float circileRadius = 60;
    private float lineTopOffset;

    private Animation fade_in_3;
    private Animation fade_in_2;
    private Animation fade_in_1;
    private Animation fade_out_start;

    public WooskaRank(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        // Must run before fadeOut, which cancels the fade-in animations loaded here.
        setUpAnimations();
        fadeOut();
    }

    public int getLineTopOffset() {
        return (int) lineTopOffset;
    }

    private TypedArray attributesArray;

    private float circleMarginLeft;

    private int color;

    public void setAnimatedItem(View animatedItem) {
        this.animatedItem = animatedItem;
        // Running the fade-out again starts it on this view and the new item together.
        fadeOut();
    }

    private View animatedItem;

    private void init(Context context, AttributeSet attrs) {

        int defaultColor = context.getResources().getColor(R.color.white);
        color = defaultColor;


        attributesArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WooskaRank,
                0, 0);

        try {
            lineWidth = (int) attributesArray.getDimension(2, 5);
            // The attribute holds a diameter; with none set, 240 gives a radius of 120. If reading
            // throws before this line, the field keeps its initial 60.
            circileRadius = attributesArray.getDimension(0, 240) / 2;
            lineTopOffset = attributesArray.getDimension(1, 100);
        } catch (Exception e) {
            Log.e("WOOSHKA RANK ERROR", "Error extracting attributes");
        } finally {
            attributesArray.recycle();
        }

        // Half the width from ScreenSizeUtil, so the circle is centered on the screen, whatever
        // the view's own width.
        circleMarginLeft = ScreenSizeUtil.getScreenWidth(getContext()) / 2;

    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // Without a context, the old color stays and only a log entry is written.
        if (getContext() != null) {
            this.color = color;
            invalidate();
        } else {
            Log.e("WOOSHKA RANK ERROR", "No context in setUserRank()");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint backgroungPainter = new Paint();
        backgroungPainter.setFlags(Paint.ANTI_ALIAS_FLAG);
        backgroungPainter.setColor(color);
        backgroungPainter.setStyle(Paint.Style.FILL);

        // Using the radius as the y center puts the circle's top at y 0; with the defaults, the
        // disc spans 0 to 240 and the bar at 100 to 105 crosses it.
        canvas.drawCircle(circleMarginLeft, circileRadius, circileRadius, backgroungPainter);

        canvas.drawRect(0, lineTopOffset, ScreenSizeUtil.getScreenWidth(getContext()), lineTopOffset + lineWidth, backgroungPainter);

    }

    public void fadeIn() {
        startAnimation(fade_in_1);
        if (animatedItem != null) {
            animatedItem.startAnimation(fade_in_1);
        }
    }

    public void fadeOut() {
        // Cancels the three fade-in stages in chain order before the fade-out starts on this view
        // and the animated item.
        fade_in_1.cancel();
        fade_in_2.cancel();
        fade_in_3.cancel();
        startAnimation(fade_out_start);
        if (animatedItem != null) {
            animatedItem.startAnimation(fade_out_start);
        }
    }

    private void setUpAnimations() {

    	fade_out_start = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_out_wooshka_line_start);

		fade_in_1 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_wooshka_line_1);

		fade_in_2 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_wooshka_line_2);

		fade_in_3 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_wooshka_line_3);

		// Chains the fade-in: when stage 1 ends, stage 2 starts on the animated item and on this
		// view. The listener below starts stage 3 when stage 2 ends, and stage 3 has no listener,
		// so the sequence ends there.
		fade_in_1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				if (animatedItem != null) {
					animatedItem.startAnimation(fade_in_2);
				}

				startAnimation(fade_in_2);


			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		fade_in_2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				startAnimation(fade_in_3);

				if (animatedItem != null) {
					animatedItem.startAnimation(fade_in_3);
				}

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

    }
}
