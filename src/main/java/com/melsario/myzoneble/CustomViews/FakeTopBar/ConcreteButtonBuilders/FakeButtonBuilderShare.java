/*
 * Top-bar button builder for the share action: it passes its listener to the base builder and
 * returns the white share drawable id.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderShare extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderShare(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_share_white_24dp;
    }
}
