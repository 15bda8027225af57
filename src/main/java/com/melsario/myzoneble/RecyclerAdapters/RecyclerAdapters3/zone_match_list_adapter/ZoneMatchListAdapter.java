/*
 * Binds each ZoneMatch to a list cell showing name, duration, maximum MEPs, favourite heart,
 * rating, attempt history, best score and a bar chart. Like, ranking and rating taps go to a
 * caller-supplied callback, while tapping start posts a new match object to the injected
 * ZoneMatchLiveData. The item's animateLike flag is shared state between the like click and later
 * binds, so the heart animation plays once.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.AppApiModel.ResroucesApi.ResourcesApi;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.utils.Assert;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ZoneMatchListAdapter extends BaseAdapter<ZoneMatch, ZoneMatchListViewHolder> {

    public interface ZoneMatchListAdapterCallback {
        void onLikeButtonCliked(String guid, int position);
        void onRankingClicked(String guid);
        void onRateClicked(String guid, int rating);
    }

    private ZoneMatchesProcessor zoneMatchesProcessor = new ZoneMatchesProcessor();
    private ZoneMatchListAdapterCallback callback;

    public ZoneMatchListAdapter(Context context, ZoneMatchListAdapterCallback callback) {
        super(context);

        // Injection must run here because the start listener set in every bind dereferences
        // runningZoneMatchLiveData.
        MZApplication.getMZApplication().getFragmentEffortComponent().inject(this);

        this.callback = callback;
    }

    @Override
    protected ZoneMatchListViewHolder createViewHolder(int viewType, View itemView) {
        return new ZoneMatchListViewHolder(itemView);
    }

    /**
     * Package-private so the generated members injector can assign it directly.
     */
    @Inject
    ZoneMatchLiveData runningZoneMatchLiveData;

    @Override
    protected void onConcreteBindViewHolder(ZoneMatchListViewHolder holder, ZoneMatch item, int position) {
        Assert.match(item != null);

        // A null name skips setClassName, whose assertion rejects null.
        if (item.getName() != null) holder.setClassName(item.getName());

        holder.setDuration(item.getDuration());
        holder.setMaximumMeps(item.getMaxMeps());
        holder.setLikeButtonClickListener(view -> {
            // The flag is raised only when liking a non-favourite, so if a later bind sees the
            // item as a favourite, like() plays the animation.
            if (!item.isFavourite()) item.setAnimateLike(true);
            callback.onLikeButtonCliked(item.getGuid(), position);
        });
        if (item.isFavourite()) {
            holder.like(item.getAnimateLike());

            // Clearing the flag after that bind means later rebinds such as scrolling show the
            // filled heart without replaying the animation.
            item.setAnimateLike(false);
        } else {
            holder.unlike();
        }

        holder.setRankingButtonListener(view -> {
            if (item.getGuid() != null) callback.onRankingClicked(item.getGuid());
        });

        holder.rate(item.getRating());
        holder.setLatestAttempt(item.getNoOfAttempts(), item.getLatestAttempt());
        holder.setNoOfAttempts(item.getNoOfAttempts());
        // Only the item with the fixed recovery guid gets a whole-number score; every other score
        // shows as a two-decimal percentage.
        holder.setScore(item.getBestAttempt(), "1MinRecoveryGUID".equals(item.getGuid()));
        // Each tap posts the value returned by newZoneMatch(), not the list item itself.
        holder.setStartClickListener((v) -> runningZoneMatchLiveData.postValue(item.newZoneMatch()));
        holder.setOnRateClickListener(() -> {
            if (item.getGuid() != null) callback.onRateClicked(item.getGuid(), item.getRating());
        });

        // Styling applies only when the item returns chart data: bars fill 95% of each slot and
        // value labels are hidden.
        BarData barData = item.getBarData(new ResourcesApi(context));
        if (barData != null) {
            barData.setBarWidth(0.95f);
            barData.setDrawValues(false);
            holder.setChartData(barData);
        }

    }

    @Override
    public void setItems(List<ZoneMatch> items) {
        super.setItems(items);
    }

    @Override
    protected Comparator<ZoneMatch> createComparator() {
        // Sorts by ascending duration, then by lowercase name; a pair with a null name counts as
        // equal, and a match that is not filterable is placed before filterable ones.
        return (match1, match2) -> {
            // Example: two non-filterable matches of 600 and 900 put 600 first; two of 600 named
            // "b" and "A" compare "b" with "a", so "A" comes first.
            if (match1.isFilterable() != match2.isFilterable()) return match1.isFilterable() ? 1 : -1;
            else if (match1.getDuration() > match2.getDuration()) return 1;
            else if (match1.getDuration() < match2.getDuration()) return -1;
            else if (match1.getName() == null || match2.getName() == null) return 0;
            else return match1.getName().toLowerCase().compareTo(match2.getName().toLowerCase());
        };
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_zone_match_class;
    }
}
