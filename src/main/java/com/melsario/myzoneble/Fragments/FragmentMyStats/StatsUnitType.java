/*
 * Units the stats screen can show. Each value pairs the caption resource shown after numbers with
 * the resource naming the data in the no-data message.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.R;

public enum StatsUnitType {
    MEPS(R.string.meps, R.string.meps_erned),
    CALORIES(R.string.calories, R.string.calories_burnt),
    MOVES(R.string.moves, R.string.moves_uploaded),
    /**
     * MZ_MOTION uses the same resource for its caption and for its no-data text.
     */
    MZ_MOTION(R.string.mz_motion, R.string.mz_motion);

    private int captionResource;
    private int noDataResource;

    StatsUnitType(int captionResource, int noDataResource) {
        this.captionResource = captionResource;
        this.noDataResource = noDataResource;
    }

    public int getCaptionResource() {
        return captionResource;
    }

    public int getNoDataResource() {
        return noDataResource;
    }
}
