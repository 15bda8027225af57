/*
 * Shows one labeled card per tutorial and marks with a badge the tutorials whose choreographer id
 * is in the unseen list. That list is fetched from TutorialsManager once, when the adapter is
 * built. A tap records the tutorial as seen with the current token, then reports the bind position
 * and the item to the callback.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialsManager;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;

import java.util.List;

public class TutorialsListAdapter extends BaseAdapter<TutorialsListData, TutorialsListViewHolder> {

    public interface TutorialsListCallback{
        void onTutorialListItemClicked(int position, TutorialsListData item);
    }

    private TutorialsListCallback callback;
    private List<Integer> newIds;

    public TutorialsListAdapter(Context context, TutorialsListCallback callback) {
        super(context);
        this.callback = callback;
        // Fetched only here, so binds use this list as it was when the adapter was created.
        newIds = TutorialsManager.getInstance().getNotSeenTutorialsIds();
    }

    @Override
    protected TutorialsListViewHolder createViewHolder(int layout, View view) {
        return new TutorialsListViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(TutorialsListViewHolder holder, TutorialsListData item, int position) {
        holder.setLabel(context.getString(item.getLabelResource()));
        holder.setOnClicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, a tap neither marks the tutorial seen nor reports anything.
                if(callback != null){
                    TutorialsManager.getInstance().setTutorialAsSeen(TokenHolder.getInstance().getToken(),item.getChoreographer().getId());
                    // The position is the one captured when this row was bound.
                    callback.onTutorialListItemClicked(position,item);
                }
            }
        });
        holder.setNew(newIds.contains(item.getChoreographer().getId()));
    }

    @Override
    protected int createLayout(int layout) {
        return R.layout.cell_tutorial_list;
    }
}
