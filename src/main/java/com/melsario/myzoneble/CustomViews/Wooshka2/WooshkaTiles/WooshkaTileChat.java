/*
 * Tile for the MZ_CHAT key, built with the chat icon and title and the global action id
 * action_global_menu_fragmentChatsList.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

public class WooshkaTileChat extends WooshkaTile {

    public WooshkaTileChat() {
        imageResource = R.drawable.wooshka_icoin_mzchat;
        titleResource = R.string.mz_chat;
        tileType = WooshkaTileTypeS.MZ_CHAT;
        globalActionId = R.id.action_global_menu_fragmentChatsList;
    }
}
