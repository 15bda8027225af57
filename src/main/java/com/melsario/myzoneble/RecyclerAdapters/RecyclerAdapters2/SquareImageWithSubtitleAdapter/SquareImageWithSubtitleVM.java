/*
 * Maps items to what a square-image cell shows. Subclasses supply the title text and image
 * drawable that the adapter's bind step puts into each cell.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerViewAdapter2ViewModel;

public abstract class SquareImageWithSubtitleVM<T, U> extends RecyclerViewAdapter2ViewModel<T, U> {

    public SquareImageWithSubtitleVM(Context context) {
        super(context);
    }

    public abstract CharSequence getTitle(T item);
    public abstract Drawable getImageDrawable(T item);

}
