// Stand-in for the Wearable Support Library (android.support.wearable.view): one dot per column of
// a GridViewPager, the current column's dot opaque.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws plain white and grey dots and never fades them, unlike the library's indicator, whose dots
 * fade out while the pager is idle when setDotFadeWhenIdle allows it.
 */
public class DotsPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridViewPager pager;
    private boolean dotFadeWhenIdle = true;

    public DotsPageIndicator(Context context) {
        super(context);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        this.pager = pager;
        pager.setPageListener(this::invalidate);
        invalidate();
    }

    public void setDotFadeWhenIdle(boolean fade) {
        dotFadeWhenIdle = fade;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getColumnCount(pager.getCurrentRow());
        if (count <= 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, getWidth() / (count * 4f));
        float spacing = radius * 4f;
        float startX = (getWidth() - spacing * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentColumn() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + i * spacing, getHeight() / 2f, radius, paint);
        }
    }
}
