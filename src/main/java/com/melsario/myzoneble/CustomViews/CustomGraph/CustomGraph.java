/*
 * Draws a bar chart of effort values, each bar coloured by its zone. setChartData copies the
 * chart's byte values into two parallel lists, one of heights and one of colours, records the
 * largest value, thins the lists when they hold more entries than the screen is wide in pixels,
 * and then invalidates the view. onDraw reads those lists and spreads the bars across the full
 * screen width with a one-pixel gap between them. effortValues and colorValues must stay the same
 * length and in step, because onDraw indexes both with one counter.
 */
package com.melsario.myzoneble.CustomViews.CustomGraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.zones.Zones;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.ViewModels.Charts.Chart;

import java.util.ArrayList;

public class CustomGraph extends View {

    private ArrayList<Integer> effortValues;
    private ArrayList<Integer> colorValues;
    private float barWidth;
    private float lastBarPosition;
    private float graphHeight;
    private float graphWidht = -1;
    private int maxValue;
    private float screenWidht;

    private boolean isMeasured = false;
    private RectF currentRectangle = new RectF();
    private Paint paint = new Paint();

    public CustomGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed drawing height: bar bottoms sit at this y and bars grow upward from it.
        graphHeight = Dp2PxConverter.convertDpToPixel(110f, context);
    }

    public void setChartData(Chart chart) {
        screenWidht = ScreenSizeUtil.getScreenWidth(getContext());
        effortValues = new ArrayList<>();
        colorValues = new ArrayList<>();
        maxValue = 0;
        int i = 0;
        byte v;
        // Starts at 0, so values before the first recognised zone get colour 0; after that, a
        // value with no zone reuses the previous value's colour.
        int color = 0;
        //get values
        while (i < chart.getValues().length)
        {
            v = chart.getValueAt(i);
            if(v > maxValue)
                maxValue = v;
            Zones zone = Zones.getZoneByValue(v);
            if(zone != null )
                color = getContext().getResources().getColor(zone.getBackgroundColorResources());
            effortValues.add((int) v);
            colorValues.add(color);
            i++;
        }

        measure(Color.BLACK, Color.BLACK);
        // Provisional only; onDraw recomputes barWidth from the screen width on every draw.
        barWidth = (float)getMeasuredWidth() / (float) effortValues.size(); //approx size of bar

        // more values than pixels: drop every second one
        if(ScreenSizeUtil.getScreenWidth(getContext()) < effortValues.size()){
            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited; entries at even indices are removed. Example: 5 values at 0..4 lose 4, 2
            // and 0, leaving 1 and 3.
            int j = effortValues.size() - 1;
            while(j >= 0)
            {
                if(j % 2 == 0){
                    effortValues.remove(j);
                    colorValues.remove(j);
                }
                j--;
            }
        }

        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        invalidate();
        setVisibility(VISIBLE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lastBarPosition = 0;
        graphWidht = ScreenSizeUtil.getScreenWidth(getContext());

        if(effortValues != null )
        barWidth = graphWidht/(float)effortValues.size() - 1; //approx size of bar
        if(effortValues != null && effortValues.size() > 0)
            for(int i = 0 ; i < effortValues.size() ; i++)
            {
                float barH = calcuateHeight(graphHeight,effortValues.get(i));
                paint.setColor(colorValues.get(i));
                currentRectangle.set(lastBarPosition,graphHeight-barH, lastBarPosition + barWidth,graphHeight);
                canvas.drawRect(currentRectangle,paint);
                lastBarPosition += barWidth + 1;
            }

    }

    private float calcuateHeight(float allDrawingSpaceHeight, float currentEffortValue) {
        // Linear scale against the largest value: value 50 with maxValue 100 and a height of 110
        // gives a bar 55 high, and the largest value fills the full height.
        return currentEffortValue/(float)maxValue*allDrawingSpaceHeight;
    }


}
