/*
 * Package-private tile for the PROFILE key with its icon and title; unlike most tiles here, it
 * sets no globalActionId.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

class WooshkaTileProfile extends WooshkaTile {

    public WooshkaTileProfile() {
        imageResource = R.drawable.wooshka_tile_profile;
        titleResource = R.string.profile;
        tileType = WooshkaTileTypeS.PROFILE;
    }
}
