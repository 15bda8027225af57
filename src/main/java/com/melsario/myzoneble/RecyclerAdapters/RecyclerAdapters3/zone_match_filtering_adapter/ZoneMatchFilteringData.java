/*
 * Mutable per-row state for the duration filter, holding which duration the row stands for and
 * whether its box is ticked. The adapter reads it when binding and writes it from the checkbox
 * listener.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter;

public class ZoneMatchFilteringData {
    /**
     * The no-argument constructor leaves a row at _30 and unselected.
     */
    private ZoneMatchDurationTypes durationType = ZoneMatchDurationTypes._30;
    private boolean selected = false;

    public ZoneMatchFilteringData() {
    }

    public ZoneMatchFilteringData(ZoneMatchDurationTypes durationType, boolean selected) {
        this.durationType = durationType;
        this.selected = selected;
    }

    public ZoneMatchDurationTypes getDurationType() {
        return durationType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDurationType(ZoneMatchDurationTypes durationType) {
        this.durationType = durationType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
