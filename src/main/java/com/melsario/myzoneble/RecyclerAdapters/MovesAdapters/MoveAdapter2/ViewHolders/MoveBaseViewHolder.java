/*
 * Abstract holder for move rows. After the shared feed views it finds a bar chart and three stat
 * texts, then configures the chart once as a display-only graphic, so binding code only has to
 * supply data.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.melsario.myzoneble.R;

public abstract class MoveBaseViewHolder extends FeedCellViewHolder {
    private TextView  durationHolder , mepsHolder , caloriesHolder ;
    private BarChart chart;

    public MoveBaseViewHolder(@NonNull View itemView) {
        super(itemView);

        chart = itemView.findViewById(R.id.chart);
        durationHolder = itemView.findViewById(R.id.durationHolder);
        mepsHolder = itemView.findViewById(R.id.mepsHolder);
        caloriesHolder = itemView.findViewById(R.id.caloriesHolder);
        // Highlighting, scaling, double-tap zoom and touch handling are all switched off so the
        // chart never reacts to taps or drags inside the scrolling list.
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        // Both y axes start at zero, so bar heights are measured from a zero baseline.
        chart.getAxisLeft().setAxisMinValue(0f);
        chart.getAxisRight().setAxisMinValue(0f);
        chart.setPadding(0,0,0,0);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.setDescription(new Description());
        // An empty no-data text means a chart without data draws nothing instead of a message.
        chart.setNoDataText("");
        chart.setTouchEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ContextCompat.getColor(itemView.getContext(), R.color.mainLigthGrey));
        xAxis.setDrawGridLines(false);
        // Zero viewport offsets let the bars fill the whole chart view with no margin.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
    }

    public BarChart getChart() {
        return chart;
    }

    public TextView getDurationHolder() {
        return durationHolder;
    }

    public TextView getMepsHolder() {
        return mepsHolder;
    }

    public TextView getCaloriesHolder() {
        return caloriesHolder;
    }
}
