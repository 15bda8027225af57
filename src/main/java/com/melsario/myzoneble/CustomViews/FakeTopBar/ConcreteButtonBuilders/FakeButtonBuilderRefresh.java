/*
 * Top-bar button builder for the refresh action: it forwards the click listener to
 * FakeTopBarButtonBuilder and returns the loop drawable id, which the Facility builder also uses.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderRefresh extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderRefresh(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_loop_white_24dp;
    }
}
