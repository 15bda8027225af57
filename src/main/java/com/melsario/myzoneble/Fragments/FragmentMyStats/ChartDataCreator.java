/*
 * Turns a CurrentStatsValues into a single-set bar chart and matching x-axis labels. createBarData
 * first drops every entry dated after now from both lists of the given object, so it changes the
 * caller's data. It then places each remaining value at x = its index, colors every bar through
 * setUpWheelColor, and formats each remaining date with the timespan's pattern so that labels[i]
 * names bar i. Null input or null lists give an empty BarData and an empty label array.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Home;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChartDataCreator {

    public Pair<BarData, String[]> createBarData(Context context, CurrentStatsValues currentValues, StatsTimespanType statsTimespanType){


        if(currentValues == null || currentValues.getDates() == null || currentValues.getValues() == null ) {
            return new Pair<BarData, String[]>(new BarData(), new String[0]);
        }

        Date currentDate = new Date();

        // Walks backwards so that removing index i never shifts an entry not yet checked, and
        // removes from both lists so they stay aligned; with dates [past, future, future] it
        // removes index 2, then index 1.
        for(int i = currentValues.getDates().size() - 1 ; i >= 0; i--){
            if(currentValues.getDates().get(i).after(currentDate)){
                currentValues.getDates().remove(i);
                currentValues.getValues().remove(i);
            }
        }

        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        int i = 0;
        for (int val : currentValues.getValues())  {
            values.add(new BarEntry(i , val));
            i++;
        }

        BarDataSet set1 = new BarDataSet(values, "Label1");

        set1.setDrawValues(true);
        set1.setLabel("");

        int[] colors = new int[values.size()];

        for(int counter=0; counter<colors.length; counter++)
            colors[counter]=setUpWheelColor(context);

        set1.setColors(colors);

        BarData data = new BarData(set1);

        // Sized after the filtering above, so there is exactly one label per bar.
        String[] labels = new String[currentValues.dates.size()];
        SimpleDateFormat dateFormat = new SimpleDateFormat(statsTimespanType.getDateFormatPattern());
        i = 0;
        for (Date date: currentValues.dates) {
            labels[i] = dateFormat.format(date);
            i++;
        }

        return new Pair<BarData, String[]>(data,labels);
    }

    /**
     * The color depends on whether a Home with a profile exists after StateManager restores it;
     * otherwise every bar is black.
     */
    private int setUpWheelColor(Context context){
        StateManager.restoreHome();
        if(Home.getInstance().get() != null && Home.getInstance().get().getHomeProfile() != null) {
            return  context.getResources().getColor(R.color.stats_wheel_total_color);
        }
        else
            return Color.BLACK;
    }
}
