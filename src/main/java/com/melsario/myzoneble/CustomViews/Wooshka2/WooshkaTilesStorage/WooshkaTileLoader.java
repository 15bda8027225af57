/*
 * Builds the list of tiles to show from an order string kept in shared preferences under a key
 * made of "wooshka_tiles2" plus the current token, turning each character into a tile through the
 * factory. A missing or empty stored string is replaced by the default order and written back.
 * Otherwise, every default character absent from the stored string is put in front of it. Barcode
 * and book-class tiles are then dropped when their flag is false. The saver writes the same key,
 * so a saved order is what the next load reads.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTilesStorage;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileBarcode;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileBookClass;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTilesFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class WooshkaTileLoader {

    /**
     * Default tile order, one character per tile, and also the full set of characters that the
     * merge step in loadTiles checks for.
     */
    private static final String default_string = "klcfehibga";

    /**
     * The flags are unboxed by the ! operator only when a barcode or book-class tile is met, so
     * they must be non-null whenever such a tile is present.
     */
    public ArrayList<WooshkaTile> loadTiles(Context context, Boolean isBarcode, Boolean isBooked)
    {
        String tiles = SharedPreferencesUtil.getString(context, "wooshka_tiles2" + TokenHolder.getInstance().getToken());
        if(tiles == null || tiles.isEmpty())
        {
            tiles = default_string;
            // The first load stores the default, so later loads take the merge branch.
            SharedPreferencesUtil.putString(context, "wooshka_tiles2" + TokenHolder.getInstance().getToken(), tiles);
        }
        else
        {
            // tiles missing from the stored order are put in front
            String missingTiles = "";
            for(char c: default_string.toCharArray())
            {
                // Example: a stored "abc" lacks k, l, f, e, h, i and g, so the merged order
                // becomes "klfehigabc".
                if(tiles.indexOf(c)<0)
                    missingTiles+=c;
            }
            // The merged string is not written back, so storage keeps the shorter string until the
            // saver runs.
            tiles = missingTiles + tiles;
        }
        ArrayList<WooshkaTile> wooshkaTiles = extractFormString(tiles);

        // Tiles are collected first and removed after the loop, because removing from an ArrayList
        // inside a for-each over it throws ConcurrentModificationException.
        ArrayList<WooshkaTile> toDelete = new ArrayList<>();
        for(WooshkaTile tile : wooshkaTiles)
        {
            if(tile instanceof WooshkaTileBarcode && !isBarcode)
            {
                toDelete.add(tile);
            }
            else if(tile instanceof WooshkaTileBookClass && !isBooked)
            {
                toDelete.add(tile);
            }
        }

        for(WooshkaTile tile : toDelete)
        {
            wooshkaTiles.remove(tile);
        }




        return wooshkaTiles;
    }

    /**
     * Each character is passed to the factory as a one-character string, and null results are
     * skipped. A repeated character is looked up again and added again. Null or empty input gives
     * an empty list.
     */
    private ArrayList<WooshkaTile> extractFormString(String from)
    {
        ArrayList<WooshkaTile> list = new ArrayList<>();

        if(from == null || from.isEmpty())
            return list;

        WooshkaTilesFactory factory = new WooshkaTilesFactory();

        for(int i=0;i<from.length(); ++i)
        {
            WooshkaTile tile = factory.getTile(String.valueOf(from.charAt(i)));
            if(tile!=null)
                list.add(tile);
        }

        return list;
    }
}
