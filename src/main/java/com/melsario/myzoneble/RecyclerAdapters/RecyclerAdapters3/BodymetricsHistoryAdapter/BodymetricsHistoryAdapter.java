/*
 * Binds one row per body metric: its name, an edit button and a combined chart. The chart's data
 * set is built off the main thread by ChartPreparationTask through BodymetricSummaryDataProcessor,
 * then applied and styled in onChartDataReceived. The chart's tag ties each holder to the item it
 * shows, so a late result for a recycled holder is dropped. maximumEntries is computed on the
 * first bind as the day span from the earliest entry across all items to today, and it is passed
 * to every task so the charts share an x length. setFilter changes the time window and rebinds all
 * rows; move reorders rows and reports the new position to the presenter.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.BodymetricSummaryDataProcessor;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.ChartTimescaleUnit;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummaryPresenter;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.Utils.ChartDataValuesExtractor;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory;
import com.melsario.myzoneble.features.body_metrics.UserMetric;
import com.melsario.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class BodymetricsHistoryAdapter extends BaseAdapter<BodymetricsHistoryAdapterData,
        BodymetricsHistoryViewHolder> implements IFilterable {

    /**
     * Day span shared by every chart. -1 means not yet computed: the first bind fills it from
     * getLongestEntry and later binds reuse it, because this class never resets it.
     */
    private int maximumEntries = -1;

    /**
     * Receives edit and delete requests from rows. While it is null, the edit button does nothing.
     */
    private EditSelectedCallback editCallback = null;
    /**
     * Visible time window. It starts at a full year and drives both the zoom in
     * onChartDataReceived and the start and end values picked by ChartDataValuesExtractor.
     */
    private ChartTimescaleUnit timescaleUnit = ChartTimescaleUnit.YEAR;
    /**
     * Told about reordering by move. Only the two-argument constructor sets it.
     */
    private FragmentBiometricsSummaryPresenter presenter;

    public BodymetricsHistoryAdapter(Context context) {
        super(context);
    }

    public BodymetricsHistoryAdapter(Context context, FragmentBiometricsSummaryPresenter presenter) {
        super(context);
        this.presenter=presenter;
    }

    @Override
    protected void onConcreteBindViewHolder(BodymetricsHistoryViewHolder holder, BodymetricsHistoryAdapterData item, int position) {

        // The rest of this method sets every view state explicitly, because a recycled holder
        // still shows its previous item.
        holder.getNameHolder().setText(item.getDisplayNameFromRes(context));
        // BMI rows hide the edit button; every other type shows it again, in case the holder's
        // last item was BMI.
        if(item.getUnitType() == BiometricUnitTypes.BMI) {
            holder.getEditButton().setVisibility(View.GONE);
        } else {
            holder.getEditButton().setVisibility(View.VISIBLE);
        }
        // The listener captures this bind's item. Custom user metrics go to onEditUserMetric and
        // built-in ones go to onEditSelected by unit type.
        holder.getEditButton().setOnClickListener(v -> {
            if(editCallback != null) {
                if(item.getUserMetric() != null) {
                    editCallback.onEditUserMetric(item.getUserMetric());
                } else {
                    editCallback.onEditSelected(item.getUnitType());
                }
            }
        });
        // Computed once, over all items present at the first bind, so every chart's task gets the
        // same x range.
        if(maximumEntries == -1) {
            maximumEntries = getLongestEntry();
        }
        setUpChart(holder, item);

    }

    public void setEditCallback(EditSelectedCallback callback) {
        this.editCallback = callback;
    }

    @Override
    public void setFilter(ChartTimescaleUnit unit) {
        timescaleUnit = unit;
        // Rebinds every row, so each chart reruns its task and zooms to the new window.
        notifyDataSetChanged();
    }

    @Override
    protected BodymetricsHistoryViewHolder createViewHolder(int viewType, View view)  {
        return new BodymetricsHistoryViewHolder(view);
    }

    private void setUpChart(BodymetricsHistoryViewHolder holder, BodymetricsHistoryAdapterData item) {

        // The tag is the item being bound; the callback compares it by identity when the
        // background result arrives.
        holder.getChart().setTag(item);
        // With entries, the data set is built in the background and applied later. Without
        // entries, every field is blanked and greyed so the row shows no stale values.
        if(item.getKeyHistory().getEntries().size() > 0) {
            ChartPreparationTask chartPreparationTask = new ChartPreparationTask(new DataCratedCallback() {
                @Override
                public void onDataCreated(Pair<CombinedData, String[]> data) {
                    // The holder may have been rebound to another item while the task ran.
                    if(holder.getChart().getTag() == item) {
                        onChartDataReceived(data, holder, item);
                    }
                }
            }, maximumEntries, item);
            // The key history is the task's only argument, read as data[0] in doInBackground.
            chartPreparationTask.execute(item.getKeyHistory());
        } else {
            holder.getChart().clear();
            holder.getStartDateHolder().setText("");
            holder.getEndDateHolder().setText("");
            holder.getStartValueHolder().setText("");
            holder.getEndValueHolder().setText("");
            holder.getStartValueHolder().setTextColor(context.getResources().getColor(R.color.mainLigthGrey));
            holder.getEndValueHolder().setTextColor(context.getResources().getColor(R.color.mainLigthGrey));
            holder.getViewScoreColor().setCardBackgroundColor(context.getResources().getColor(R.color.mainLigthGrey));
            holder.getDiffHolder().setText("");
        }
    }

    /**
     * Sets the y-axis range and formatters, the zoom, the selection and click handling, and the
     * marker, then fills the start, end and change views from the prepared data.
     */
    private void onChartDataReceived(Pair<CombinedData, String[]> data, BodymetricsHistoryViewHolder holder, BodymetricsHistoryAdapterData item) {
        // xMax is the x of the last entry in data set 1; the marker below is hidden for highlights
        // beyond it.
        float xMax = ((IBarLineScatterCandleBubbleDataSet)data.first.getDataSets().get(1)).getEntryForIndex(((IBarLineScatterCandleBubbleDataSet)data.first.getDataSets().get(1)).getEntryCount()-1).getX();
        CombinedData lineData = data.first;
        String[] labels = data.second;

        Logger.log_biometrics(item.getName() + " Y max data: " + lineData.getLineData().getYMax()  + ", Y min data: " + lineData.getLineData().getYMin());

        // Pads the y range by 10% below and 28% above the data. For yMin 70 and yMax 80 this gives
        // min 69, max 82.8 and diff 13.8.
        float min = lineData.getLineData().getYMin() - (lineData.getLineData().getYMax() - lineData.getLineData().getYMin())*0.1f;
        float max = lineData.getLineData().getYMax() + (lineData.getLineData().getYMax() - lineData.getLineData().getYMin())*0.28f;
        float diff = max - min;
        // A padded span under 1 is widened evenly to exactly 1. For yMin = yMax = 50, diff is 0
        // and the axis runs from 49.5 to 50.5.
        if(diff >= 1f) {
            holder.getChart().getAxisLeft().setAxisMaxValue(max);
            holder.getChart().getAxisLeft().setAxisMinValue(min);
        } else {
            holder.getChart().getAxisLeft().setAxisMaxValue(max + (1f-diff)/2f);
            holder.getChart().getAxisLeft().setAxisMinValue(min - (1f-diff)/2f);
        }
        // For spans up to 4, exactly five evenly spaced labels are forced; wider spans let the
        // chart choose up to five rounder values.
        if(diff <= 4f) {
            holder.getChart().getAxisLeft().setLabelCount(5, true);
        } else {
            holder.getChart().getAxisLeft().setLabelCount(5, false);
        }

        // Labels are looked up by x, so each x value acts as an index into labels.
        holder.getChart().getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        // The formatter captures this bind's diff: spans under 3 show one decimal place and wider
        // ones show whole numbers.
        holder.getChart().getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if(diff < 3f) {
                    return String.format("%1$.1f", value);
                } else {
                    return String.format("%1$.0f", value);
                }
            }
        });
        // With fewer than two bar entries, the chart gets no data and shows the no-history text
        // instead.
        if(lineData.getBarData().getEntryCount() > 1) {
            holder.getChart().setData(lineData);
        } else {
            holder.getChart().setNoDataText(context.getString(R.string.bodymetrics_summary_no_history));
            holder.getChart().setData(null);
        }
        // Padding can push the minimum below zero. For yMin 0 and yMax 10, min is -1, and this
        // clamps it to 0.
        if(holder.getChart().getAxisLeft().getAxisMinimum() < 0f) {
            holder.getChart().getAxisLeft().setAxisMinValue(0f);
        }
        holder.getChart().getAxisLeft().setGranularityEnabled(true);
        Logger.log_biometrics("longest label: " + holder.getChart().getAxisLeft().getLongestLabel());
        // Selecting a point shows the marker and sets the change view to the window's end value
        // minus the selected value. It also writes the point's date and value into the start
        // fields and into the chart.
        holder.getChart().setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                holder.getChart().setMarkerVisible(true);
                ChartDataValuesExtractor extractor = new ChartDataValuesExtractor(lineData.getLineData(), timescaleUnit);
                Logger.log_biometrics("end value: " + extractor.getEndValue());
                setChangeView(extractor.getEndValue() - e.getY(), item, holder);
                String currentDate = labels[(int)e.getX()];
                holder.getChart().setDate(currentDate);

                // The x label is parsed in the default locale's short date form. If parsing fails,
                // only the stack trace is printed and the start date keeps its previous text.
                DateFormat parser = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
                DateFormat formatter = new SimpleDateFormat("MMM d, yyyy");
                try {
                    Date date = parser.parse(currentDate);
                    currentDate = formatter.format(date);
                    holder.getStartDateHolder().setText(currentDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                float startValue = e.getY();
                // The item's number pattern plus " %s" for the unit label. With a pattern of %.1f,
                // a value of 72.5 and a unit of kg, the text is "72.5 kg".
                String value = String.format(item.getFormat() + " %s", startValue, item.getUnitLabel(context));
                holder.getChart().setValue(value);
                holder.getStartValueHolder().setText(value);

                // The same label is reformatted as yyyy-MM-dd for the chart's date model, which is
                // later passed to onDeleteSelected.
                DateFormat modelFormatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = parser.parse(labels[(int)e.getX()]);
                    currentDate = modelFormatter.format(date);
                    holder.getChart().setDateModel(currentDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                holder.getChart().setMarkerVisible(false);

            }
        });
        // Outside TOTAL, the x zoom is xMax divided by the window's day range, centred half a
        // window before the last x. For xMax 365 and a 30-day range, the scale is about 12.2 and
        // the centre is at 350. fitScreen first resets any zoom the recycled chart already had,
        // since zoom is relative to the current scale.
        if(timescaleUnit != ChartTimescaleUnit.TOTAL) {
            float scaleX = lineData.getXMax() / timescaleUnit.getDaysRange();
            holder.getChart().fitScreen();
            holder.getChart().zoom(scaleX,1f, lineData.getXMax() - timescaleUnit.getDaysRange() / 2f, 1f, YAxis.AxisDependency.RIGHT);
        } else {
            // TOTAL resets to the unzoomed view, so all the data shows.
            holder.getChart().fitScreen();
            holder.getChart().zoom(1f,1f,1f, 1f, YAxis.AxisDependency.RIGHT);
        }

        // A one-element array lets the anonymous marker write and read the flag. refreshContent
        // runs before draw, so draw skips entries past xMax.
        final boolean[] show = {true};
        MarkerView marker = new MarkerView(context, R.layout.cell_bodymetric_history_marker){

            @Override
            public void refreshContent(Entry e, Highlight highlight) {
                show[0] = e.getX() <= xMax;
                super.refreshContent(e, highlight);
            }

            @Override
            public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
                // Centres the marker horizontally, with its bottom edge at the selected point.
                return new MPPointF(-getWidth()/2f, -getHeight());
            }

            @Override
            public void draw(Canvas canvas, float posX, float posY) {
                if(show[0]) {
                    // Records the marker's screen rectangle on the chart before drawing it.
                    holder.getChart().setMarkerBounds(posY - getHeight(), posY, posX - getWidth() / 2f, posX + getWidth()/2f);
                    super.draw(canvas, posX, posY);
                }
            }
        };
        // A chart click passes this item and the chart's current value, date and date model to
        // onDeleteSelected.
        holder.getChart().setOnClickListener(new MyCombinedChart.OnClickedListener() {
            @Override
            public void onClick(String value, String date, String dateModel) {
                editCallback.onDeleteSelected(item, value, date, dateModel);

            }
        });
        // User-metric rows get no marker; built-in metrics use the marker built above.
        if(item.getUserMetric() != null) {
            holder.getChart().setMarker(null);
        } else {
            holder.getChart().setMarker(marker);
        }

        holder.getChart().invalidate();

        // Fills the start and end dates and values from the extractor for the current window,
        // colours them, and sets the change to end minus start.
        if(lineData != null) {
            ChartDataValuesExtractor extractor = new ChartDataValuesExtractor(lineData.getLineData(), timescaleUnit);
            holder.getStartDateHolder().setText(extractor.getStartDateString());
            holder.getEndDateHolder().setText(extractor.getEndDateString());
            holder.getStartValueHolder().setText(String.format(item.getFormat() + " %s", extractor.getStartValue(), item.getUnitLabel(context)));
            holder.getEndValueHolder().setText(String.format(item.getFormat() + " %s", extractor.getEndValue(), item.getUnitLabel(context)));
            setUpStartValueColor(item, holder.getStartValueHolder(), extractor);
            setUpEndValueColor(item, holder.getEndValueHolder(), extractor);
            setChangeView(extractor.getEndValue() - extractor.getStartValue(), item, holder);
            // With fewer than two entries in the combined data there is nothing to compare. The
            // start fields are cleared and the change shows a dash, overwriting the values just
            // set.
            if(lineData.getEntryCount() < 2) {
                holder.getStartValueHolder().setText("");
                holder.getStartDateHolder().setText("");
                holder.getDiffHolder().setText("—");
            }
        }

    }

    /**
     * The sign uses full-width minus and plus characters, and zero gets plus; a diff of -1.2 with
     * %.1f and kg reads "－1.2 kg". The card is green when the change goes the good way for this
     * metric and dark red otherwise, so a zero change is dark red.
     */
    private void setChangeView(float diff, BodymetricsHistoryAdapterData item, BodymetricsHistoryViewHolder holder) {
        String sign = diff < 0 ? "－" : "＋";
        holder.getDiffHolder().setText(sign + String.format(item.getFormat(), Math.abs(diff)) + " " + item.getUnitLabel(context));
        if((item.isDecreasingGood() && diff < 0) || (!item.isDecreasingGood() && diff > 0)) {
            holder.getViewScoreColor().setCardBackgroundColor(context.getResources().getColor(R.color.mainGreen));
        } else {
            holder.getViewScoreColor().setCardBackgroundColor(context.getResources().getColor(R.color.darkRed));
        }
    }

    /**
     * Rounds start and end through the item's format in the UK locale, so the decimal separator is
     * a dot that Float.parseFloat can read. The start is green when it is the better of the two
     * values and red when it is the worse. With %.1f, 80.04 and 79.96 both become 80.0, so the
     * start shows white.
     */
    private void setUpStartValueColor(BodymetricsHistoryAdapterData adapterData, TextView textView, ChartDataValuesExtractor extractor) {
        float start = extractor.getStartValue();
        float end = extractor.getEndValue();

        String startVal = String.format(Locale.UK, adapterData.getFormat(), start);
        String endVal = String.format(Locale.UK, adapterData.getFormat(), end);
        float dstart = Float.parseFloat(startVal);
        float dend = Float.parseFloat(endVal);
        int cRed = context.getResources().getColor(R.color.biometrics_summary_red);
        int cGreen = context.getResources().getColor(R.color.biometrics_summary_green);

        if(dend > dstart) {
            if(adapterData.isDecreasingGood()) {
                textView.setTextColor(cGreen);
            } else {
                textView.setTextColor(cRed);
            }
        } else if (dend < dstart) {
            if(adapterData.isDecreasingGood()) {
                textView.setTextColor(cRed);
            } else {
                textView.setTextColor(cGreen);
            }
        } else {
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Same comparison at display precision as setUpStartValueColor, but colours the end: green
     * when it is the better value, red when it is the worse, and white when the two are equal.
     */
    private void setUpEndValueColor(BodymetricsHistoryAdapterData adapterData, TextView textView, ChartDataValuesExtractor extractor) {
        float start = extractor.getStartValue();
        float end = extractor.getEndValue();

        String startVal = String.format(Locale.UK, adapterData.getFormat(), start);
        String endVal = String.format(Locale.UK, adapterData.getFormat(), end);

        float dstart = Float.parseFloat(startVal);
        float dend = Float.parseFloat(endVal);

        int cRed = context.getResources().getColor(R.color.biometrics_summary_red);
        int cGreen = context.getResources().getColor(R.color.biometrics_summary_green);

        if(dend > dstart) {
            if(adapterData.isDecreasingGood()) {
                textView.setTextColor(cRed);
            } else {
                textView.setTextColor(cGreen);
            }
        } else if (dend < dstart) {
            if(adapterData.isDecreasingGood()) {
                textView.setTextColor(cGreen);
            } else {
                textView.setTextColor(cRed);
            }
        } else {
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Finds the earliest entry date across all items, starting from now, and returns the number of
     * days from that date to today, counting both ends. For an earliest entry nine days ago it
     * returns 10; with no entries at all it returns 1.
     */
    private int getLongestEntry() {
        Date longest = Calendar.getInstance().getTime();

        for(BodymetricsHistoryAdapterData data : getItems()) {
            if(data.getKeyHistory().getEntries().size() > 0) {
                ArrayList<BodymetricsHistoryEntry> entries = data.getKeyHistory().getEntries();
                // Entries are not assumed to be sorted, so each list is scanned for its minimum
                // date.
                Date earliestEntry = data.getKeyHistory().getEntries().get(0).getDate();

                for (BodymetricsHistoryEntry entry : entries) {
                    if (entry.getDate().before(earliestEntry)) {
                        earliestEntry = entry.getDate();
                    }
                }
                if (earliestEntry.before(longest)) {
                    longest = earliestEntry;
                }
            }
        }

        DateTime startDate = new DateTime(longest.getTime());
        DateTime endDate = new DateTime(Calendar.getInstance().getTime().getTime());
        Days daysBetween = Days.daysBetween(startDate.toLocalDate(), endDate.toLocalDate());

        return Days.daysBetween(startDate.toLocalDate(), endDate.toLocalDate()).getDays()+ 1;
    }

    /**
     * Implemented by the screen to edit a built-in metric, edit a user metric, or delete a chart
     * value given its display value, display date and model date.
     */
    public interface EditSelectedCallback {
        void onEditSelected(BiometricUnitTypes unitType) ;
        void onEditUserMetric(UserMetric userMetric);
        void onDeleteSelected(BodymetricsHistoryAdapterData adapterData, String value, String date, String dateModel);
    }

    /**
     * Builds the chart data off the main thread. AsyncTask calls onPostExecute on the main thread,
     * so the callback can touch views.
     */
    private class ChartPreparationTask extends AsyncTask<BodymetricsKeyHistory, Void, Pair<CombinedData, String[]>> {

        private BodymetricsHistoryAdapterData item;
        private int longestKey = 0;
        private DataCratedCallback callback;
        public ChartPreparationTask(DataCratedCallback callback, int longestKey, BodymetricsHistoryAdapterData item){
            this.callback = callback;
            this.longestKey = longestKey;
            this.item = item;
        }

        @Override
        protected void onPostExecute(Pair<CombinedData, String[]> data) {
            super.onPostExecute(data);
            callback.onDataCreated(data);
        }

        @Override
        protected Pair<CombinedData, String[]> doInBackground(BodymetricsKeyHistory... data) {
            BodymetricSummaryDataProcessor processor = new BodymetricSummaryDataProcessor();
            // Returns the combined chart data paired with the x-axis labels; onChartDataReceived
            // reads data set 1 from the data and looks labels up by x.
            return processor.createDataSet(data[0], longestKey, item);
        }
    }

    public interface DataCratedCallback {
        void onDataCreated(Pair<CombinedData, String[]> data);
    }

    /**
     * Removes the item and reinserts it at toPosition, so toPosition indexes the list after
     * removal. Moving index 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E]. A built-in metric reports its
     * unit name and a user metric its key, with the new position, before the item is reinserted.
     */
    public void move(int fromPosition, int toPosition){
        final BodymetricsHistoryAdapterData item = itemsList.remove(fromPosition);
        if(item.getUnitType()!=null) presenter.bodyMetricMoved(item.getUnitType().getName(), toPosition);
        if(item.getUserMetric()!=null) presenter.userMetricMoved(item.getUserMetric().getKey(), toPosition);
        itemsList.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_bodymetric_history;
    }
}
