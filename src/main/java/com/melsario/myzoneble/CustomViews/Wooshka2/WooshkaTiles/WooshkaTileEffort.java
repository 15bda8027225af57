/*
 * Tile for the EFFORT_STREAM key, built with the effort icon, the workout title and the global
 * action id action_global_menu_fragmentEffort.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileEffort extends WooshkaTile {

    public WooshkaTileEffort() {
        imageResource = R.drawable.wooshka_icoin_effort;
        titleResource = R.string.workout;
        tileType = WooshkaTileTypeS.EFFORT_STREAM;
        globalActionId = R.id.action_global_menu_fragmentEffort;
    }
}
