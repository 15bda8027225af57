/*
 * Holds the views of one body-metric history row and sets up its combined chart once, when the
 * holder is created, so binding code only has to fill in data and text. Every view is looked up by
 * id in the row layout and exposed through a getter. The chart field is typed MyCombinedChart, so
 * the view with id chart must be of that type.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class BodymetricsHistoryViewHolder extends BaseViewHolder {

    private TextView diffHolder;
    private TextView endDateHolder;
    private TextView startValueHolder;
    private TextView endValueHolder;
    private TextView startDateHolder;
    private TextView nameHolder;
    private CardView viewScoreColor;
    private ImageButton editButton;
    private MyCombinedChart chart;

    public BodymetricsHistoryViewHolder(View itemView) {
        super(itemView);
        diffHolder = itemView.findViewById(R.id.diffHolder);
        nameHolder = itemView.findViewById(R.id.nameHolder);
        startDateHolder = itemView.findViewById(R.id.startDateHolder);
        endDateHolder = itemView.findViewById(R.id.endDateHolder);
        startValueHolder = itemView.findViewById(R.id.startValueHolder);
        endValueHolder = itemView.findViewById(R.id.endValueHolder);
        viewScoreColor = itemView.findViewById(R.id.viewScoreColor);
        editButton = itemView.findViewById(R.id.editButton);
        chart = itemView.findViewById(R.id.chart);

        // Only the chart is used in the constructor, so a layout without a chart view fails here,
        // while other missing ids just leave null fields.
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(false);

        chart.getAxisRight().setGridColor(Color.WHITE);
        chart.getXAxis().setGridColor(Color.WHITE);
        chart.getXAxis().setTextColor(Color.WHITE);
        chart.getAxisLeft().setTextColor(Color.WHITE);

        // The right axis keeps only its white grid lines, spaced at least 5 units apart, with
        // labels hidden, while the left axis shows labels but no grid lines.
        chart.getAxisRight().setGranularity(5f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // X labels sit under the chart, rotated to 300 degrees, and the axis starts at 0.
        chart.getXAxis().setLabelRotationAngle(300f);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisLeft().setDrawLabels(true);
        chart.getXAxis().setAxisMinValue(0f);
        chart.getXAxis().setDrawGridLines(true);
        chart.setHighlightPerTapEnabled(true);

        chart.getAxisLeft().getAxisMinimum();

        // Lines are drawn first and bars after, so bars are painted over lines where they overlap.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BAR
        });
    }

    public TextView getDiffHolder() {
        return diffHolder;
    }

    public TextView getEndDateHolder() {
        return endDateHolder;
    }

    public TextView getStartValueHolder() {
        return startValueHolder;
    }

    public TextView getEndValueHolder() {
        return endValueHolder;
    }

    public TextView getStartDateHolder() {
        return startDateHolder;
    }

    public TextView getNameHolder() {
        return nameHolder;
    }

    public MyCombinedChart getChart() {
        return chart;
    }

    public CardView getViewScoreColor() {
        return viewScoreColor;
    }

    public ImageButton getEditButton() {
        return editButton;
    }
}
