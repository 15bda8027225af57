/*
 * Top-bar button builder named Hamburger: it passes its listener to the base builder, yet its
 * image resource is the vertical more-options drawable id.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderHamburger extends FakeTopBarButtonBuilder {
    public FakeButtonBuilderHamburger(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_more_vert_white_24dp;
    }
}
