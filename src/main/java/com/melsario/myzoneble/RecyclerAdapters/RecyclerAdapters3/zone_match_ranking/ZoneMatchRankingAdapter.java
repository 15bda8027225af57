/*
 * Shows a ranked list of zone match results. The base adapter inflates cell_zone_match_ranking for
 * each row and wraps it in a ZoneMatchRankingViewHolder. Binding then passes the item's score,
 * fitness-test flag and timestamp to the holder and stripes the row by its position.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;

public class ZoneMatchRankingAdapter extends BaseAdapter<ZoneMatchRankingAdapterData, ZoneMatchRankingViewHolder> {

    public ZoneMatchRankingAdapter(Context context) {
        super(context);
    }

    @Override
    protected ZoneMatchRankingViewHolder createViewHolder(int viewType, View view) {
        return new ZoneMatchRankingViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(ZoneMatchRankingViewHolder holder, ZoneMatchRankingAdapterData item, int position) {
        holder.setScore(item.getScore(), item.isFitnessTest());
        holder.setDate(item.getTimestamp());
        // Even positions (0, 2, 4 …) get the light background and odd ones the dark, so stripes
        // alternate and the top row is light.
        if(position%2==0) holder.setLightBckg();
        else holder.setDarkBckg();
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_zone_match_ranking;
    }
}
