/*
 * Lets the tile adapter report drag start on long press, drag end on finger lift, and taps with
 * the tapped tile.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;

public interface WooshkaAdapterCallback {
    void onWooshkaTileDragStarted();
    void onWooshkaTileDragStopped();
    void onTilcClicked(WooshkaTile tileClicked);
}
