/*
 * Holds the views of one zone match cell and turns raw item values into display text and chart
 * state. The constructor looks up every child view, sets up the bar chart once as a bare,
 * non-interactive plot, tints the rating bar's layers and shows placeholders in the date and
 * attempt fields. The adapter then calls the setters on every bind, reusing one holder for many
 * items.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.CustomViews.ClickableRatingBar;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.utils.Assert;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

class ZoneMatchListViewHolder extends BaseViewHolder {

    /**
     * Shared by every holder and built when the class loads, so it keeps the device locale in
     * effect at that moment.
     */
    private static final DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    private TextView durationHolder;
    private TextView mepsHolder;
    private TextView classNameHolder;
    private ClickableRatingBar ratingBar;
    private BarChart barChart;
    private final View startButton;
    private final View rankingButton;
    private ImageView likeAnimation;
    private ImageView favouriteButton;
    private TextView dateHolder;
    private TextView attemptsHolder;
    private TextView scoreHolder;

    public ZoneMatchListViewHolder(View itemView) {
        super(itemView);

        rankingButton = itemView.findViewById(R.id.rankingButton);
        startButton = itemView.findViewById(R.id.startButton);
        likeAnimation = itemView.findViewById(R.id.likeAnimation);
        barChart = itemView.findViewById(R.id.chartHolder);
        ratingBar = itemView.findViewById(R.id.ratingStars);
        classNameHolder = itemView.findViewById(R.id.classNameHolder);
        durationHolder = itemView.findViewById(R.id.durationHolder);
        mepsHolder = itemView.findViewById(R.id.mepsHolder);
        favouriteButton = itemView.findViewById(R.id.favoriteButton);
        dateHolder = itemView.findViewById(R.id.dateHolder);
        attemptsHolder = itemView.findViewById(R.id.attemptsHolder);
        scoreHolder = itemView.findViewById(R.id.scoreHolder);

        {
            barChart.setPadding(0, 0, 0, 0);
            barChart.setViewPortOffsets(0, 0, 0, 0);
            barChart.getXAxis().setEnabled(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getAxisLeft().setEnabled(false);
            // The left axis is pinned to 0..100 (the max is set below), so bar heights share one
            // scale across cells instead of autoscaling to each chart's own data.
            barChart.getAxisLeft().setAxisMinValue(0);
            barChart.getAxisRight().setAxisMinValue(0);
            barChart.setTouchEnabled(false);
            barChart.getDescription().setEnabled(false);
            barChart.getLegend().setEnabled(false);
            barChart.getAxisLeft().setAxisMaxValue(100);
        }

        int starColorRanking = itemView.getContext().getResources().getColor(R.color.rating_star_yellow);
        // The cast requires the rating bar's progress drawable to be a LayerDrawable; layer 2 gets
        // the yellow star colour and layer 0 the cell icon colour.
        LayerDrawable ranking = (LayerDrawable) ratingBar.getProgressDrawable();
        ranking.getDrawable(2).setColorFilter(starColorRanking, PorterDuff.Mode.SRC_ATOP);
        ranking.getDrawable(0).setColorFilter(ColorUtilKt.getColor(MZApplication.getContext(), R.color.cell_icon_2), PorterDuff.Mode.SRC_ATOP);

        // A freshly created cell shows "-" for date and attempts until it is bound.
        setLatestAttempt(0, 0);
        setNoOfAttempts(0);
    }

    public void setRankingButtonListener(View.OnClickListener listener) {
        rankingButton.setOnClickListener(listener);
    }

    public void setStartClickListener(View.OnClickListener startClickListener) {
        startButton.setOnClickListener(startClickListener);
    }

    public void setChartData(BarData barData) {
        barChart.setData(barData);
    }

    public void setOnRateClickListener(ClickableRatingBar.OnRatingBarClick ratingBarClick) {
        ratingBar.setCallback(ratingBarClick);
    }

    public void rate(int rating) {
        Assert.match(rating >= 0 && rating <= 5);

        ratingBar.setRating(rating);
    }

    public void setClassName(String zoneMatchName) {
        Assert.match(zoneMatchName != null);
        classNameHolder.setText(zoneMatchName);
    }

    public void setDuration(int zoneMatchDuration) {
        // The value is split into minutes and seconds with zero-padded seconds: 1830 shows 30 and
        // 30, and 605 shows 10 and 05, each followed by its localized short unit.
        int min = zoneMatchDuration / 60;
        int sec = zoneMatchDuration % 60;

        String text = String.format(Locale.getDefault(), "%d%s %02d%s", min, itemView.getContext().getString(R.string.min_short), sec, itemView.getContext().getString(R.string.sec_short));
        this.durationHolder.setText(text);
    }

    public void setMaximumMeps(int maximumMeps) {
        mepsHolder.setText("" + maximumMeps);
    }

    public void like(boolean shouldAnimate) {
        favouriteButton.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.heart_red_bottom_bar));

        // The animation runs on the separate likeAnimation view, which is made visible and given
        // the AnimationDrawable as background before start().
        if (shouldAnimate) {
            AnimationDrawable animation = (AnimationDrawable) itemView.getContext().getResources().getDrawable(R.drawable.heart_animation);
            likeAnimation.setBackground(animation);
            likeAnimation.setVisibility(View.VISIBLE);
            animation.start();
        }
    }

    public void unlike() {
        favouriteButton.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.heart_outline_white));
        // Only the outline heart is tinted; the filled heart in like() keeps its own colours.
        favouriteButton.setColorFilter(itemView.getContext().getResources().getColor(R.color.cell_icon_2));
    }

    public void setLikeButtonClickListener(View.OnClickListener onClickListener) {
        favouriteButton.setOnClickListener(onClickListener);
        // Clearing the filter here, which the adapter calls before like or unlike on each bind,
        // stops a tint left by unlike() on a recycled cell from colouring the red heart.
        favouriteButton.setColorFilter(0);
    }

    public void setLatestAttempt(int numberOfAttempts, long latestAttemptTimestamp) {
        String latestAttemptDateString;
        // With no attempts the timestamp is ignored and "-" is shown.
        if (numberOfAttempts > 0) {
            // The stored timestamp is in seconds; Date takes milliseconds, hence the factor of
            // 1000.
            Date date = new Date(latestAttemptTimestamp * 1000L);
            latestAttemptDateString = df.format(date);
        } else {
            latestAttemptDateString = "-";
        }

        String lastAttempt = itemView.getContext().getString(R.string.last_attempt);
        dateHolder.setText(lastAttempt + " " + latestAttemptDateString);
    }

    public void setNoOfAttempts(int numberOfAttempts) {
        if (numberOfAttempts > 0)
            attemptsHolder.setText("" + numberOfAttempts);
        else
            attemptsHolder.setText("-");
    }

    public void setScore(double bestAttempt, boolean custom) {
        String score;
        // A positive 87.456 prints "87" when custom and "87.46%" otherwise, while zero or negative
        // prints "-"; format uses the default locale, so the decimal separator follows the device.
        if (bestAttempt > 0 && custom) score = String.format("%.0f", bestAttempt);
        else if (bestAttempt > 0) score = String.format("%.2f%%", bestAttempt);
        else score = "-";
        scoreHolder.setText(score);
    }

    interface RatingBarCallback {
        void onClicked();
    }
}
