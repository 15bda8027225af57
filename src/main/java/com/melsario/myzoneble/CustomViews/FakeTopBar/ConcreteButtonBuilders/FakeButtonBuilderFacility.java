/*
 * Top-bar button builder for the facility action: it passes the listener to the base builder and
 * returns the loop drawable, the same id the Refresh builder returns.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderFacility extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderFacility(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_loop_white_24dp;
    }
}
