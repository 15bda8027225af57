/*
 * Top-bar button builder for the reload action: it hands its listener to the base builder and
 * returns the white replay drawable id as its image resource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderReload extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderReload(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_replay_white_24dp;
    }
}
