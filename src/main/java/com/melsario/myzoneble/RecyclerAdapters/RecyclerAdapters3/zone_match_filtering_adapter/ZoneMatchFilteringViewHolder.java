/*
 * Wraps the single CheckBox of a filter cell so the adapter can set its label, its checked state
 * and its change listener.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class ZoneMatchFilteringViewHolder extends BaseViewHolder {

    private final CheckBox selectionHolder;

    public ZoneMatchFilteringViewHolder(View itemView) {
        super(itemView);

        selectionHolder = itemView.findViewById(R.id.selectionHolder);
    }

    public void addListener(CompoundButton.OnCheckedChangeListener listener) {
        selectionHolder.setOnCheckedChangeListener(listener);
    }

    public void setLabel(String text) {
        selectionHolder.setText(text);
    }

    /**
     * setChecked calls any attached OnCheckedChangeListener when the state actually changes, so
     * callers that only restore state detach the listener first.
     */
    public void select() {
        selectionHolder.setChecked(true);
    }

    public void unselect() {
        selectionHolder.setChecked(false);
    }
}
