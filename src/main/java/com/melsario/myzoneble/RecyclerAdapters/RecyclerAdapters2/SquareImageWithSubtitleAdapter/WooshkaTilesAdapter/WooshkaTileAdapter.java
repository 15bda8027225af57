/*
 * Shows tiles in the square-image grid, colours each by its position, badges some with live
 * notification counts, and lets the user reorder them by dragging. A long press tells the callback
 * a drag began and hands the holder to the ItemTouchHelper. A lifted finger on the cell reports
 * that the drag ended. moveItem reorders the list, saves the new order and animates the change.
 * Taps go to the callback with the tapped tile, and counts arrive from the count manager through
 * subscriptions stored on each holder.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileChallenges;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileChat;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileConnections;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTilesStorage.WooshkaTileSaver;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.SquareImageWithSubtitleAdapter;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

public class WooshkaTileAdapter extends SquareImageWithSubtitleAdapter<WooshkaTile, FragmentType, WooshkaTileViewModel> {

    /**
     * Background colours, handed out from the last tile backwards; see the index computed in
     * onBindViewHolder.
     */
    private int bckgColors[] = {
            R.color.wooshka_tile_color_index_1,
            R.color.wooshka_tile_color_index_0,
            R.color.wooshka_tile_color_index_7,
            R.color.wooshka_tile_color_index_6,
            R.color.wooshka_tile_color_index_4,
            R.color.wooshka_tile_color_index_5,
            R.color.wooshka_tile_color_index_9,
            R.color.wooshka_tile_color_index_8};

    private ItemTouchHelper helper;
    private WooshkaAdapterCallback tilesCallback;
    private INotificationsCountManager countManager;

    public void setTilesCallback(WooshkaAdapterCallback tilesCallback) {
        this.tilesCallback = tilesCallback;
    }

    public WooshkaTileAdapter(@NonNull Context context,
                              WooshkaAdapterCallback tilesCallback,
                              ItemTouchHelper helper,
                              INotificationsCountManager countManager) {
        super(context);
        this.helper = helper;
        this.tilesCallback = tilesCallback;
        this.countManager = countManager;
    }

    /**
     * Uses the base holder with no extra setup.
     */
    @Override
    protected SquareImageWithSubtitleViewHolder createViewHolder(View view, int viewType) {
        return new SquareImageWithSubtitleViewHolder(view);
    }

    /**
     * Removes the tile and reinserts it at the target index, so [A, B, C] moved from 0 to 2
     * becomes [B, C, A]. The new order is saved before the RecyclerView is told to animate the
     * move. If either position is at or past the list size, nothing changes.
     */
    public void moveItem(int oldPos, int newPos) {
        if (oldPos < itemsList.size() && newPos < itemsList.size()) {
            WooshkaTile tile = itemsList.get(oldPos);
            itemsList.remove(tile);
            itemsList.add(newPos, tile);
            WooshkaTileSaver saver = new WooshkaTileSaver();
            saver.saveCurrentTiles(context, itemsList);

            notifyItemMoved(oldPos, newPos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SquareImageWithSubtitleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Counts from the end of the list. With 5 tiles, position 0 takes colour 4 and position 4
        // takes colour 0.
        int ind = (itemsList.size() - 1) - position;

        holder.getMainContainer().setBackgroundColor(context.getResources().getColor(bckgColors[ind]));
        holder.getClickCatcher().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("wood", "drag stopped action=" + event.getAction());
                // The drag ends when the last finger lifts (ACTION_UP) or on ACTION_POINTER_UP
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
                        && tilesCallback != null) {
                    tilesCallback.onWooshkaTileDragStopped();
                }
                // Returning false lets the event still reach the click and long-press listeners
                // and the drag helper.
                return false;
            }
        });
        // Hides the badge and drops the previous subscription before subscribing again. Otherwise
        // a reused holder would keep showing counts for the tile it held before.
        holder.setCount(0);
        if (holder.getCurrentCountObserver() != null) {
            holder.getCurrentCountObserver().dispose();
            holder.setCurrentCountObserver(null);
        }
        // Only these three tile kinds get a badge subscription. Other tiles keep the hidden zero
        // badge.
        WooshkaTile tile = itemsList.get(position);
        if (tile instanceof WooshkaTileChallenges) {
            holder.setCurrentCountObserver(countManager.observeChallengeInviteCount(holder::setCount));
        } else if (tile instanceof WooshkaTileConnections) {
            holder.setCurrentCountObserver(countManager.observeConnectionRequestCount(holder::setCount));
        } else if (tile instanceof WooshkaTileChat) {
            holder.setCurrentCountObserver(countManager.observerMZChatCount(holder::setCount));
        }
    }

    @Override
    protected int createLayoutResource(int viewType) {
        return R.layout.cell_woosha_tile;
    }

    @Override
    protected void onItemClick(WooshkaTile item, int position) {
        Log.d("wooshka_clicks", "short click");
        // The callback can be null, because the constructor and setter accept any value, so each
        // use checks it.
        if (tilesCallback != null) {
            tilesCallback.onTilcClicked(item);
        }
    }

    @Override
    protected void onItemLongClick(RecyclerView.ViewHolder holder) {
        Log.d("wooshka_clicks", "long click");
        if (tilesCallback != null) {
            tilesCallback.onWooshkaTileDragStarted();
        }
        // Starts the drag on the pressed holder. The helper has to be attached to the RecyclerView
        // for the drag to take effect.
        helper.startDrag(holder);
    }

}
