/*
 * Top-bar button builder for the done action: it forwards the click listener to the base class and
 * returns the white done drawable id.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderDone extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderDone(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_done_white_24dp;
    }
}
