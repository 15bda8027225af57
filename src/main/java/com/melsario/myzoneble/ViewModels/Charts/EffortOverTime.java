/*
 * Turns an EoTModel's list of bars into chart data for the MPAndroidChart library: each EoTBar
 * becomes one blue bar, and a red line at a fixed height runs across the same positions. Both data
 * sets are built on the first call to getBarData or getLineData and then reused, so later changes
 * to the graph list show only after initialize runs again. The remaining accessors convert the
 * model's max, min and grid-line strings to numbers and booleans. A static Observable holds a
 * shared instance.
 */
package com.melsario.myzoneble.ViewModels.Charts;

import android.content.Context;

import com.example.observable.Observable;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.melsario.myzoneble.Models.EoTModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class EffortOverTime extends BaseViewModel<EoTModel> {

    private BarData barData;
    private LineData lineData;
    private ArrayList<BarEntry> barDataEntries;
    private ArrayList<Entry> lineDataEntries;
    /**
     * Set by the two data getters after their first initialize call; initialize itself leaves it
     * untouched.
     */
    private boolean initialized = false;
    private static Observable<EffortOverTime> instance = new Observable<>(null, false);

    public EffortOverTime(EoTModel model) {
        super(model);
    }

    public static Observable<EffortOverTime> getInstance() {
        return instance;

    }

    public void setMax(int max) {
        String maxval = "" + max;
        model.setMax(maxval);
    }

    public String getYaxis() {
        return model.getYaxis();
    }

    public void setGridLines(boolean gridLines) {
        String grid = "" + gridLines;
        model.setGridLines(grid);
    }

    public void setHurdles(ArrayList<EoTHurdle> hurdles) {
        model.setHurdles(hurdles);
    }

    public ArrayList<EoTBar> getGraph() {
        return model.getGraph();
    }

    public ArrayList<EoTHurdle> getHurdles() {
        return model.getHurdles();
    }

    public int getMax() {
        // Any parse failure, including a null max, yields 0; getMin behaves the same.
        try {
            return Integer.parseInt(model.getMax());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setGraph(ArrayList<EoTBar> graph) {
        model.setGraph(graph);
    }

    public int getMin() {
        try {
            return Integer.parseInt(model.getMin());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setMin(int min) {
        String minval = "" + min;
        model.setMin(minval);
    }

    public void setYaxis(String yaxis) {
        model.setYaxis(yaxis);
    }

    /**
     * Rebuilds both data sets from the current graph list each time it runs; calling it directly
     * refreshes the cached data without changing the initialized flag.
     */
    public void initialize(Context context) {
        this.barData = createBarData(context);
        this.lineData = createLineData(context);
    }

    public LineData getLineData(Context context) {
        // Shared with getBarData: whichever getter runs first builds both data sets, so the other
        // getter returns the already cached object.
        if (initialized == false) {
            initialize(context);
            initialized = true;
        }
        return lineData;
    }

    public BarData getBarData(Context context) {
        if (initialized == false) {
            initialize(context);
            initialized = true;
        }
        return barData;
    }

    public boolean getGridLines() {
        try {
            // Boolean.parseBoolean does not throw: "true" in any letter case gives true, and
            // anything else, null included, gives false.
            return Boolean.parseBoolean(model.getGridLines());
        } catch (Exception e) {
            return false;
        }
    }

    public BarData createBarData(Context context) {
        barDataEntries = new ArrayList<>();
        for (EoTBar eotBar : getGraph())
            barDataEntries.add(new BarEntry(eotBar.getCount() - 1, eotBar.getValue()));
        BarDataSet barDataSet1 = new BarDataSet(barDataEntries, "Label1");
        barDataSet1.setDrawValues(true);
        barDataSet1.setLabel("");
        // One color per entry, all the same resource; an empty graph gives an empty array.
        int[] colors = new int[barDataEntries.size()];
        for (int i = 0 ; i < barDataEntries.size() ; i++) {
            colors[i] = context.getResources().getColor(R.color.main_blue);
        }
        barDataSet1.setColors(colors);
        createXLabels(false);
        return new BarData(barDataSet1);
    }

    private LineData createLineData(Context context) {
        lineDataEntries = new ArrayList<>();
        for (EoTBar eotBar : getGraph()) {
            // Every point gets the same y of 1300 at the bar's zero-based x, so the line is
            // horizontal across the bars' span.
            lineDataEntries.add(new BarEntry(eotBar.getCount() - 1, 1300));
        }
        LineDataSet lineDataSet = new LineDataSet(lineDataEntries, "Label1");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.mainRed));
        lineDataSet.disableDashedLine();
        lineDataSet.setLabel("");

        int[] colors = new int[lineDataEntries.size()];
        for (int i = 0 ; i < lineDataEntries.size(); i++) {
            colors[i] = context.getResources().getColor(R.color.mainRed);
        }
        lineDataSet.setColors(colors);
        createXLabels(false);
        return new LineData(lineDataSet);
    }

    /**
     * Returns the bar labels in graph order, or an array of the same length filled with empty
     * strings when blank is true.
     */
    private String[] createXLabels(boolean blank) {
        String[] labels = new String[getGraph().size()];
        int i = 0;
        for (EoTBar eotBar : getGraph()) {
            if (blank == false) {
                labels[i] = eotBar.getLabel();
                i++;
            }
            else {
                labels[i] = "";
                i++;
            }
        }
        return labels;
    }
}
