/*
 * Draws one zone graph cell by colouring a card and pushing it down with top padding derived from
 * the zone's bar height.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_running_graph_adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.example.zones.Zones;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.Utils.Dp2PxConverter;

class ZoneMatchRunningGraphViewHolder extends BaseViewHolder{

    private View mainContainer;
    private final CardView card;


    public ZoneMatchRunningGraphViewHolder(@NonNull View itemView) {
        super(itemView);
        mainContainer = itemView.findViewById(R.id.mainContainer);
        card = itemView.findViewById(R.id.card);
    }


    public void setZone(Zones zone, int point_part) {
        // Padding entries (INVALID_ZONE) are black; every other zone uses its own background
        // colour resource.
        int color;
        if(zone!= Zones.INVALID_ZONE)
            color = itemView.getContext().getResources().getColor(zone.getBackgroundColorResources());
        else color = Color.BLACK;
        int offset;
        // Integer division: a bar height of 30 gives 50 - 15 = 35 dp of padding, and a height of
        // 31 also gives 35.
        offset = 50-zone.getBarHeight()/2;
        // Out-of-bound zones override the offset with 1000 dp, pushing the card far below the
        // others.
        if(zone==Zones.ZONE_OUT_OF_BOUND)
            offset = 1000;
        // The offset is in dp and is converted to pixels for the current display density.
        mainContainer.setPadding(0, (int)Dp2PxConverter.convertDpToPixel(offset, itemView.getContext()), 0, 0);
        card.setCardBackgroundColor(color);
    }
}
