/*
 * Tile for the CONNECTIONS key, built with the social icon, the connections title and the global
 * action id action_global_menu_fragmentConnectionsTopLevel.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileConnections extends WooshkaTile {

    public WooshkaTileConnections() {
        imageResource = R.drawable.wooshka_icoin_social;
        titleResource = R.string.connections;
        tileType = WooshkaTileTypeS.CONNECTIONS;
        globalActionId = R.id.action_global_menu_fragmentConnectionsTopLevel;
    }
}
