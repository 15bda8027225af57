/*
 * Package-private tile for the SETTINGS key with its icon and title; unlike most tiles here, it
 * sets no globalActionId.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

class WooshkaTileSettings extends WooshkaTile {

    public WooshkaTileSettings() {
        imageResource = R.drawable.wooshka_tiles_settings;
        titleResource = R.string.settings;
        tileType = WooshkaTileTypeS.SETTINGS;
    }
}
