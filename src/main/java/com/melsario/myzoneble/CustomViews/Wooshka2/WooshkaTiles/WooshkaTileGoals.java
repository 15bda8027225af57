/*
 * Package-private tile for the GOALS key, with no globalActionId set; WooshkaTilesFactory returns
 * null for GOALS and never constructs it.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

class WooshkaTileGoals extends WooshkaTile {

    public WooshkaTileGoals() {
        imageResource = R.drawable.wooshka_icoin_goalsl;
        titleResource = R.string.goals;
        tileType = WooshkaTileTypeS.GOALS;
    }
}
