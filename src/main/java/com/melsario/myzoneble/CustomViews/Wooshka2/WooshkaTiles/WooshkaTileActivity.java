/*
 * Despite the class name, this tile carries the HOME key, the home icon and title, and the global
 * action id action_global_menu_fragmentMainFeed.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileActivity extends WooshkaTile {

    public WooshkaTileActivity() {
        imageResource = R.drawable.wooshka_icoin_home;
        titleResource = R.string.home;
        tileType = WooshkaTileTypeS.HOME;
        globalActionId = R.id.action_global_menu_fragmentMainFeed;
    }
}
