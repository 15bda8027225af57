/*
 * Maps each tile to what the grid shows. Its title string and image drawable are resolved from
 * resource ids the tile carries, using the context given to the constructor.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.SquareImageWithSubtitleVM;
import com.melsario.myzoneble.Staticts.FragmentType;

public class WooshkaTileViewModel extends SquareImageWithSubtitleVM<WooshkaTile, FragmentType> {

    public WooshkaTileViewModel(Context context) {
        super(context);
    }

    @Override
    public FragmentType getExtraData(WooshkaTile item) {
        // Returns the same value for every tile, whatever the item.
        return FragmentType.FRAGMENT_NO_TUTORIAL;
    }

    @Override
    public CharSequence getTitle(WooshkaTile item) {
        return context.getString(item.getTitleResource());
    }

    @Override
    public Drawable getImageDrawable(WooshkaTile item) {
        return context.getResources().getDrawable(item.getImageResource());
    }

}
