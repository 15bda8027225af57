/*
 * Abstract view model for the selectable-image row. A subclass turns each item into the top text,
 * the bottom text and the selectable image drawable, which the adapter reads on every bind. Search
 * highlighting and the context come from RecyclerViewAdapter2ViewModel.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter.ViewModels;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerViewAdapter2ViewModel;

public abstract class ConnectionWithSelectableImageViewModel<T, U> extends RecyclerViewAdapter2ViewModel<T, U> {

    public ConnectionWithSelectableImageViewModel(Context context) {
        super(context);
    }

    public abstract CharSequence getTextViewTopText(T item);
    public abstract CharSequence getTextViewBottomText(T item);
    public abstract Drawable getSelectableImageResorce(T item);
}
