/*
 * Tile for the CHALLENGES key, built with the challenges icon and title and the global action id
 * action_global_menu_fragmentChallengesAndGoals.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileChallenges extends WooshkaTile {

    public WooshkaTileChallenges() {
        imageResource = R.drawable.wooshka_icoin_challenges;
        titleResource = R.string.challenges;
        tileType = WooshkaTileTypeS.CHALLENGES;
        globalActionId = R.id.action_global_menu_fragmentChallengesAndGoals;
    }
}
