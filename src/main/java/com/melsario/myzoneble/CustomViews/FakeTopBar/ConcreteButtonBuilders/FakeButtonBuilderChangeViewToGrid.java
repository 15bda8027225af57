/*
 * Top-bar button builder for switching to a grid view: it forwards the click listener to the base
 * builder and returns the view-module drawable id as the image resource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderChangeViewToGrid extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderChangeViewToGrid(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_view_module_black_24dp;
    }
}
