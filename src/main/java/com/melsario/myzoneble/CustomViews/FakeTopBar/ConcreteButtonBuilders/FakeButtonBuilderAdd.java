/*
 * Top-bar button builder for the add action: it passes its click listener unchanged to
 * FakeTopBarButtonBuilder and returns the add-circle-outline drawable id from
 * createButtonImageResource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderAdd extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderAdd(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_add_circle_outline_black_24dp;
    }
}
