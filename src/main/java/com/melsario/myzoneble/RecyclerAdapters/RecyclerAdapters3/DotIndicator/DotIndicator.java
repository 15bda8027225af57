/*
 * Adapts a list of Boolean flags into a row of dots, each drawn red when its flag is true and
 * light gray otherwise.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.DotIndicator;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;

public class DotIndicator extends BaseAdapter<Boolean, DotIndicatorViewHolder> {

    public DotIndicator(Context context) {
        super(context);
    }

    /**
     * Sets the flag at position to true and all others to false, then rebinds every cell. For
     * example, three items and position 1 give false, true, false, and an out-of-range position
     * clears them all.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getItems().size(); ++i) {
            if (i == position) {
                getItems().set(i, true);
            } else {
                getItems().set(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected DotIndicatorViewHolder createViewHolder(int layoutId, View rootView) {
        return new DotIndicatorViewHolder(rootView);
    }

    @Override
    protected void onConcreteBindViewHolder(DotIndicatorViewHolder holder, Boolean item, int position) {
        if (item)
            holder.selectCard();
        else
            holder.unselectCard();
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_dot_indicator;
    }
}
