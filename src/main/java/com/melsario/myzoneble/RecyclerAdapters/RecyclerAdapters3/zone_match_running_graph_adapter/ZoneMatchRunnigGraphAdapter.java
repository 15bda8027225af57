/*
 * Shows a sequence of zones as graph cells. setItems copies the given zones, appends 100
 * INVALID_ZONE entries and hands that list to the base adapter. Each bind passes the zone to the
 * holder with 0 as the second argument.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_running_graph_adapter;

import android.content.Context;
import android.view.View;

import com.example.zones.Zones;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ZoneMatchRunnigGraphAdapter extends BaseAdapter<Zones, ZoneMatchRunningGraphViewHolder> {


    public ZoneMatchRunnigGraphAdapter(Context context) {
        super(context);
    }

    @Override
    protected ZoneMatchRunningGraphViewHolder createViewHolder(int viewType, View itemView) {
        return new ZoneMatchRunningGraphViewHolder(itemView);
    }

    @Override
    protected void onConcreteBindViewHolder(ZoneMatchRunningGraphViewHolder holder, Zones item, int position) {
        holder.setZone(item, 0);
    }

    @Override
    public void setItems(List<Zones> items) {
        // A new list is built, so the padding entries are never added to the caller's list.
        List<Zones> newList = new ArrayList<>();
        for(Zones zone : items) newList.add(zone);
        // The list always ends up 100 items longer than the input: 3 zones become 103 rows, and
        // the holder draws the padding entries in black.
        for(int i = 0; i<100; i++) newList.add(Zones.INVALID_ZONE);
        Logger.log_fitnessTest("new list: " + newList.toString());
        super.setItems(newList);
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_running_zone_match_graph;
    }
}
