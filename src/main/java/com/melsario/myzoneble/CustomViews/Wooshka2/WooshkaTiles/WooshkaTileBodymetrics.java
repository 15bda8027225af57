/*
 * Tile for the BIOMETRICS key, built with the body metrics icon and title and the global action id
 * action_global_menu_fragmentBodyMetrics.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileBodymetrics extends WooshkaTile {

    public WooshkaTileBodymetrics() {
        imageResource = R.drawable.wooshka_icoin_bodymetrics;
        titleResource = R.string.my_body_metrics;
        tileType = WooshkaTileTypeS.BIOMETRICS;
        globalActionId = R.id.action_global_menu_fragmentBodyMetrics;
    }
}
