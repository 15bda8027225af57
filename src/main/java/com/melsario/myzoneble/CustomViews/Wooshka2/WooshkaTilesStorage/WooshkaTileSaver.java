/*
 * Writes the current tile order to shared preferences as one string made of each tile's
 * getTileType value, under the same token-based key the loader reads. A null or empty list leaves
 * the stored value unchanged.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTilesStorage;

import android.content.Context;
import android.util.Log;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class WooshkaTileSaver {

    public void saveCurrentTiles(Context context, ArrayList<WooshkaTile> currentTiles)
    {
        if(currentTiles!=null && currentTiles.size()>0)
        {
           String tiles = "";
            for(WooshkaTile tile : currentTiles)
            {
                // The loader reads one character per tile, so the order only round-trips when each
                // type value is a single character.
                tiles+= tile.getTileType();
            }
            Log.d("saved: ", tiles);
            SharedPreferencesUtil.putString(context, "wooshka_tiles2" + TokenHolder.getInstance().getToken(), tiles);

        }
    }
}
