/*
 * Shows one checkbox cell per ZoneMatchFilteringData item and reports the full set of checked
 * durations to a callback whenever any checkbox changes. Binding copies the item's selected flag
 * into the checkbox, labels it with the duration number plus a localized unit string, and then
 * attaches a listener that writes the new state back into the item. On each change the selection
 * is rebuilt from all items, so the callback receives the whole current selection in item order
 * rather than a single change.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.List;

public class ZoneMatchFilteringAdapter extends BaseAdapter<ZoneMatchFilteringData, ZoneMatchFilteringViewHolder> {

    public interface ZoneMatchFilteringAdapterCallback {
        void onSelectionChanged(List<ZoneMatchDurationTypes> durationTypes);
    }

    private final ZoneMatchFilteringAdapterCallback callback;

    public ZoneMatchFilteringAdapter(Context context, ZoneMatchFilteringAdapterCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected ZoneMatchFilteringViewHolder createViewHolder(int viewType, View itemView) {
        return new ZoneMatchFilteringViewHolder(itemView);
    }

    @Override
    protected void onConcreteBindViewHolder(ZoneMatchFilteringViewHolder holder, ZoneMatchFilteringData data, int position) {
        Assert.match(data != null);
        if (data == null) return;

        // The listener is detached before the checked state is set because setChecked fires it,
        // and on a recycled holder that would write this state into the previous item and notify
        // the callback.
        holder.addListener(null);
        if (data.isSelected()) {
            holder.select();
        } else {
            holder.unselect();
        }

        holder.setLabel(data.getDurationType().getDuration() + " " + context.getString(R.string.min));
        // The lambda captures this bind's data, and the next bind replaces it, so a holder only
        // ever writes to the item it currently shows.
        holder.addListener((compoundButton, b) -> {
            data.setSelected(b);

            List<ZoneMatchDurationTypes> zoneMatchDurationTypes = getZoneMatchDurationTypes();
            callback.onSelectionChanged(zoneMatchDurationTypes);
        });
    }

    /**
     * Returns an empty list when no item is checked.
     */
    private List<ZoneMatchDurationTypes> getZoneMatchDurationTypes() {
        List<ZoneMatchDurationTypes> durationTypes = new ArrayList<>();
        for (ZoneMatchFilteringData data : getItems()) {
            if(data.isSelected()) durationTypes.add(data.getDurationType());
        }
        return durationTypes;
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_zone_match_filtering;
    }
}
